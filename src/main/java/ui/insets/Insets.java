package ui.insets;

/**
 * What StatusBarUtils.configureStatusBar measured for a window: status bar height, the top inset
 * a notch or cutout takes, and whether the screen has one.
 */
public class Insets {
    private int statusBarHeight;
    private int systemBarHeight;
    private boolean showing;

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public int getSystemBarHeight() {
        return systemBarHeight;
    }

    public void setSystemBarHeight(int systemBarHeight) {
        this.systemBarHeight = systemBarHeight;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }
}
