// Stand-in for the ByteDance DP content SDK's DPWidgetDramaHomeParams: settings of the drama home page.
package com.bytedance.sdk.dp;

public class DPWidgetDramaHomeParams {
    public boolean showPageTitle = true;
    public boolean showBackBtn = true;
    public DPDramaDetailConfig detailConfig;

    private DPWidgetDramaHomeParams() {
    }

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams showPageTitle(boolean show) {
        this.showPageTitle = show;
        return this;
    }

    public DPWidgetDramaHomeParams showBackBtn(boolean show) {
        this.showBackBtn = show;
        return this;
    }

    public DPWidgetDramaHomeParams detailConfig(DPDramaDetailConfig detailConfig) {
        this.detailConfig = detailConfig;
        return this;
    }
}
