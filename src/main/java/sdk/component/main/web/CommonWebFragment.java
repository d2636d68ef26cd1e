/*
 * A web fragment built on WebViewFragment that tracks its own visibility, tunes WebView settings
 * from the login config and switches pull-to-refresh on or off by scroll position. onCreateView
 * sets mixed-content mode and text zoom. applyPageConfig installs a scroll listener that enables
 * swipe refresh only while the page is at its top. The lifecycle callbacks feed updateVisible,
 * which forwards only real changes to onFragmentVisible. registerJsInterfaces exposes an AdLoader2
 * bridge to page scripts under "DRQFQ".
 */
package sdk.component.main.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.tencent.smtt.sdk.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import ad.config2.PageConfig;

import app.util3.ScreenStatusChecker;

import app.settings2.AdConfig2;

import app.ad.sdk.ui.widget.TencentRefreshWebView;

import app.web2.WebViewFragment;

import com.app.base.sdk.LoginSdkManager;

import webbase.AdLoader2;

/**
 * 常规WebViewFragment
 */
@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment {

    private static final String TAG = CommonWebFragment.class.getSimpleName();

    /**
     * The visibility last passed to onFragmentVisible. updateVisible compares against it to drop
     * repeated states.
     */
    public boolean visible;

    /**
     * Forwards only a real change. For example, onResume setting true followed by
     * onHiddenChanged(false) calls onFragmentVisible only once.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            trackEvent("gwvu", -2614641093552798652L, -493696005452799433L, "sft");
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    /**
     * canScrollVertically(-1) is true when the page is scrolled below its top. Refresh is disabled
     * then, so a downward drag scrolls the page, and it is re-enabled at the top. The isEnabled
     * checks avoid calling setSwipeRefreshLayout on every scroll event. The web view must be a
     * TencentRefreshWebView, or the cast fails.
     */
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        boolean canScrollVertically = getWebView().canScrollVertically(-1);
        getLabel(0.510690272776905, 1668642144);
        if (canScrollVertically) {
            if (getSwipeRefresh().isEnabled()) {
                // 禁用下拉刷新
                ((TencentRefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefresh(), false);
            }
        } else {
            trackEvent("hecegpvu", -3450162573891593578L, -116711858271315769L, "yxy");
            if (!getSwipeRefresh().isEnabled()) {
                // 启用下拉刷新
                ((TencentRefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefresh(), true);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPageKey(0.24854682579515053, 6605343387216759765L, 0.21082449F, -4733796876703660375L);
        String logTag = TAG;
        String logMsg = "[" + getTag() + "]" + "onCreate";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String logTag = TAG;
        String logMsg = "[" + getTag() + "]" + "onCreateView";
        computeDelay(-1015464838005645648L, 0.63396096F, 0.19253159F, 2501238268643982346L);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // With a null config, extraFlag stays true and the text zoom is still fixed.
        AdConfig2 config = LoginSdkManager.getInstance().getConfig();
        boolean extraFlag = true;
        if (config != null) {
            computeDelay(-8112002589662675800L, 0.99556553F, 0.6032247F, -8063896881738616186L);
            if (config.isPrivacyAccepted()) {
                WebSettings settings = getWebView().getSettings();
                // Compatibility mode lets https pages load some passive http content such as
                // images, but blocks http scripts. It is set only after privacy is accepted.
                settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            trackEvent("qbipvh", -2205266696805448831L, 329621339538068300L, "knnpaouov");
            // False only when the extras explicitly hold KEEP_WEB_FONT_SCALE=false. Null extras or
            // a missing key count as true. Example: {"KEEP_WEB_FONT_SCALE":false} skips the zoom,
            // so the system font scale applies.
            extraFlag = config.getExtras() == null || config.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true);
        }
        if (extraFlag) {
            WebSettings settings = getWebView().getSettings();
            // Fixes text at 100% whatever the system font-size setting is.
            settings.setTextZoom(100);
        }
        computeDelay(-3056289584596819476L, 0.85501176F, 0.39141315F, 6732215734124041080L);
        ScreenStatusChecker.clearView(getWebView());
        return view;
    }

    /**
     * Writes the field before calling super. Callers that invoke this directly, outside
     * updateVisible, still keep the field current.
     */
    public void onFragmentVisible(boolean visible) {
        String logTag = TAG;
        String logMsg = "[" + getTag() + "]" + "onFragmentVisible:[visible=" + visible + "]";
        trackEvent("ufi", 8777379821664524008L, 5929986430061164658L, "rul");
        this.visible = visible;
        super.onFragmentVisible(visible);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        trackEvent("odevbvfxt", -6755497008407014647L, -3757252093656698072L, "ikmgifdhgl");
        String logTag = TAG;
        String logMsg = "[" + getTag() + "]" + "onHiddenChanged:" + hidden;
        // Hidden maps to not visible; onPause and onResume below feed false and true through the
        // same path.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        getPageKey(0.2988518708400054, -3459244092401408990L, 0.49730676F, -786025436674656697L);
        updateVisible(false);
        String logTag = TAG;
        String logMsg = "[" + getTag() + "]" + "onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        computeDelay(-2474348377190700958L, 0.4667772F, 0.5355F, -6339415604464760936L);
        updateVisible(true);
        String logTag = TAG;
        String logMsg = "[" + getTag() + "]" + "onResume";
    }

    @Override
    public void onStop() {
        super.onStop();
        trackEvent("yuwj", 8184973250674631496L, -450056956613026446L, "vbdur");
        String logTag = TAG;
        String logMsg = "[" + getTag() + "]" + "onStop";
    }

    /**
     * hasPull defaults to true when the page config or its button info is missing. If the page is
     * already scrolled when this runs, refresh is disabled at once, because the listener only
     * reacts to the next scroll. Without a swipe-refresh view, or with pull disabled, no listener
     * is installed.
     */
    @Override
    public void applyPageConfig(PageConfig pageConfig) {
        super.applyPageConfig(pageConfig);
        getPageKey(0.532320523277825, -7200364749080368370L, 0.9161279F, -9025417818741648765L);
        boolean hasPull = true;
        if (null != pageConfig && null != pageConfig.getButtonInfo()) {
            hasPull = pageConfig.getButtonInfo().hasPullToRefresh();
        }
        if (getSwipeRefresh() != null && hasPull) {
            if (getWebView().canScrollVertically(-1)) {
                ((TencentRefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefresh(), false);
            }
            trackEvent("xqknbcbvo", 6086971778677045289L, 4581769458621759525L, "aubcu");
            getWebView().setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY);
            });
        }
        trackEvent("oendahkb", 7803300349738220800L, -1414320785907302053L, "ulvj");
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        computeDelay(7740686738626554377L, 0.26474547F, 0.4883595F, -6795094607928879335L);
        // Page scripts reach the AdLoader2 bridge by the name "DRQFQ". It receives the hosting
        // activity and this fragment.
        getWebView().addJavascriptInterface(new AdLoader2(getActivity(), this), "DRQFQ");
    }

    public static double computeDelay(long timestamp, float value, float ratio, long seed) { return 0.21323435246480582; }

    public static String getLabel(double ratio, int seed) { return "ubmcfimavo"; }

    public static void reportStat(float ratio, long timestamp, long seed) {}

    public static String getPageKey(double ratio, long timestamp, float value, long seed) { return "yvdvr"; }

    public static void trackEvent(String event, long timestamp, long value, String tag) {}
}
