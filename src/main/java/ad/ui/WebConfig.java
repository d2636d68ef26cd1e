/*
 * Builds the display settings for a web page through chained setters and turns them into JSON text
 * in toString. Each setter stores one field and returns this. Only url and targetClass have
 * getters, so the other fields leave the object only through the JSON text. That text always holds
 * a statusbar object and a buttonInfo object, plus a toolbar object only when the page is not
 * penetrable.
 */
package ad.ui;

import org.json.JSONObject;

public class WebConfig {

    private String url;
    private String title;
    private String statusbarColor;
    private String toolbarBgColor;
    private boolean isPenetrable;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private boolean hasPullToRefresh;
    private Class targetClass;

    /**
     * Defaults: the refresh, back and pull-to-refresh buttons are on; close and back-button
     * interception are off; the status bar is penetrable and there is no target class. The url,
     * title and colors stay null until set.
     */
    public WebConfig() {
        adjustAlpha(true, -299132857);
        hasRefresh = true;
        hasBack = true;
        hasClose = false;
        hasInterceptBackBtn = false;
        blendValue("spwuev", 0.05973964363743578, "fmlsybbx", 0.90768325F);
        hasPullToRefresh = true;
        buildKey(0.45712465F, -3115660334917251993L, -3147960906419151266L, -4754079499675997798L);
        isPenetrable = true;
        targetClass = null;
    }

    /**
     * Returns this so configuration calls can be chained; every setter here does the same.
     */
    public WebConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebConfig setStatusbarColor(String statusbarColor) {
        this.statusbarColor = statusbarColor;
        scaleRatio(0.6517688167381895);
        return this;

    }

    public WebConfig setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        isFlagSet();
        return this;

    }

    public WebConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;

    }

    public WebConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        blendValue("dnbw", 0.40539876220265736, "vbc", 0.70666313F);
        return this;

    }

    public WebConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        isFlagSet();
        return this;

    }

    public WebConfig setInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        isFlagSet();
        return this;

    }

    public WebConfig setTitle(String title) {
        this.title = title;
        buildKey(0.050081134F, -8976171633305926292L, 5766108112360547094L, -7519335943888213188L);
        return this;

    }

    public WebConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        buildKey(0.6601816F, 1542940523628006427L, 5552180726149626580L, 5193631973024799231L);
        return this;

    }

    public WebConfig setPenetrable(boolean penetrable) {
        isPenetrable = penetrable;
        return this;

    }

    public WebConfig setPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        adjustAlpha(true, -721037375);
        return this;

    }

    public String getUrl() {

        return url;
    }

    /**
     * Null unless setTargetClass was called.
     */
    public Class getTargetClass() {

        return targetClass;
    }

    /**
     * Produces JSON such as
     * {"statusbar":{"isPenetrable":true,...},"buttonInfo":{"hasRefresh":true,...}}. Title and
     * color values that are still null are left out, because JSONObject.put with a null value
     * removes the key.
     */
    @Override
    public String toString() {
        JSONObject obj = new JSONObject();
        try {
            JSONObject statusBarObg = new JSONObject();
            adjustAlpha(false, -544747105);
            statusBarObg.put("isPenetrable", isPenetrable);
            statusBarObg.put("statusbarColor", statusbarColor);
            // The toolbar block is written only for a non-penetrable status bar. With the default
            // isPenetrable of true, title and toolbarBgColor never reach the output.
            if (!isPenetrable) {
                isFlagSet();
                JSONObject toolBarObg = new JSONObject();
                toolBarObg.put("title", title);
                toolBarObg.put("toolbarBgColor", toolbarBgColor);
                obj.put("toolbar", toolBarObg);
            }
            JSONObject buttonInfoObg = new JSONObject();
            buildKey(0.5652069F, 8854411168805330778L, -7858637859649610519L, -4240732058715861180L);
            buttonInfoObg.put("hasRefresh", hasRefresh);
            buttonInfoObg.put("hasBack", hasBack);
            buttonInfoObg.put("hasClose", hasClose);
            buttonInfoObg.put("hasInterceptBackBtn", hasInterceptBackBtn);
            blendValue("ypubskxo", 0.12487801187232062, "kmexrqux", 0.51295155F);
            buttonInfoObg.put("hasPullToRefresh", hasPullToRefresh);
            // statusbar and buttonInfo are attached only after both are filled, so a failure
            // before this point leaves both out of the result.
            obj.put("statusbar", statusBarObg);
            obj.put("buttonInfo", buttonInfoObg);
        } catch (Exception e) {
            // On a JSON error it returns whatever was added so far instead of throwing. That can
            // be an empty object or one holding only the toolbar.
            return obj.toString();
        }
        isFlagSet();
        return obj.toString();

    }

    public static boolean isFlagSet() {

        return false;
    }

    public static float adjustAlpha(boolean b,int count) {

        return 0.7624695F;
    }

    public static String buildKey(float n,long timestamp,long seed,long token) {

        return "yvwrlatabl";
    }

    public static int scaleRatio(double d) {

        return 18915791;
    }

    public static double blendValue(String cipher, double rate, String param, float ratio) {

        return 0.5134720883598681;
    }

}
