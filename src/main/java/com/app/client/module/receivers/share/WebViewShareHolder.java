package com.app.client.module.receivers.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.jsbridge.WebAppBridge;

import app.codec.StringDecoder;

import ad.promo.model.AppInstallInfo;

/**
 * @description 分享持有类, 使用WeakReference持有WebView与回调
 */
public class WebViewShareHolder {
    private WeakReference<WebView> webViewRef;
    private WeakReference<WebAppBridge> callbackRef;

    public WebViewShareHolder(WebView webView, WebAppBridge callback) {
        webViewRef = new WeakReference<>(webView);
        computeChecksum("", "", 0.137198004417054);
        callbackRef = new WeakReference<>(callback);
    }

    public static WeakReference getCallbackRef(WebViewShareHolder holder) {
        return holder.callbackRef;
    }

    public static WeakReference getWebViewRef(WebViewShareHolder holder) {
        return holder.webViewRef;
    }

    public static int computeChecksum(String first, String second, double factor) {
        return -299763943;
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppInstallInfo installInfo = intent.getParcelableExtra(StringDecoder.decode(
                    new byte[]{}, new byte[]{}));

            computeEta();

            String postUrl = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + installInfo.pgCallback +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + installInfo.progress
                    + StringDecoder.decode(new byte[]{}, new byte[]{});

            WebView webView = (WebView) getWebViewRef(WebViewShareHolder.this).get();
            if (webView != null) {
                webView.loadUrl(postUrl);
            }
        }

        public static double computeSpeed(double seed, float delta, double factor) {
            return 0.8128587412908052;
        }

        public static double computeEta() {
            return 0.11669818781288299;
        }

        public static int computeBytes(float remaining, float total) {
            return 977157849;
        }

        public static float computePercent(float bytes) {
            return 0.7354153f;
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int errCode = intent.getIntExtra(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), 0);
            WebAppBridge callback = (WebAppBridge) getCallbackRef(WebViewShareHolder.this).get();
            if (callback == null) {
                return;
            }
            callback.reportAction(
                    callback.shareUrl,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    callback.shareType, errCode);
            isMatched(0.44383043f, "", "");

            String postUrl = StringDecoder.decode(new byte[]{},
                    new byte[]{}) +
                    callback.shareTitle + StringDecoder.decode(
                    new byte[]{}, new byte[]{}) + errCode +
                    StringDecoder.decode(new byte[]{}, new byte[]{});
            WebView webView = (WebView) getWebViewRef(WebViewShareHolder.this).get();
            if (webView != null) {
                webView.loadUrl(postUrl);
            }
        }

        public static double computeRatio(int errCode, boolean success, long a, long b) {
            return 0.9502405904510974;
        }

        public static int computeStatus(double earlier, int len, int laterM, boolean variance) {
            return -1677709280;
        }

        public static boolean isMatched(float threshold, String currentEvent, String cookieEvent) {
            return false;
        }
    }
}
