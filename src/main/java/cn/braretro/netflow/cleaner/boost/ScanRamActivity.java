/*
 * Runs the memory boost sequence as a chain of animations. init refreshes memory data, counts the
 * displayed amount up to the used-memory figure and, when that ends, starts the scan view, whose
 * step callbacks drive the rest. Step 3 marks the scan done, step 4 swaps in a countdown with
 * smoke and a rocket, and step 5 flies the rocket out and shrinks the content. When the rocket has
 * left, the flow either opens the success screen directly or, with ads enabled, shows a waiting
 * panel and requests a video ad before opening it. onDestroy stops the animators, the smoke
 * drawable and the view animations, and clears the static flag.
 */
package cn.braretro.netflow.cleaner.boost;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.braretro.netflow.cleaner.SuccessActivity;
import cn.braretro.netflow.cleaner.views.ScanView;

import com.tencent.mmkv.MMKV;

import cleaner.module.res.R;

import app.ui.base.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.Random;

import app.ad.sdk.manager.AdManager2;

import memory.ByteUtil;

import format.FlowFormatter;

import app.system.FeatureSwitchManager;

import app.settings.SdkManager;

import app.annotation.BundleAnnotation;

/**
 * 手机清理动画界面
 */
public class ScanRamActivity extends BaseActivity {


    /**
     * The field holds the count-up over used memory first, then the countdown that startSpeedUp
     * puts in its place; onDestroy cancels whichever is current.
     */
    private ValueAnimator speedAnimator;
    private AnimationDrawable smogDrawable;
    private TextView statusText, valueText, unitText;
    private ImageView smogView;
    private ImageView rocketView;
    private View scanContent;
    private Animation outAnim;
    private Animation zoomOutAnim;
    private ScanView scanView;
    private Random random = new Random();
    /**
     * Used-memory figure captured in init; the waiting panel shows this amount as what was
     * released.
     */
    private long usedMemory;

