/*
 * Shows a full-screen splash-style ad and closes itself once the ad errors, is dismissed or is
 * clicked. onCreate fills four ad parameters, either from the launching Intent or, after
 * recreation, from the saved Bundle. showInterstitial then packs them into an AdRequest and asks
 * the SDK settings for a SplashAdLoader. onSaveInstanceState writes the same four values under the
 * keys onCreate reads back, so both sides must stay in step. No content view is set here; the
 * loader is only handed this activity.
 */
package app.ads.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ad.listener.AdSdk;
import ad.listener.SplashAdLoader;

import app.codec.StringDecoder;

import ad.config2.AdRequest;
import com.sdk.ads.R;

/**
 * 全屏广告入口
 */
public class AdLaunchActivity extends Activity {

    /**
     * Defaults to 1 when the Intent lacks the extra, but to 0 when restored from a Bundle missing
     * the key.
     */
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    public static void logEvent(long j) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Applied before super.onCreate, so the screen opens with the fade pair instead of the
        // default transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        logEvent(2142763424027920644L);

        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) { // 首次启动从 Intent 读取参数，恢复时从 savedInstanceState 读取
            Intent intent = getIntent();

            constantInt();
            // Only this int extra gets a fallback; missing string extras come back null and go to
            // the builder unchanged.
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            constantInt();
        } else {
            // getInt without a default yields 0, not the 1 used on first launch, if the key was
            // never saved.
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            constantStatus("", 0.7115479f, -1770893712162206839L);
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Runs on every create, including recreation, so a rotation or process restore requests a
        // fresh ad.
        showInterstitial();
        constantStatus("qudqhily", 0.21551305f, -6493597102177391509L);
    }

    private void showInterstitial() {
        final AdRequest build = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        constantDouble(189214846, 0.19372499f, 0.46277613038931076d);
        constantDouble(-1040227198, 0.842415f, 0.05836308496167186d);
        // A null loader means nothing can be shown, so the activity finishes at once and no
        // callback is registered.
        SplashAdLoader splashAdLoader = AdSdk.getAdSettings().createSplash(build, this);
        if (splashAdLoader == null) {
            finish();
            logEvent(-6668535538948049385L);
            return;
        }
        // The error, dismiss and click callbacks all finish the activity; onAdShow leaves it open,
        // so the ad stays up until one of the other three fires.
        splashAdLoader.loadSplash(new SplashAdLoader.SplashCallback() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onError(int i, String s) {
                // The error code and message are ignored; any failure simply closes the screen.
                finish();
            }

            @Override
            public void onDismiss() {
                finish();
                notifyEmpty(true, "");
            }

            @Override
            public void onAdClicked() {
                // A click also ends this screen, so the user does not return to the ad after
                // tapping.
                finish();
                emptyString(-2962453140892131682L);
            }

            public static boolean alwaysTrue() {
                return true;
            }

            public static void notifyEmpty(boolean z, String str) {
            }

            public static void noopWithText(String str, boolean z) {
            }

            public static void noopVoid() {
            }

            public static String emptyString(long j) {
                return "";
            }
        });
        constantDouble(-1335320597, 0.10975355f, 0.2689844070357552d);
    }

    /**
     * 仅保存广告数据
     *
     * @param outState 保存数据
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        constantDouble(1304695935, 0.013368964f, 0.5432640467177343d);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);

        // Called after the puts, with the same Bundle that onCreate's restore branch reads.
        super.onSaveInstanceState(outState);
    }

    public static int constantInt() {
        return -1832149798;
    }

    public static double constantDouble(int i, float f, double d) {
        return 0.3599021566466831d;
    }

    public static int constantStatus(String str, float f, long j) {
        return -793176659;
    }
}
