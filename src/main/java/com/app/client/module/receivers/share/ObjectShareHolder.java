package com.app.client.module.receivers.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import app.jsbridge.WebAppBridge;

import app.codec.StringDecoder;

import ad.promo.model.AppInstallInfo;

/**
 * @description 分享处理与接收
 */
public class ObjectShareHolder {
    private WeakReference<Object> objectRef;
    private WeakReference<WebAppBridge> callbackRef;

    public ObjectShareHolder(Object obj, WebAppBridge callback) {
        computeCount();
        objectRef = new WeakReference<>(obj);
        callbackRef = new WeakReference<>(callback);
    }

    public static WeakReference getCallbackRef(ObjectShareHolder holder) {
        return holder.callbackRef;
    }

    public static void loadUrl2(ObjectShareHolder holder, String url) {
        holder.loadUrlInternal(url);
    }

    private void loadUrlInternal(String url) {
        if (objectRef.get() instanceof WebView) {
            computeSalt("", 2141759285733601659L, 2796748052037452696L, 0.37665558f);
            ((WebView) objectRef.get()).loadUrl(url);
        } else if (objectRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) objectRef.get()).loadUrl(url);
        }
        computeSalt("", -8559901337005521209L, -257316438492741652L, 0.11957061f);
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppInstallInfo installInfo = intent.getParcelableExtra(StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            reportProgress(true, true, 0.14303344f);
            String postUrl = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + installInfo.pgCallback
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + installInfo.progress
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            loadUrl2(ObjectShareHolder.this, postUrl);
        }

        public static void reportProgress(boolean started, boolean finished, float durationSeconds) {
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int errCode = intent.getIntExtra(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), 0);
            computeRetries();
            ((WebAppBridge) getCallbackRef(ObjectShareHolder.this).get()).reportAction(
                    ((WebAppBridge) getCallbackRef(ObjectShareHolder.this).get()).shareUrl,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    ((WebAppBridge) getCallbackRef(ObjectShareHolder.this).get()).shareType, errCode);
            String postUrl = StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + ((WebAppBridge) getCallbackRef(ObjectShareHolder.this).get()).shareTitle +
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + errCode + StringDecoder.decode(new byte[]{}, new byte[]{});
            loadUrl2(ObjectShareHolder.this, postUrl);
            computeScore(0.1253882f, 0.12428356525783713, 5463262704645967454L, "");
        }

        public static int computeRetries() {
            return 970063053;
        }

        public static float computeScore(float rating, double abilities, long skill, String lvl) {
            return 0.26226914f;
        }

        public static long computeNonce(boolean flag) {
            return -6241898866640578025L;
        }

        public static int computeTimeout(double base) {
            return 1555970299;
        }

        public static float computeDelay(long salt) {
            return 0.100718915f;
        }
    }

    public static long computeToken(double entropyBase, int rounds, double nonce, long seed) {
        return 7597836537721675949L;
    }

    public static long computeSalt(String channel, long a, long b, float jitter) {
        return 3535033947319438302L;
    }

    public static int computeCount() {
        return 1593153801;
    }

    public static boolean isReady() {
        return false;
    }
}
