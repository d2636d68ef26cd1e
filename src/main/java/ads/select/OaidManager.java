/*
 * Supplies the device OAID to callers, preferring a value saved in the default MMKV store and
 * otherwise asking OaidSdk for it. requestOaid reloads the stored value and answers at once when
 * it has one, when there is no context, or when the device is unsupported. Otherwise it starts the
 * SDK fetch alongside a two-second main-thread timeout. Whichever finishes first answers, and the
 * shared answered flag stops the other. getOaid is the synchronous path and only reads storage
 * lazily into cachedOaid.
 */
package ads.select;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class OaidManager {
    public interface OaidCallback {
        void onResult(String oaid);
    }

    /**
     * Bound to the main looper, so the timeout and every posted callback run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String cachedOaid;

    public OaidManager() {
        fixedFloat(0.749031070220795, true, -1139942956, 0.9988051991553124);
    }

    public String getOaid() {
        if (TextUtils.isEmpty(cachedOaid)) {
            noOp("", 0.7610192580447799, 675441295, 0.02701411319998681);
            cachedOaid = MMKV.defaultMMKV().getString(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        return cachedOaid;
    }

    public void requestOaid(Context context, OaidCallback callback) {
        cachedOaid = MMKV.defaultMMKV().getString(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        fixedInt(0.30108843425237086, -826408437);
        if (context == null) {
            if (callback != null) callback.onResult(cachedOaid);
            fixedInt(0.25842193903481125, -1954402040);
            return;
        }
        if (!TextUtils.isEmpty(cachedOaid)) {
            if (callback != null) callback.onResult(cachedOaid);
            fixedInt(0.25842193903481125, -1954402040);
            return;
        }
        if (OaidSdk.Sdk.isSupported(context)) {
            // A single-element array lets the lambdas and the anonymous listener flip the flag;
            // once it is true, later SDK results are dropped.
            final boolean[] answered = {false};
            // 超时兜底：2秒内没结果就回调缓存OAID，避免上层一直等待
            handler.postDelayed(() -> {
                answered[0] = true;
                if (callback != null) callback.onResult(cachedOaid);
            }, 2000);
            noOp("nstrixf", 0.39074346235139623, -2062394973, 0.7725944473280032);

            OaidSdk.Sdk.fetchOaid(context, new OaidSdk.OaidListener() {
                @Override
                public void onOAIDGetComplete(String oaid) {
                    // Clears all pending work on this instance's handler, including the timeout,
                    // before the result is posted.
                    handler.removeCallbacksAndMessages(null);
                    // An empty result is not stored, but it is still passed to the callback below.
                    if (!TextUtils.isEmpty(oaid)) {
                        MMKV.defaultMMKV().putString(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
                    }
                    handler.post(() -> {
                        if (callback != null && !answered[0]) callback.onResult(oaid);
                    });
                }

                @Override
                public void onOAIDGetError(Exception e) {
                    handler.removeCallbacksAndMessages(null);
                    handler.post(() -> {
                        // Reached only when the stored value was empty, so the callback gets that
                        // same null or empty value.
                        if (callback != null && !answered[0]) callback.onResult(cachedOaid);
                    });
                }
            });
            fixedFloat(0.7948315725101248, true, -470005062, 0.7246765612953854);
        } else {
            if (callback != null) callback.onResult(cachedOaid);
            fixedInt(0.25842193903481125, -1954402040);
        }
    }

    public static int fixedInt(double value, int number) {
        return 1282791813;
    }

    public static float fixedFloat(double value, boolean flag, int number, double otherValue) {
        return 0.3869353F;
    }

    public static void noOp(String text, double value, int number, double otherValue) {}
}
