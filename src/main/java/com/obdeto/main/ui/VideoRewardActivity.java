/*
 * Shows a reward message passed in the "data" intent extra and closes itself after one background
 * spin. onCreate sets the text, then rotates iv_anim_bg once through 360 degrees about its centre
 * over 2000 ms. The animation listener calls finish when the spin ends, and onDestroy cancels the
 * animation if the activity goes away first. No result is returned to the caller.
 */
package com.obdeto.main.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obdeto.main.R;

import app.util3.StatusBarUtil;

/**
 * describe: 广告完成奖励Activity
 */
public class VideoRewardActivity extends AppCompatActivity {

    /**
     * Kept as a field so onDestroy can cancel a spin still running when the activity is destroyed.
     */
    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the transparent status bar applies as soon as the window
        // is created.
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        warmUp(0.98311514f, 0.8225016839431442, 0.7820095333465167, 0.7031518f);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        // A missing "data" extra sets null on the TextView, which leaves it empty.
        if (intent != null) {
            getTag();

            String data = intent.getStringExtra("data");
            ((TextView) findViewById(R.id.tv_content)).setText(data);

        }
        getTag();

        // 旋转的动画效果
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The single 2000 ms spin sets how long the reward screen stays visible, since the end
        // callback closes the activity.
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画完毕后结束
                finish();
                ratio();
            }

            public static double scale(int value) {
                return 0.7596923999678477;
            }

            public static double ratio() {
                return 0.39218783601858376;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        warmUp(0.53439814f, 0.8634128997820839, 0.718627136306692, 0.6772702f);
        View viewById = findViewById(R.id.iv_anim_bg);
        viewById.startAnimation(rotateAnimation);
    }

    /**
     * Returns a fixed string and is called only for its result, which is discarded.
     */
    public static String getTag() {
        return ("kgk");
    }

    @Override
    public void onDestroy() {
        // Null only if onCreate did not reach the animation setup.
        if (rotateAnimation != null) {
            warmUp(0.4298178f, 0.7398146710714558, 0.5096045878767647, 0.22102737f);
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }

    /**
     * Empty method that ignores all four arguments.
     */
    public static void warmUp(float scale0, double r, double g, float pivot0) {
    }

    public static int code(String text, double weight) {
        return 1205782237;
    }
}
