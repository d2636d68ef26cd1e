// Stand-in for the ByteDance DP content SDK's DPWidgetVideoCardParams: settings of a video card.
package com.bytedance.sdk.dp;

import android.app.Activity;

/**
 * The dislike listener has no getter, so nothing here calls it, unlike the SDK.
 */
public class DPWidgetVideoCardParams {
    public boolean hideTitle;
    public IDPVideoCardListener listener;
    private Activity activity;
    private DislikeListener dislikeListener;

    private DPWidgetVideoCardParams() {
    }

    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }

    public DPWidgetVideoCardParams hideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
        return this;
    }

    public DPWidgetVideoCardParams listener(IDPVideoCardListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetVideoCardParams dislikeListener(Activity activity, DislikeListener dislikeListener) {
        this.activity = activity;
        this.dislikeListener = dislikeListener;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    public interface DislikeListener {
        void onSelected(String msg);
    }
}
