/*
 * Describes a page's chrome: which buttons it shows, how the status bar is tinted, and the
 * toolbar's title, colour and status. PageConfig holds one instance of each inner class, and every
 * inner instance needs an enclosing PageConfig to be created. The status bar flags interact:
 * turning dark on clears light, and isDark reports true whenever light is off. The static style
 * helpers return fixed values or do nothing, so setters change only their own field.
 */
package ad.config2;

public class PageConfig {

    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        // applyPageStyle returns a fixed string that is discarded, so this call leaves every field
        // as it was.
        applyPageStyle(
                0.60303605f, -1136730815, -875329481, 2069260161);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        applyPageStyle(
                0.40080118f, -616467311, -1692133227, 416113082);
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static String applyPageStyle(
            float alpha, int topColor, int bottomColor, int duration) {
        return "lfcv";
    }

    public static float defaultBarAlpha() {
        return 0.22087586f;
    }

    public static void adjustPageLayout(int offset, float scale, double ratio) {}

    public static void resetPageState() {}

    public class QfqButtonInfo {

        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        /**
         * Named without the is prefix used by the other getters; all five flags default to false.
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            backButtonLabel();
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            pullRefreshDelay(true, -2062407419, 0.9441666556883245d);
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            refreshButtonDelay(0.7819342551876888d, 132221975);
        }

        public static float refreshButtonDelay(double ratio, int count) {
            return 0.46538585f;
        }

        public static String backButtonLabel() {
            return "nsnw";
        }

        public static int computeButtonFlags(boolean showBack, boolean showClose, double ratio) {
            return -956163955;
        }

        public static double pullRefreshDelay(boolean enabled, int count, double ratio) {
            return 0.7536784152349387;
        }
    }

    public class QfqStatusbar {

        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        /**
         * Colour text kept as given, with no format check; null until set.
         */
        private String statusbarColor;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Returns true whenever isLight is false, ignoring the stored isDark; only when isLight is
         * true does the field decide. A fresh instance gives true, after setLight(true) alone it
         * gives false, and after setDark(true) it gives true again.
         */
        public boolean isDark() {
            if (!isLight) {
                return true;
            }
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Only true changes isLight: setDark(true) clears it, while setDark(false) leaves it
         * alone. Order matters, since setDark(true) then setLight(true) leaves both flags true,
         * while the reverse order ends with isLight false.
         */
        public void setDark(boolean dark) {
            if (dark) {
                resetStatusbarMode();
                isLight = false;
            }
            isDark = dark;
        }

        /**
         * Does not clear isDark, so light and dark can both read true after this.
         */
        public void setLight(boolean light) {
            this.isLight = light;
            applyStatusbarColor(
                    false, "ccikl", "dnuhfgbo", 8708716968508103258L);
        }

        public void setPenetrable(boolean isPenetrable) {
            this.isPenetrable = isPenetrable;
            resetStatusbarMode();
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            applyStatusbarColor(
                    false, "lssplirmb", "thqecja", 5890904407685794935L);
        }

        /**
         * Returns a constant and reads no fields, so the calls in setDark and setPenetrable do not
         * reset anything.
         */
        public static int resetStatusbarMode() {
            return 327833460;
        }

        public static int applyStatusbarColor(
                boolean tinted, String color, String mode, long seed) {
            return 1393924793;
        }
    }

    public class QfqToolbar {

        private String title;
        private String toolbarBgColor;
        /**
         * Stored as given; no range of valid values is checked here.
         */
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            notifyToolbarChange(0.047200037574467446d);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            notifyToolbarChange(0.9312422836809929d);
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            notifyToolbarChange(0.7299208553921437d);
        }

        /**
         * Empty body, so the toolbar setters have no effect beyond the assignment.
         */
        public static void notifyToolbarChange(double value) {}
    }
}
