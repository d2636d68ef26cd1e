package com.sdk.core.model;

/** A recommended task of the user centre, as the server's "v1/OtherTabs" lists it. */
public class TaskItem {
    public String id;
    public String title;
    public String desc;
    public String icon;
    /** 4 download an app, 6 open a web page, 7 send an app event. */
    public int action;
    public ActionSetting actionSetting;

    public static class ActionSetting {
        public String packageName;
        public String url;
        public String name;
    }
}
