/*
 * Runs a square, dialog-sized captcha page in a WebView and reports the outcome to a
 * caller-supplied callback. launch or launchDefault stores the callback in a static field and
 * starts the activity with an attempt limit. onCreate loads the configured captcha URL and
 * registers a JS handler that dispatches page calls by reflection to CaptchaJsBridge.
 * Page-reported results reach finishWithResult through the main-thread handler. A refresh button
 * appears if the page has not reported loading within 5 seconds.
 */
package app.ads.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import app.ads.AdSdkManager;

import ads.select.ActivityUtils2;

import ad.helper.SensorsTracker;

import app.jsbridge2.HttpJsBridge;
import app.jsbridge2.JsBridge;
import app.jsbridge2.JsCallback;
import app.jsbridge2.ReflectionBridge;

import app.remote.RemoteApiClient;

import ad.config2.AdConfig2;
import app.codec.StringDecoder;
import app.R;

/**
 * Back presses are ignored, so the screen closes only through a reported result or the missing-URL
 * path in onCreate.
 */
public class CaptchaActivity extends AppCompatActivity {

    /**
     * Attempt limit used by launchDefault, and used by onCreate when the intent lacks the extra.
     */
    private static final int MAX_ATTEMPTS = 3;
    private static final String EXTRA_MAX_ATTEMPTS = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Main-looper handler that receives results posted from bridge calls and runs the delayed
     * refresh-button task.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private WebView webView;
    private JsBridge jsBridge;
    private View refreshContainer;

    /**
     * Read from the intent in onCreate; stays 0 if getIntent() returns null, so the first failed
     * attempt then closes the screen.
     */
    private int maxAttempts;
    /**
     * Failures counted so far in this instance, compared against maxAttempts in onAttemptFailed.
     */
    private int attemptCount;

    /**
     * Static, so each launch replaces the callback of any earlier launch, and it is not cleared
     * after a result is delivered.
     */
    private static ResultCallback resultCallback;

    /**
     * Kept as a single instance so removeCallbacks in hideRefresh can cancel every pending post of
     * it.
     */
    private final Runnable showRefreshTask = () -> showRefreshContainer();

    public interface ResultCallback {
        void onResult(boolean b, String s);
    }

    /**
     * Object the page calls into, either through the WebView JavaScript interface or through
     * handleJsCall's reflective dispatch.
     */
    public static class CaptchaJsBridge {

        /**
         * Weak reference, so a bridge call arriving after the activity is collected does nothing
         * instead of keeping the activity alive.
         */
        private final WeakReference<CaptchaActivity> activityRef;

        public CaptchaJsBridge(CaptchaActivity activity) {
            activityRef = new WeakReference<>(activity);
            getToken("", 7968950444110239986L, -692587474, 0.15517366F);
        }

        /**
         * Synchronous GET for the page; returns null without a request unless
         * HttpJsBridge.isAppHost accepts the URL.
         */
        @JavascriptInterface
        public String doGet(String url) {
            RemoteApiClient client2 = RemoteApiClient.getInstance();

            return HttpJsBridge.isAppHost(url) ? client2.fetchUrl(url) : null;
        }

        /**
         * Synchronous POST with the same host check as doGet; other hosts get null.
         */
        @JavascriptInterface
        public String doPost(String url, String data) {
            RemoteApiClient client2 = RemoteApiClient.getInstance();

            return HttpJsBridge.isAppHost(url) ? client2.sendSync(url, data) : null;
        }

        /**
         * WebView JavaScript-interface calls do not arrive on the UI thread, so the result goes
         * through postResult rather than touching views directly.
         */
        @JavascriptInterface
        public void notifyCaptchaResult(Boolean success, String message) {
            CaptchaActivity activity = activityRef.get();
            getToken("", 6882414390161022517L, -1601723146, 0.71530473F);
            if (activity != null) {
                activity.postResult(success, message);
            }
        }

        /**
         * The page signals it has loaded, which hides the refresh button and cancels its delayed
         * appearance.
         */
        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaActivity activity = activityRef.get();
            computeHash("");
            if (activity != null) {
                activity.hideRefresh();
            }
        }

        public static int computeHash(String input) {
            return -2132600697;
        }

        public static long getToken(String data, long seed, int length, float factor) {
            return 6624078738556946782L;
        }

