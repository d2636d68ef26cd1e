/*
 * Mutable, chainable settings for a web page screen. Each setter stores one value and returns this
 * so calls can be chained, and the getters read the values back. toString turns the settings into
 * a JSON string with a "statusbar" object and a "buttonInfo" object. It adds a "toolbar" object
 * with the title and toolbar color only when the page is not penetrable. The url, subtitle and
 * activity class are kept but never written to that JSON.
 */
package app.webpage;

import org.json.JSONObject;

public class WebPageConfig {

    private Class activityClass;
    private String url;
    private String title;
    private String subtitle;
    /**
     * True through this initializer; the constructor also sets hasBack, hasPullToRefresh and
     * isPenetrable true, while hasClose and hasInterceptBackBtn keep the default false.
     */
    private boolean hasRefresh = true;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasPullToRefresh;
    private String statusbarColor;
    private boolean isPenetrable;
    private String toolbarBgColor;
    private boolean hasInterceptBackBtn;

    /**
     * Every String field starts null; setting activityClass to null matches its default.
     */
    public WebPageConfig() {
        hasBack = true;
        hasPullToRefresh = true;
        isPenetrable = true;
        activityClass = null;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    /**
     * Stores the Class as given; no check ties it to any Activity type.
     */
    public WebPageConfig setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public WebPageConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public WebPageConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public WebPageConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public boolean hasRefresh() {
        return hasRefresh;
    }

    public WebPageConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public boolean hasBack() {
        return hasBack;
    }

    public WebPageConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public boolean hasClose() {
        return hasClose;
    }

    public WebPageConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public boolean hasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public WebPageConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    public boolean hasPullToRefresh() {
        return hasPullToRefresh;
    }

    public WebPageConfig setHasPullToRefresh(boolean hasPullToRefresh) {
        this.hasPullToRefresh = hasPullToRefresh;
        return this;
    }

    public String getStatusbarColor() {
        return statusbarColor;
    }

    //收内页背景色
    public WebPageConfig setStatusbarColor(String statusbarColor) {
        // Kept as the raw string and copied into the JSON unchanged; no color parsing happens
        // here.
        this.statusbarColor = statusbarColor;
        return this;
    }

    //是否渗透
    public boolean isPenetrable() {
        return isPenetrable;
    }

    public WebPageConfig setPenetrable(boolean penetrable) {
        // Setting false makes toString emit the toolbar block with title and toolbarBgColor.
        isPenetrable = penetrable;
        return this;
    }

    //收内页toolbar背景色
    public String getToolbarBgColor() {
        return toolbarBgColor;
    }

    public WebPageConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }

    @Override
    public String toString() {
        JSONObject obj = new JSONObject();
        // JSONException from put must be caught; any exception is swallowed and the partly filled
        // obj is still serialized.
        try {
            JSONObject status = new JSONObject();
            status.put("isPenetrable", isPenetrable);
            // With org.json, putting a null value removes the key, so an unset statusbarColor is
            // simply absent from the output.
            status.put("statusbarColor", statusbarColor);

            // For example, setPenetrable(false).setTitle("Help") adds a toolbar object containing
            // "title":"Help"; a penetrable page gets no toolbar key at all.
            if (!isPenetrable) {
                JSONObject toolbar = new JSONObject();
                toolbar.put("title", title);
                toolbar.put("toolbarBgColor", toolbarBgColor);

                obj.put("toolbar", toolbar);
            }

            JSONObject button = new JSONObject();
            button.put("hasRefresh", hasRefresh);
            button.put("hasBack", hasBack);
            button.put("hasClose", hasClose);
            button.put("hasInterceptBackBtn", hasInterceptBackBtn);
            button.put("hasPullToRefresh", hasPullToRefresh);

            // These two are put after the toolbar check but are present in every output unless an
            // exception stops the try block first.
            obj.put("statusbar", status);
            obj.put("buttonInfo", button);
        } catch (Exception ignored) {

        }

        // A default config yields statusbar with isPenetrable true and buttonInfo with hasRefresh,
        // hasBack and hasPullToRefresh true, and hasClose and hasInterceptBackBtn false; key order
        // is not guaranteed.
        return obj.toString();
    }
}
