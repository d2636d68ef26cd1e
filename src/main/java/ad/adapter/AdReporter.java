package ad.adapter;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ad.config2.AdInfo2;
import ad.config2.AdReport;
import ad.config2.AdRequest;

/**
 * Base of the channel adapters: keeps the request, the chosen slot and the activity, and reports
 * each step of a load or show through the adapter's AdReport.
 */
public abstract class AdReporter {
    protected AdReport reportBuilder;
    protected final AdRequest adInfo;
    private final AdInfo2 source;
    private final WeakReference<Activity> activity;
    private final boolean video;
    private long loadStart;
    protected LoadingOverlay adView;

    protected AdReporter(AdRequest request, AdInfo2 source, Activity activity, boolean video) {
        this.adInfo = request;
        this.source = source;
        this.activity = new WeakReference<>(activity);
        this.video = video;
    }

    public AdInfo2 getSource() {
        return source;
    }

    public Activity getActivity() {
        return activity.get();
    }

    public boolean isVideo() {
        return video;
    }

    /** For video ads, a progress spinner over the screen while the video loads. */
    protected void showLoading() {
        Activity host = getActivity();
        if (video && adView == null && host != null && !host.isFinishing()) {
            adView = new LoadingOverlay(host);
        }
    }

    protected void hideLoading() {
        if (adView != null) {
            adView.hide();
            adView = null;
        }
    }

    /** Marks the start of a load (the reports after it carry the seconds it took) and shows the spinner. */
    public void startTimeout() {
        loadStart = SystemClock.uptimeMillis();
        showLoading();
    }

    /** A centred progress spinner added on top of an activity's content. */
    public static class LoadingOverlay {
        private final android.widget.ProgressBar progress;

        public LoadingOverlay(Activity host) {
            progress = new android.widget.ProgressBar(host);
            android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.CENTER);
            ((android.view.ViewGroup) host.getWindow().getDecorView()).addView(progress, params);
        }

        public void hide() {
            if (progress.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) progress.getParent()).removeView(progress);
            }
        }
    }

    public void reportEvent(String className, String methodName, String paramValue) {
        reportAction(className, methodName, paramValue, null);
    }

    public void reportAction(String className, String methodName, String paramValue, String sessionId) {
        if (reportBuilder == null) {
            return;
        }
        AdReport report = reportBuilder.clone().className(className).methodName(methodName).paramValue(paramValue);
        if (!TextUtils.isEmpty(sessionId)) {
            report.requestId(sessionId);
        }
        if (loadStart > 0) {
            report.loadSecond((int) ((SystemClock.uptimeMillis() - loadStart) / 1000));
        }
        report.report();
    }

    /** The SDK's request id for the shown ad, or one made from the channel when the SDK gives none. */
    public String resolveSessionId(String channel, String requestId) {
        if (!TextUtils.isEmpty(requestId)) {
            return requestId;
        }
        return (channel == null ? "" : channel) + "_" + System.currentTimeMillis();
    }
}