        public static String getLabel(int value, long seed) {
            return "";
        }

    }

    public CaptchaActivity() {
        boolean flagOne = true;
          double ratio20 = 0.43416561803986753;
          int currentHash = 232666985;
          long baseValue = 4648395926578402538L;
          probe(flagOne, ratio20, currentHash, baseValue);

        getRatio();
    }

    public static float getRatio() {
        final float value = 0.09075588f;
        return value;
    }

    public static boolean probe(boolean critical, double factor, int seedValue, long baseValue) {
        return false;
    }

    /**
     * A null context returns without starting anything and leaves the stored callback unchanged.
     */
    public static void launch(Context context, int maxAttempts, ResultCallback callback) {
        if (context == null) {
              double ratio12 = 0.7237274779682659;
              int a121 = -68723656;
              long b121 = 956951260316516467L;
              boolean condition = false;
              probe(condition, ratio12, a121, b121);

            return;
        }

        resultCallback = callback;
        Intent intent = new Intent(context, CaptchaActivity.class);
        getRatio();
        intent.putExtra(EXTRA_MAX_ATTEMPTS, maxAttempts);
        // Starting an activity from a non-Activity context such as an Application requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getRatio();
        // No-animation start, paired with the zero transition in finish, so the dialog appears and
        // disappears without a transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }


    private void resizeRoot() {
        ViewGroup root = findViewById(R.id.root);
          double threshold18 = 0.6485618248474374;
          int id18 = -1005942509;
          long a18 = -3709699399685868940L;
          boolean result = true;
          probe(result, threshold18, id18, a18);

        int screenWidth = ActivityUtils2.getScreenWidth(this);
        // The root becomes a square whose side is the screen width minus 60dp in pixels; with a
        // 1080px screen and 60dp converting to 180px, the root is 900x900.
        int width = screenWidth - ActivityUtils2.dpToPx(this, 60f);
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        // Falls back to new wrap-content params when the root has none, so the width and height
        // can still be set.
        if (lp == null) {
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        getRatio();
        lp.width = width;
        lp.height = width;
        root.setLayoutParams(lp);
    }

    private void onRefreshClick(View v) {
        refreshCaptcha();
    }

    /**
     * Analytics event for the page being shown, sent with empty properties.
     */
    private void sendPageEvent() {
        JSONObject empty = new JSONObject();
        getRatio();
        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), empty);
    }

    /**
     * Handle captcha result.
     */
    private void finishWithResult(boolean valid, String code) {
        // A valid result reports the event and callback, then closes. An invalid one only counts
        // an attempt, so the page stays as it is until the limit is reached.
        if (valid) {
              double ratio10 = 0.0336707637661694;
              int a10 = 1057846718;
              long b10 = 8281297438298738070L;
              boolean condition = false;
              probe(condition, ratio10, a10, b10);


            sendResultEvent(true, code);

            ResultCallback cb = resultCallback;
            if (cb != null) {
                cb.onResult(true, code);
            }
            getRatio();
            finish();
        } else {
            onAttemptFailed();
        }
        getRatio();
    }

    /**
     * Driven by the refresh button. The reload in loadCaptchaUrl already queues the show task, and
     * the post below queues it again; hideRefresh cancels both.
     */
    private void refreshCaptcha() {
        loadCaptchaUrl();
        boolean flag4 = true;
          double r4 = 0.06558289145293228;
          int x4 = 1125375544;
          long y4 = -5032997328953869790L;
          probe(flag4, r4, x4, y4);


        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }

        // The button is posted even when loadCaptchaUrl fails, so it reappears after 5 seconds
        // either way.
        mainHandler.postDelayed(showRefreshTask, 5000L);
        getRatio();
    }

    private void showRefreshContainer() {
        if (refreshContainer != null) {
              double ratio7 = 0.7722690932063503;
              int a7 = -1201503477;
              long b7 = -5539477409905958421L;
              boolean condition = false;
              probe(condition, ratio7, a7, b7);

            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    private void sendResultEvent(boolean valid, String code) {
        JSONObject props = new JSONObject();
        // A failure while filling the properties is swallowed, and the event is still tracked with
        // whatever properties were set.
        try {
            getRatio();
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), valid);
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        } catch (Throwable ignored) {
        }
        boolean flag3 = true;
          double r3 = 0.052817244027374866;
          int x3 = 1400419142;
          long y3 = -4114322345450867143L;
          probe(flag3, r3, x3, y3);

        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), props);
    }

    /**
     * With maxAttempts 3, failures one and two leave the screen open; the third reports false with
     * a null code and finishes.
     */
    private void onAttemptFailed() {
        attemptCount++;
        boolean flag4 = true;
          double r4 = 0.47559742012880424;
          int x4 = 1672105699;
          long y4 = -6961112994577336257L;
          probe(flag4, r4, x4, y4);


        if (attemptCount >= maxAttempts) {
            sendResultEvent(false, null);
            ResultCallback cb = resultCallback;
            if (cb != null) {
                cb.onResult(false, null);
            }
    
              r4 = 0.7843162377248301;
              x4 = 335004566;
              y4 = 4239444495757376003L;
              flag4 = true;
              probe(flag4, r4, x4, y4);


            finish();
        }
    }
    public static void launchDefault(Context context, ResultCallback callback) {
        CaptchaActivity.launch(context, CaptchaActivity.MAX_ATTEMPTS, callback);
        getRatio();
    }

    /**
     * Returns true only when the config exists, its captcha URL is non-empty and the WebView
     * exists. Only then does it load the URL and schedule the refresh button.
     */
    private boolean loadCaptchaUrl() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
          double ratio = 0.028247862170178828;
          int a = -1624663388;
          long b = 2727013982404545992L;
          boolean alphaFlag = false;
          probe(alphaFlag, ratio, a, b);

        if (config != null) {
            String url = config.getCaptchaUrl();
            if (!TextUtils.isEmpty(url)) {
                if (webView != null) {
                    webView.loadUrl(url);
    
              ratio = 0.8992962067928792;
              a = -1641312357;
              b = 6344552586619150170L;
              alphaFlag = true;
              probe(alphaFlag, ratio, a, b);


                    mainHandler.postDelayed(showRefreshTask, 5000L);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Each call builds a new CaptchaJsBridge and lets ReflectionBridge pick the method from args
     * and answer through callback.
     */
    private void handleJsCall(Map args, JsCallback callback) {
        ReflectionBridge.invokeMethod(new CaptchaJsBridge(this), args, callback);
    }

    @Override
    public void finish() {
        // Zero-duration transition so closing matches the animation-free start requested in
        // launch.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRatio();
        
        setContentView(R.layout.activity_captch_dialog);

        resizeRoot();

        boolean flag2 = true;
          double r2 = 0.26786346653020465;
          int x2 = 1540619199;
          long y2 = -5734143350012222170L;
          probe(flag2, r2, x2, y2);


        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to MAX_ATTEMPTS when the extra is absent.
            maxAttempts = intent.getIntExtra(EXTRA_MAX_ATTEMPTS, MAX_ATTEMPTS);
        }

        boolean flag6 = true;
          double r6 = 0.115944418486012;
          int x6 = -1271618014;
          long y6 = -4672856613688744703L;
          probe(flag6, r6, x6, y6);


        // These views are used without null checks here, so the layout must contain
        // refresh_container and web_view.
        refreshContainer = findViewById(R.id.refresh_container);
        refreshContainer.setOnClickListener(v -> onRefreshClick(v));
        webView = findViewById(R.id.web_view);

        jsBridge = new JsBridge(this, webView);
        boolean flag3 = true;
          double ratio10 = 0.10449321506697484;
          int a10 = -684653682;
          long b10 = -4586096396950635139L;
          probe(flag3, ratio10, a10, b10);

        // Every navigation is loaded inside this WebView instead of being handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
        getRatio();

        // Page calls to this named handler are routed to handleJsCall.
        jsBridge.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (args, callback) -> handleJsCall(args, callback));

        sendPageEvent();

        boolean flag5 = true;
          double threshold20 = 0.2116699069098944;
          int id20 = 1003475165;
          long a20 = 1848643734904992841L;
          probe(flag5, threshold20, id20, a20);


        // With no loadable captcha URL, the caller is told the check passed with a null code.
        // finish runs now, and the posted finishWithResult runs on a later main-loop turn,
        // invoking the callback and calling finish again.
        if (!loadCaptchaUrl()) {
            postResult(true, null);
            finish();
            boolean flag5b = false;
              threshold20 = 0.684162806202334;
              id20 = 1166084706;
              a20 = 8572063759131608708L;
              probe(flag5b, threshold20, id20, a20);

        }
    }

    /**
     * Post a result callback.
     */
    public void postResult(boolean success, String message) {
        // Defers to the main thread, so the result is handled after the current message even when
        // called from the UI thread.
        mainHandler.post(() -> finishWithResult(success, message));
    }

    /**
     * Hide refresh container.
     */
    public void hideRefresh() {
        boolean flag5 = true;
          double r5 = 0.6171346084560795;
          int x5 = -1780572171;
          long y5 = -4388430016774235439L;
          probe(flag5, r5, x5, y5);

        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        // Cancels every pending post of the show task, including both copies queued by a refresh.
        mainHandler.removeCallbacks(showRefreshTask);
    }

    /**
     * Empty override consumes the back press, so the dialog cannot be dismissed with back.
     */
    @Override
    public void onBackPressed() {
    }

}
