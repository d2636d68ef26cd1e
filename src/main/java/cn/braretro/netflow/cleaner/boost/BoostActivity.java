/*
 * Shows the memory currently in use, split into a number and a unit, above two expanding ripple
 * circles, and loads a feed ad when the session allows ads. initContent reads the used memory,
 * fills the text views and then starts the ripples. The ripples must start after the ripple views
 * are looked up, because the animation listeners use those fields. Each ripple is an endlessly
 * repeating scale-and-fade set, and the second is delayed so the pair stays out of step. onDestroy
 * cancels both sets and clears them from their views, and the lifecycle methods toggle
 * ScanRamActivity's static flag around the super calls.
 */
package cn.braretro.netflow.cleaner.boost;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cleaner.module.res.R;

import app.ui.base.BaseActivity;
import adsdk.core.ui.widget.FeedAdView;

import memory.ByteUtil;

import format.FlowFormatter;

import app.settings.SdkManager;

import app.annotation.BundleAnnotation;

public class BoostActivity extends BaseActivity {
    /**
     * The sets are kept as fields so stopAnimations can cancel them; they stay null until
     * startRippleAnimations runs.
     */
    private AnimationSet rippleSet2;
    private View ripple2View;
    private AnimationSet rippleSet1;
    private View ripple1View;


    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.cleaner_activity_boost;
    }


    /**
     * Builds a fresh set for each ripple so the two can carry different start offsets and
     * listeners. Over 3000 ms the view grows from 0 to 3 times its size around its own center
     * while its alpha drops from 1 to 0. Both then restart from the beginning without end.
     * Fill-after keeps the last frame, fully transparent at triple size, if the set stops.
     */
    private AnimationSet createRippleSet() {
        // 缩放动画：从小到大
        Animation scaleAnim = new ScaleAnimation(
                0f, 3f,  // X轴缩放：从0到3倍
                0f, 3f,  // Y轴缩放
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        scaleAnim.setDuration(3000);
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(Animation.RESTART);
        scaleAnim.setInterpolator(new LinearInterpolator()); // 匀速缩放
        scaleAnim.setRepeatCount(Animation.INFINITE);

        // 透明度动画：从不透明到完全透明（元素渐隐）
        Animation alphaAnim = new AlphaAnimation(1f, 0f);
        alphaAnim.setDuration(3000); // 与缩放动画同步
        alphaAnim.setFillAfter(true); // 动画结束后保持完全透明状态
        alphaAnim.setRepeatMode(Animation.RESTART);
        alphaAnim.setInterpolator(new LinearInterpolator());// 匀速渐隐
        alphaAnim.setRepeatCount(Animation.INFINITE);

        // Passing false lets each child keep its own linear interpolator.
        AnimationSet animationSet = new AnimationSet(false);
        // 组合缩放和透明度动画
        animationSet.addAnimation(scaleAnim);
        animationSet.addAnimation(alphaAnim);
        return animationSet;
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        showFeedAd();
        ripple1View = findViewById(R.id.ripple1);
        ripple2View = findViewById(R.id.ripple2);
        // The formatted size is expected as a number and a unit separated by one space, such as a
        // value and "MB". Any other shape leaves both text views with their layout text.
        long usedMemory = ByteUtil.getInstance().getUsedMemory();
        String[] valueParts = FlowFormatter.formatSize(usedMemory).split(" ");
        if (valueParts.length == 2) {
            ((TextView) findViewById(R.id.tv_value)).setText(valueParts[0]);
            ((TextView) findViewById(R.id.tv_value_unit)).setText(valueParts[1]);
        }
        startRippleAnimations();
    }

    /**
     * Loads only when ads are enabled and the layout contains the feed view; otherwise the view
     * keeps its layout visibility.
     */
    private void showFeedAd() {
        if (SdkManager.getSessionService().isAdEnabled()) {
            FeedAdView feedView = (FeedAdView) findViewById(R.id.feed_view);
            if (feedView != null) {
                feedView.setVisibility(View.VISIBLE);
                feedView.loadAd();
            }
        }
    }


    /**
     * 核心：启动两组错开的扩散动画（每个动画单独控制）
     */
    public void startRippleAnimations() {
        // 第一组动画（第一个元素）
        rippleSet1 = createRippleSet();
        // Each ripple view is switched to visible from its start callback, so it appears only once
        // its set actually begins.
        rippleSet1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ripple1View.setVisibility(View.VISIBLE);// 动画开始时显示
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ripple1View.startAnimation(rippleSet1);

        // 2. 第二组动画（第二个元素，延迟800毫秒启动）
        rippleSet2 = createRippleSet();
        // 动画开始延迟
        rippleSet2.setStartOffset(800);
        // The second set starts 800 ms after the first. Its start callback can arrive after the
        // user has left, so the finishing and destroyed checks come before the view is touched.
        rippleSet2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (!isFinishing() && !isDestroyed()) {
                    ripple2View.setVisibility(View.VISIBLE); // 动画开始时显示第二个元素
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ripple2View.startAnimation(rippleSet2);
    }

    /**
     * Cancels both sets and then clears each view's animation. The null checks let this run even
     * if destruction comes before initContent has created the sets or found the views.
     */
    public void stopAnimations() {
        // 停止所有动画
        if (rippleSet1 != null) {
            rippleSet1.cancel();
        }
        if (rippleSet2 != null) {
            rippleSet2.cancel();
        }

        // 清除View的动画引用
        if (ripple1View != null) {
            ripple1View.clearAnimation();
        }
        if (ripple2View != null) {
            ripple2View.clearAnimation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the static flag declared in ScanRamActivity to 1 before super.onCreate; onDestroy
        // resets it to 0 after stopping the ripples and calling super.
        ScanRamActivity.activeFlag = 1;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        stopAnimations();
        super.onDestroy();
        ScanRamActivity.activeFlag = 0;
    }
}
