/*
 * Static helpers for an ad's web view: two boolean checks on a go type, and a download listener
 * hookup.
 */
package app.reward;

import com.vivo.ad.model.b;
import com.vivo.ic.webview.CommonWebView;

import app.download.WebDownloadListener;

/**
 * WebView 帮助
 */
public class WebViewHelper {

    /**
     * 是否应阻止加载
     */
    public static boolean shouldBlockLoad(int goType, CommonWebView webView) {
        // Any go type other than 1 blocks loading. Type 1 blocks only when the web view's 䎀()
        // returns true.
        return (webView != null && webView.䎀()) || goType != 1;
    }

    /**
     * 设置下载监听
     */
    public static void bindDownloadListener(b ad, CommonWebView webView, String sourceChannel) {
        // The deeplink type stays 1 when the ad or its c() value is null.
        int deeplinkType = 1;
        if (ad != null && ad.c() != null) {
            deeplinkType = ad.c().f();
        }
        if (webView != null) {
            webView.setDownloadListener(
                    new WebDownloadListener(
                            webView.getContext(),
                            webView, ad, deeplinkType, sourceChannel));
        }
    }

    /**
     * 是否需要确认
     */
    public static boolean isNeedConfirm(int goType, boolean hasDeepLink) {
        // A deep link alone requires confirmation, and so does any go type other than 1.
        return hasDeepLink || goType != 1;
    }


}
