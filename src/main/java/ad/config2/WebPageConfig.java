/*
 * Carries the settings for showing a web page: URL, title, orientation, refresh, back and close
 * buttons, back-key interception, toolbar status and status bar color. Because the no-argument
 * constructor is private, instances come either from Builder.build() or, as an Android Parcelable,
 * from the Parcel constructor through CREATOR. There are only getters, so values change only by
 * building or unparceling a new object. writeToParcel and the Parcel constructor must handle
 * fields in the same order, or values land in the wrong fields.
 */
package ad.config2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * WebPage 配置
 */
public class WebPageConfig implements Parcelable {
    private String url;//路径

    private boolean hasRefresh = false;//是否显示界面刷新按钮
    private boolean hasBack = false;//是否显示界面后退按钮
    private boolean hasClose = false;//是否显示界面关闭按钮
    private boolean hasInterceptBackBtn = false;//是否截获返回键
    private int toolbarStatus = 0;//toolbar状态
    private String statusBarColor;  //顶部状态栏颜色
    private String title;  //界面标题
    private int orientation;//屏幕方向

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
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

    /**
     * Defaults match the outer class: flags false, toolbarStatus 0, orientation 0 and strings
     * null. build() copies all nine values into a new WebPageConfig on each call.
     */
    public static class Builder {
        private String url;
        private String title;

        private boolean hasRefresh = false;
        private boolean hasBack = false;
        private boolean hasClose = false;
        private boolean hasInterceptBackBtn = false;
        private int toolbarStatus = 0;
        private String statusBarColor;
        private int orientation;

        public Builder() {

        }


        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public WebPageConfig build() {
            WebPageConfig webPageConfig = new WebPageConfig();
            webPageConfig.url = this.url;
            webPageConfig.hasBack = this.hasBack;
            webPageConfig.hasClose = this.hasClose;
            webPageConfig.hasInterceptBackBtn = this.hasInterceptBackBtn;
            webPageConfig.hasRefresh = this.hasRefresh;
            webPageConfig.toolbarStatus = this.toolbarStatus;
            webPageConfig.statusBarColor = this.statusBarColor;
            webPageConfig.title = this.title;
            webPageConfig.orientation = this.orientation;
            return webPageConfig;
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes: url, title, orientation, four flag bytes,
     * toolbarStatus, then statusBarColor. Any byte other than 0 reads as true, so a written 1 for
     * hasBack comes back as true.
     */
    public WebPageConfig(Parcel in) {
        url = in.readString();
        title = in.readString();
        orientation =in.readInt();
        hasRefresh = in.readByte() != 0;
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        statusBarColor = in.readString();
    }


    private WebPageConfig() {

    }


    /**
     * 0 means the parcel holds no special objects such as file descriptors; only strings, ints and
     * bytes are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeInt(orientation);
        // Each boolean goes out as one byte, 1 for true and 0 for false, matching the != 0 reads
        // in the Parcel constructor.
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        dest.writeByte((byte) (hasClose ? 1 : 0));
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        // always written, since the Parcel constructor always reads it
        dest.writeString(statusBarColor);
    }

    /**
     * Android uses this field to rebuild the object from a Parcel; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<WebPageConfig> CREATOR = new Creator<WebPageConfig>() {
        @Override
        public WebPageConfig createFromParcel(Parcel in) {
            return new WebPageConfig(in);
        }

        @Override
        public WebPageConfig[] newArray(int size) {
            return new WebPageConfig[size];
        }
    };
}
