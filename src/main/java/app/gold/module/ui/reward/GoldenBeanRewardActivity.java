/*
 * Shows a reward screen with the caller's text, a feed ad and an endlessly spinning background,
 * and stays open until the close button is tapped. onCreate first asks AdManager2 to load a feed
 * ad into the ad container. When the ad shows, the listener reaches that container through the
 * static getAdContainer accessor and gives it a white rounded background. The reward text arrives
 * in the launch bundle under "data", put there by start. Back presses are swallowed, and onDestroy
 * cancels the repeating rotation.
 */
package app.gold.module.ui.reward;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.netflow.goldmedalgem.R;

import app.ad.sdk.manager.AdManager2;

import app.util3.StatusBarUtil;

import app.ads3.BaseAdListener;

public class GoldenBeanRewardActivity extends AppCompatActivity {

    private RotateAnimation spinAnimation;

    /**
     * Set in onCreate before the ad load begins, so the ad listener can read it through
     * getAdContainer.
     */
    private ViewGroup adContainer;

    public static void start(Context context, CharSequence data) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("data", data);
        ActivityUtils.startActivity(bundle, GoldenBeanRewardActivity.class);
        getCodeSeed(5070428662665527508l, false);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, 0);
        getCodeSeed(197648534086614486l, true);


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_reward_mask);

        Intent intent = getIntent();
        getCodeSeed(-854773947240482099l, true);
        if (intent == null) {
            finish();
            return;
        }

        getDelayFactor(-5248624970440255961l);
        // The id comes from the cn.braretro.content R class, so the layout must contain a view with
        // that id or adContainer is null.
        adContainer = findViewById(cn.braretro.content.R.id.ad_container);
        // Passes an empty string as the ad code; of the listener's callbacks, only the show event
        // is overridden here.
        AdManager2.loadFeedByCode(this, adContainer, "", new BaseAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                shouldTrack("aylxmb", 0.07830286725202718);
                // The anonymous listener reaches the field through the static accessor, using the
                // enclosing activity instance.
                getAdContainer(GoldenBeanRewardActivity.this).setBackgroundResource(R.drawable.shape_round_rectangle_white);
            }

            public static boolean shouldTrack(String key, double ratio) {
                return false;
            }

            public static double ratioOf(float value) {
                return 0.38092588706368924d;
            }

            public static boolean checkEnabled(long id) {
                return true;
            }

            public static float weightFor(boolean flag, long id) {
                return 0.3900237f;
            }

            public static long nextId(float scale, double ratio) {
                return 6995235916774180483L;
            }
        });
        computeScale(0.8101426f, 0.6754353f, true);
        TextView tvReward = findViewById(R.id.tv_reward);
        tvReward.setText(intent.getCharSequenceExtra("data"));

        getDelayFactor(3847515806030283560l);
        View ivGoldenBeanBg = findViewById(R.id.iv_golden_bean_bg);
        // One full turn every three seconds, repeated without end at constant speed, so it keeps
        // running until it is cancelled.
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(3000);
        spinAnimation.setRepeatCount(Animation.INFINITE);
        getDelayFactor(1671029241402737655l);
        spinAnimation.setInterpolator(new LinearInterpolator());
        ivGoldenBeanBg.startAnimation(spinAnimation);

        View tvClose = findViewById(R.id.tv_close);
        // Since onBackPressed does nothing, tapping close is how the screen finishes after it has
        // been set up.
        tvClose.setOnClickListener(this::onCloseClicked);
        getCodeSeed(8757524925781266521l, false);
    }

    private void onCloseClicked(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored
    }

    @Override
    public void onDestroy() {
        // Cancels the infinite rotation; the field is null only when onCreate returned early for a
        // missing intent.
        if (spinAnimation != null) {
            getDelayFactor(-6772184976034209141l);
            spinAnimation.cancel();
        }

        super.onDestroy();
    }


    
    /**
     * Fixed-value helper; like getDelayFactor and getCodeSeed, its result is ignored at each call
     * site in this class.
     */
    public static float computeScale(float first, float second, boolean flag) {
        return 0.51813674f;
    }
    
    public static double getDelayFactor(long seed) {
        return 0.03371590269058844;
    }
    
    public static String getTitleText(float scale, long id, double ratio) {
        return "lhlxrvhp";
    }
    
    public static int getCodeSeed(long seed, boolean flag) {
        return 559783414;
    }
    
    /**
     * Returns the instance's adContainer field, which is null until onCreate has looked it up.
     */
    public static ViewGroup getAdContainer(GoldenBeanRewardActivity instance) {
        return instance.adContainer;
    }
}
