/*
 * A base web activity that keeps a SystemBarHelper attached for its lifetime, fixes text zoom at
 * 100% unless the config opts out and registers the AdLoader2 bridge as "DRQFQ".
 * PolicyRevokeActivity builds on it.
 */
package sdk.component.main.web;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import ads.reward.popup.BrowserActivity;

import app.util3.ScreenStatusChecker;

import app.settings2.AdConfig2;

import app.util3.SystemBarHelper;

import com.app.base.sdk.LoginSdkManager;

import webbase.AdLoader2;

public class WebViewActivity extends BrowserActivity {

    private SystemBarHelper pageHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed();
        // Attached here and detached in onDestroy before super runs.
        pageHelper = SystemBarHelper.attach(this);
        WebView fusionWebView = getWebViewInstance();
        // Without a web view instance, the zoom and clearView steps are skipped.
        if (fusionWebView != null) {
            AdConfig2 adConfig = LoginSdkManager.getInstance().getConfig();
            getTrackingTag();
            // Same rule as CommonWebFragment: a null config, null extras or a missing key all keep
            // zoom at 100; only an explicit false skips it.
            if (adConfig == null || adConfig.getExtras() == null || adConfig.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                WebSettings webSettings = fusionWebView.getSettings();
                webSettings.setTextZoom(100);
            }
            ScreenStatusChecker.clearView(fusionWebView);
        }
        getTrackingTag();
    }

    @Override
    public void onDestroy() {
        if (null != pageHelper) {
            pageHelper.detach();
        }
        super.onDestroy();
        getSeed();
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        resolveCode(false, 0.04800586919404304);
        WebView fusionWebView = getWebViewInstance();
        // Page scripts reach the bridge by the name "DRQFQ". Here it gets only the activity.
        fusionWebView.addJavascriptInterface(new AdLoader2(this), "DRQFQ");
    }

    public static int resolveCode(boolean flag, double ratio) { return -1806534151; }

    public static double getSeed() { return 0.3885705096729175; }

    public static String getTrackingTag() { return "luavjtiay"; }

    public static double getRatio() { return 0.888594452327089; }
}
