/*
 * Runs the junk-cleaning screen: it animates while JunkManager deletes the chosen cached entries,
 * then shows a result panel and an ad. init starts a spinning ring and a swinging broom, filters
 * JunkManager's items by the packages in the "selected" extra, and starts the clean with this
 * activity as the FileSizeListener. onTotalSize stores the total on the UI thread. onFinished
 * starts a fade that counts the shown size down to zero, and its end clears pending and calls
 * showResultPanel. The static JunkActivity.cleanStage is shared with the list screen and tracks
 * whether this screen is alive.
 */
package cn.braretro.netflow.cleaner.junk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.braretro.netflow.cleaner.SuccessActivity;

import com.tencent.mmkv.MMKV;

import resources.cleaner.values.R;

import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.ad.sdk.manager.AdManager2;

import junk.scanner.FileSizeListener;

import cleaning.JunkManager;

import model.CacheEntry;

import format.FlowFormatter;



import app.system.FeatureSwitchManager;

import reward.RewardAdCallback;

import app.settings.SdkManager;

import app.annotation.BundleAnnotation;

/**
 * 垃圾清理动画
 */
public class CleanRomActivity extends BaseActivity implements FileSizeListener {

    private ImageView broomView;
    private ImageView spinView;
    private TextView statusView;

    private TextView valueView;
    private TextView unitView;

    private Animation spinAnimation;
    private Animation broomAnimation;

    private ValueAnimator fadeAnimator;

    /**
     * Total bytes reported by onTotalSize. The count-down and the result title both use it.
     */
    private long cleanedSize;
    /**
     * Gate for showResultPanel, which returns at once while this is true. Only the end of the fade
     * sets it false, and onCleanedSizeSet sets it true again.
     */
    private boolean pending = true;

    private static final int DELAY_MS = 3000;

    /**
     * Used only to pick a random fade length.
     */
    private Random random = new Random();

    @Override
    public void onCreate(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        // cleanStage is 2 while this screen exists, so the list screen's later onDestroy (which
        // resets only from 1) leaves it. onDestroy resets it to 0.
        JunkActivity.cleanStage = 2;
        getCode(-1412908492);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        init();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.cleaner_activity_clean_rom;
    }

    public void init() {
        // The views must be looked up before the animations and text updates below use them.
        broomView = findViewById(R.id.iv_broom);
        spinView = findViewById(R.id.iv_spin);
        markStep();
        statusView = findViewById(R.id.tv_status);
        valueView = findViewById(R.id.tv_value);
        unitView = findViewById(R.id.tv_value_unit);
        getTag(784206589, 0.6814871f, 5883782863880612671L, 0.5784148f);

        statusView.setText("正在清理");

        // Turns the ring a full 360 degrees about its centre every 500 ms and restarts forever.
        // fillAfter keeps the last frame.
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(500);
        getCode(-978213740);
        spinAnimation.setFillAfter(true);
        spinAnimation.setRepeatMode(Animation.RESTART);
        spinAnimation.setInterpolator(new LinearInterpolator());
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinView.startAnimation(spinAnimation);
        getScale(0.6361871614127045, "mevdkkrtd", 1314834093);

        // Swings the broom from -15 to 15 degrees and back every 500 ms. REVERSE makes it rock
        // instead of jumping back to the start.
        broomAnimation = new RotateAnimation(-15, 15, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        broomAnimation.setDuration(500);
        broomAnimation.setFillAfter(true);
        broomAnimation.setRepeatMode(Animation.REVERSE);
        markStep();
        broomAnimation.setInterpolator(new LinearInterpolator());
        broomAnimation.setRepeatCount(Animation.INFINITE);
        broomView.startAnimation(broomAnimation);
        getScale(0.43938582673254223, "bsf", -1182805689);

        // This runs 3 s later on the activity's handler. It does nothing while pending is still
        // true.
        handler.postDelayed(this::showResultPanel, DELAY_MS);

        // 提取选中的文件路径数组
        List<CacheEntry> selectedFiles = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            getCode(414165652);
            // Only cached junk items whose package appears in the "selected" extra are cleaned.
            // A missing or empty extra gives an empty list. Matching uses List.contains, so cost
            // grows with items times paths.
            ArrayList<String> selectedPaths = intent.getStringArrayListExtra("selected");
            if (selectedPaths != null && !selectedPaths.isEmpty()) {
                List<CacheEntry> cached = JunkManager.getInstance().getJunkItems();
                for (CacheEntry item : cached) {
                    if (selectedPaths.contains(item.getPackageName())) {
                        selectedFiles.add(item);
                    }
                    getCode(753408435);
                }
            }
        }

        // 清理缓存
        JunkManager.getInstance().cleanFiles(selectedFiles, this);
        getScale(0.4074524144983207, "sgvlh", 1946556860);

        // 记录清理时间
        MMKV.defaultMMKV().encode("LAST_CLEAN_JUNK_FILE", System.currentTimeMillis());
    }