    @Override
    public int getStatusBarColor() {
        return 0;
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
    public int getContentLayoutId() {
        return R.layout.cleaner_activity_scan_ram;
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        // 每次进入手机加速界面都需要重新刷新数据
        ByteUtil.getInstance().refreshData(getApplicationContext());
        init();
    }

    public void init() {
        scanView = (ScanView) findViewById(R.id.scan_view);
        smogView = (ImageView) findViewById(R.id.anim_smog);
        rocketView = (ImageView) findViewById(R.id.iv_rocket);
        scanContent = findViewById(R.id.scan_content);
        statusText = (TextView) findViewById(R.id.tv_status);
        valueText = (TextView) findViewById(R.id.tv_value);
        unitText = (TextView) findViewById(R.id.tv_value_unit);
        // The smoke image must hold an AnimationDrawable in the layout, or this cast throws before
        // any animation starts.
        smogDrawable = (AnimationDrawable) smogView.getDrawable();
        statusText.setText("正在扫描");
        // Scan steps arrive through onScanStep, but the scan itself begins only after the count-up
        // animator ends.
        scanView.setOnScanCallback(this::onScanStep);
        ByteUtil.getInstance().update(this, null);
        // The animator runs over the used fraction of total memory rather than over bytes. With 3
        // GB used of 6 GB it goes from 0 to 0.5, and updateMemoryText multiplies back by the total
        // so the display climbs to 3 GB. Its duration is 5000 ms plus 0 to 1999 ms, so 5000 to
        // 6999 ms.
        ActivityManager.MemoryInfo memoryInfo =ByteUtil.getInstance().getMemoryInfo(this);
        //内存使用大小
        usedMemory = ByteUtil.getInstance().getUsedMemory();
        //内存使用动画
        speedAnimator = ValueAnimator.ofFloat(0, usedMemory*1.0f/memoryInfo.totalMem);
        speedAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        speedAnimator.setDuration(5000 + random.nextInt(2000));
        speedAnimator.addUpdateListener(valueAnimator -> updateMemoryText(memoryInfo,valueAnimator));
        speedAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                scanView.startScan();
            }
        });
        speedAnimator.start();
        // Records the moment of this boost in the default MMKV store under LAST_SPEED_UP, as
        // milliseconds since the epoch.
        MMKV.defaultMMKV().encode("LAST_SPEED_UP", System.currentTimeMillis());
    }

    /**
     * Updates the display only when the formatted byte string has exactly two space-separated
     * parts, number then unit; otherwise both text views keep their previous values.
     */
    private void updateMemoryText(ActivityManager.MemoryInfo memoryInfo, ValueAnimator valueAnimator) {
        String[] splitSpeed = FlowFormatter.formatBytes((long) ((Float) valueAnimator.getAnimatedValue() * memoryInfo.totalMem)).split(" ");
        if (splitSpeed.length == 2) {
            valueText.setText(splitSpeed[0]);
            unitText.setText(splitSpeed[1]);
        }
    }

    /**
     * Only steps 3, 4 and 5 do anything; any other step value leaves the screen unchanged.
     */
    private void onScanStep(int scanStep) {
        // 根据扫描批次，改变状态文字
        if (scanStep == 3) {
            statusText.setText("扫描完毕");
        }

        if (scanStep == 4) {
            startSpeedUp();
        }

        if (scanStep == 5) {
            playOutAnimation();
        }
    }

    private void startSpeedUp() {
        statusText.setText("正在加速");
        // 加速的状态 - 显示烟雾和火箭
        smogView.setVisibility(View.VISIBLE);
        rocketView.setVisibility(View.VISIBLE);
        if (smogDrawable != null) {
            smogDrawable.start();
        }
        // Cancels the first animator and drops its update listener before the field is replaced,
        // so its frames cannot write the memory text alongside the countdown.
        if (speedAnimator != null) {
            speedAnimator.cancel();
            speedAnimator.removeAllUpdateListeners();
        }
        // Counts down from the full used amount to zero over 3000 ms. updateSpeedText re-reads the
        // used memory on each frame, so with 3 GB used an animated value of 0.5 shows 1.5 GB.
        speedAnimator = ValueAnimator.ofFloat(1,0);
        speedAnimator.setDuration(3000);
        speedAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        speedAnimator.addUpdateListener(valueAnimator -> updateSpeedText(valueAnimator));
        speedAnimator.start();
    }
    private void updateSpeedText(ValueAnimator valueAnimator) {
        String[] splitSpeed = FlowFormatter.formatBytes((long) (((Float) valueAnimator.getAnimatedValue())*ByteUtil.getInstance().getUsedMemory())).split(" ");
        if (splitSpeed.length == 2) {
            valueText.setText(splitSpeed[0]);
            unitText.setText(splitSpeed[1]);
        }
    }
    /**
     * The rocket animation and its listener are built on first use and then reused. The listener
     * carries the whole exit flow, so that flow runs when the rocket finishes moving out.
     */
    private void playOutAnimation() {
        smogView.setVisibility(View.GONE);
        // 火箭移出动画
        if (outAnim == null) {
            outAnim = AnimationUtils.loadAnimation(this, R.anim.cleaner_translate_out);
            outAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Any exception thrown in this exit flow is caught and logged under the tag
                    // iws; in that case no screen change happens.
                    try {
                        // 动画结束，跳转至新界面，并关闭该界面
                        if (!SdkManager.getSessionService().isAdEnabled()) {
                            SuccessActivity.start(ScanRamActivity.this, "手机优化", "优化完成", "#02BEFF", "#018AFF", "cleaner_ram_feed");
                        } else {
                            // Inflates the waiting panel from its stub, shows the memory figure
                            // captured in init as the released amount, and says that a video will
                            // follow.
                            View waitingView = ((ViewStub) findViewById(R.id.waitingPnl)).inflate();
                            TextView tvTitle = waitingView.findViewById(R.id.titleTv);
                            tvTitle.setText(FlowFormatter.formatBytes(usedMemory));
                            TextView tvContent = waitingView.findViewById(R.id.contentTv);
                            tvContent.setText("共释放资源");
                            TextView descTv = waitingView.findViewById(R.id.descTv);
                            descTv.setText("将为您播放网络测试视频");

                            // Ripple one starts at once and ripple two 500 ms later; ripple two
                            // becomes visible from its start callback only while the activity is
                            // still alive.
                            findViewById(R.id.ripple1).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.cleaner_ripple_anim));
                            Animation rippleAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.cleaner_ripple_anim);
                            rippleAnim.setStartOffset(500);
                            rippleAnim.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                    if (!isFinishing() && !isDestroyed()) {
                                        findViewById(R.id.ripple2).setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });
                            findViewById(R.id.ripple2).startAnimation(rippleAnim);
                            // The ad request waits 1500 ms after the waiting panel appears.
                            handler.postDelayed(() -> {
                                // 请求奖励视频广告
                                requestReward();
                            }, 1500);
                        }
                    } catch (Exception e) {
                        Log.e("iws", e.toString());
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                private void requestReward() {
                    // The feature switch chooses the ad: true loads with code cleaner_ram_full,
                    // false with cleaner_ram_reward.
                    FeatureSwitchManager.getInstance().applyMobileBootSwitch(isUnLock-> {
                        showRewardAd(isUnLock);
                    });
                }

                private void showRewardAd(boolean isUnLock) {
                    WeakReference<Activity> weak = new WeakReference<>(ScanRamActivity.this);
                    // When the ad loader calls back, showSuccessScreen opens the success screen.
                    AdManager2.loadVideoByFlag(weak.get(), isUnLock, isUnLock ? "cleaner_ram_full" : "cleaner_ram_reward", (b, statusText) -> showSuccessScreen(b, statusText));
                }

                private void showSuccessScreen(boolean b, String statusText) {
                    // Uses the same title, status text, blue color pair and feed ad code as the
                    // no-ad path, whatever the callback reported.
                    SuccessActivity.start(ScanRamActivity.this, "手机优化", "优化完成", "#02BEFF", "#018AFF", "cleaner_ram_feed");
                }
            });
        }
        // The rocket exit and the content zoom-out start together; the zoom animation is loaded
        // once and reused.
        rocketView.startAnimation(outAnim);

        // 内容缩小动画
        if (zoomOutAnim == null) {
            zoomOutAnim = AnimationUtils.loadAnimation(this, R.anim.cleaner_scale_zoom_out);
        }
        scanContent.startAnimation(zoomOutAnim);
    }

    @Override
    public void onDestroy() {
        // Listeners are removed before cancel, so cancelling a running animator cannot fire its
        // end listener and start the scan view during teardown.
        activeFlag = 0;
        if (speedAnimator != null) {
            speedAnimator.removeAllListeners();
            speedAnimator.removeAllUpdateListeners();
            speedAnimator.cancel();
        }
        if (smogDrawable != null && smogDrawable.isRunning()) {
            smogDrawable.stop();
        }
        if (outAnim != null) {
            outAnim.cancel();
        }
        if (zoomOutAnim != null) {
            zoomOutAnim.cancel();
        }
        super.onDestroy();
    }

    /**
     * Reset to 0 in this class's onDestroy; BoostActivity sets it to 1 in its onCreate and back to
     * 0 in its onDestroy.
     */
    public static int activeFlag = 0;
}