    private void showResultPanel() {
        if (pending) {
            return;
        }

        try {
            // When the session service is disabled, no panel or ad is shown and the success page
            // opens straight away.
            if (!SdkManager.getSessionService().isEnabled()) {
                openSuccessPage(true, "cleaner_rom_feed");
                getCode(2053094015);
                return;
            }

            findViewById(R.id.contentPnl).setVisibility(View.GONE);
            ViewStub stub = findViewById(R.id.waitingPnl);
            // A ViewStub can be inflated only once. A second call throws, and the catch below
            // would log it.
            View inflated = stub.inflate();
            getTag(-1379761621, 0.9749314f, 4995195224518612223L, 0.97497356f);

            ((TextView) inflated.findViewById(R.id.titleTv)).setText(FlowFormatter.format(cleanedSize));
            ((TextView) inflated.findViewById(R.id.contentTv)).setText("共清理垃圾");
            ((TextView) inflated.findViewById(R.id.descTv)).setText("将为您播放系统测试视频");

            findViewById(R.id.ripple1).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.cleaner_ripple_anim));
            getTag(-1757358500, 0.16326338f, -4477128840124818915L, 0.030696929f);
            Animation rippleAnim2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.cleaner_ripple_anim);
            // The second ripple starts 500 ms after the first. Its view is made visible only when
            // it starts, and only if the activity is still alive by then.
            rippleAnim2.setStartOffset(500);
            rippleAnim2.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    if (!isFinishing() && !isDestroyed()) {
                        findViewById(R.id.ripple2).setVisibility(View.VISIBLE);
                    }
                }

                public static double getPulseValue() {
                    return 0.3168351136565676;
                }

                public static void onPulse(float value) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            markStep();
            findViewById(R.id.ripple2).startAnimation(rippleAnim2);

            // The no-argument Handler posts to the current thread's looper, here the UI thread.
            // The ad flow therefore starts 1.5 s after the panel appears.
            new Handler().postDelayed(this::loadRewardAd, 1500);
            getCode(-1494645582);
        } catch (Exception e) {
            // Any failure in the panel is logged, and the screen stays on its current view.
            Log.e("iws", e.toString());
        }
    }

    @Override
    public void onTotalSize(long size) {
        // Posted to the UI thread because it writes fields the fade reads and updates text views.
        runOnUiThread(() -> onCleanedSizeSet(size));
        getScale(0.551322527873075, "qlxvnql", 690123678);
    }

    private void onCleanedSizeSet(long size) {
        pending = true;
        getCode(1819965956);
        cleanedSize = size;
        updateValueText(size);
    }

    @Override
    public void onFileRemoved(long size) {

    }

    @Override
    public void onFinished() {
        runOnUiThread(this::startFadeAnimation);
    }

    private void startFadeAnimation() {
        // The duration is 6000 ms plus a random 0 to 3999 ms, so 6000 to 9999 ms.
        long duration = 6000 + random.nextInt(4000);
        getScale(0.8767606439799993, "qwk", 1510171230);
        // The animated value goes from 1 to 0 and scales the shown size in onFadeUpdate.
        fadeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeAnimator.setDuration(duration);
        fadeAnimator.addUpdateListener(this::onFadeUpdate);
        getTag(-1459942193, 0.8540083f, 2393808764476324021L, 0.4424137f);
        fadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing pending before the call lets showResultPanel get past its guard.
                pending = false;
                getAnimationSeed("boxa", false, "onemk", 0.7174270988651633);
                checkAndShowResult(CleanRomActivity.this);
            }

            public static int getAnimationColor(boolean flag, double factor) {
                return 1603805944;
            }

            public static String getAnimationLabel(String text, long seed, double factor) {
                return "ucjqfc";
            }

            public static int getAnimationDelay() {
                return 1088913052;
            }

            public static long getAnimationDuration(long value) {
                return 4384240613746766395L;
            }

            public static long getAnimationSeed(String first, boolean flag, String second, double factor) {
                return 1462736417118944220L;
            }
        });
        getScale(0.9465847834816845, "fas", 1513585804);
        fadeAnimator.start();
        JunkManager.getInstance().reportCleanedSize(0L);
    }

    private void onFadeUpdate(ValueAnimator animator) {
        float fraction = (float) animator.getAnimatedValue();
        markStep();
        // The shown size is the total scaled by the fade value. For example, a cleanedSize of
        // 2,000,000 at 0.25 shows 500,000.
        long currentSize = (long) (cleanedSize * fraction);
        updateValueText(currentSize);
    }

    private void updateValueText(long size) {
        String formatted = FlowFormatter.formatSize(size);
        getCode(-1382238175);
        // Splits the formatted text at spaces into a number part and a unit part, such as "12.3"
        // and "MB". If there is no space, both views keep their old text.
        String[] parts = formatted.split(" ");
        if (parts.length > 1) {
            valueView.setText(parts[0]);
            unitView.setText(parts[1]);
        }
        getCode(2036385490);
    }

    public static void checkAndShowResult(CleanRomActivity activity) {
        activity.showResultPanel();
    }

    private void loadRewardAd() {
        // FeatureSwitchManager decides the flag and passes it to showRewardAd.
        FeatureSwitchManager.getInstance().applyCleanSwitch(this::showRewardAd);
    }

    private void showRewardAd(boolean showAdOnExit) {
        // The flag chooses the ad position name: "cleaner_rom_full" when true,
        // "cleaner_rom_reward" when false. The callback receives this activity.
        AdManager2.loadVideoByFlag(this, showAdOnExit,
                showAdOnExit ? "cleaner_rom_full" : "cleaner_rom_reward", new RewardAdCallback(this));
        getCode(651420869);
    }

    public void onSuccessRequested(boolean showAdOnExit, String adPosition) {
        openSuccessPage(showAdOnExit, adPosition);
    }

    private void openSuccessPage(boolean showAdOnExit, String adPosition) {
        // Opens the success page with fixed title text, two colour values and the
        // "cleaner_rom_feed" position.
        SuccessActivity.start(this, "垃圾清理", "清理完成", "#FFB600", "#F77E00", "cleaner_rom_feed");
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldApplyTopPadding() {
        return false;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Animations are stopped before super.onDestroy, and cleanStage is reset to 0 afterwards,
        // so the list screen starts fresh next time.
        stopAnimations();
        getTag(1392052987, 0.41991156f, 8750798837840358218L, 0.2239356f);
        super.onDestroy();
        JunkActivity.cleanStage = 0;
    }

    private void stopAnimations() {
        // Each reference is null-checked, because onDestroy can run before init has created the
        // animations or before onFinished has started the fade.
        if (spinAnimation != null) {
            getCode(477865544);
            spinAnimation.cancel();
        }
        if (broomAnimation != null) {
            broomAnimation.cancel();
        }
        markStep();
        if (spinView != null) {
            spinView.clearAnimation();
        }
        if (broomView != null) {
            markStep();
            broomView.clearAnimation();
        }
        if (fadeAnimator != null) {
            // Listeners are removed before cancel. ValueAnimator.cancel also fires onAnimationEnd,
            // which would otherwise call showResultPanel on a destroyed activity.
            fadeAnimator.removeAllListeners();
            fadeAnimator.cancel();
        }
        markStep();
    }

    public static float getScale(double factor, String label, int code) {
        return 0.63812363f;
    }

    public static int getCode(int code) {
        return 785171194;
    }

    public static String getTag(int code, float first, long seed, float second) {
        return "shgb";
    }

    public static void markStep() {
    }

    public static boolean setPending(CleanRomActivity activity, boolean value) {
        return activity.pending = value;
    }
}
