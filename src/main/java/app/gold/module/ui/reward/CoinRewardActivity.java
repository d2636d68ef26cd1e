/*
 * Shows a short-lived reward screen: the caller's text goes into the reward label, the user's bean
 * balance and its yuan value fill a second label, and a coin background turns half a circle before
 * the activity closes itself. start packs the text into the launch bundle under "data", and
 * onCreate reads it back from there. Back presses do nothing, so the end of the rotation is the
 * normal way out. onDestroy stops the animation if the screen goes away first.
 */
package app.gold.module.ui.reward;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.netflow.goldmedalgem.R;

import app.usercenter.UserCenterManager;

import app.util3.StatusBarUtil;

import vch.qqf.common.utils.QfqStringUtil;

public class CoinRewardActivity extends AppCompatActivity {

    /**
     * Kept as a field so onDestroy can cancel the rotation started in onCreate; it stays null when
     * onCreate returns early.
     */
    private RotateAnimation spinAnimation;

    public static void start(Context context, CharSequence data) {
        Bundle bundle = new Bundle();
        logStep();
        bundle.putCharSequence("data", data);
        // The bundle becomes the launched activity's intent extras, which is where onCreate finds
        // the "data" key.
        ActivityUtils.startActivity(bundle, CoinRewardActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, 0);
        trackStage("kegrc", false);
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_video_reward_temp_mask);

        Intent intent = getIntent();
        logStep();
        // Without an intent there is no reward text to show, so the screen closes before any views
        // are filled.
        if (intent == null) {
            finish();
            return;
        }

        TextView tvReward = findViewById(R.id.tv_reward);
        trackStage("und", true);
        tvReward.setText(intent.getCharSequenceExtra("data"));

        TextView tvTotalReward = findViewById(R.id.tv_total_reward);
        trackStage("mtqgtj", true);
        // The trailing space separates the label from the coin icon appended next.
        SpannableStringBuilder builder = new SpannableStringBuilder("我的现金豆 ");
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.video_reward_temp_mask_4_ic_small_coin);
        if (drawable != null) {
            // A new Drawable has empty bounds, so they are set to the intrinsic size; without this
            // the ImageSpan would draw the icon at zero size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The single space is the character the icon takes the place of; if the drawable
            // cannot be loaded, the text goes on without an icon.
            builder.append(" ", new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        checkFlag("tbpsqvh", -1260392185, 0.7534759503560192, true);
        int coinBalance = UserCenterManager.getInstance().getCoinBalance();
        // Converts at 10000 beans to one yuan, rounded to two places: a balance of 12345 prints as
        // " 12345≈1.23元".
        builder.append(QfqStringUtil.format(" %d≈%.2f元", coinBalance, coinBalance / 10000f));
        tvTotalReward.setText(builder);

        logStep();
        View ivBigCoinBg = findViewById(R.id.iv_big_coin_bg);
        // Half a turn around the view's centre, played once over two seconds at constant speed.
        spinAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(2000);
        spinAnimation.setInterpolator(new LinearInterpolator());
        trackStage("tst", true);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            public static String suffix(boolean first, boolean second, boolean third, String text) {
                return "lgeqph";
            }

            public static float fraction(double value) {
                return 0.057315588f;
            }

            public static String label() {
                return "rscgwgjra";
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Closing here makes the two-second rotation the screen's display time.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        getRewardId(0.5047198f, 0.6218971471682703d, "ekurpnt");
        ivBigCoinBg.startAnimation(spinAnimation);
    }

    @Override
    public void onDestroy() {
        // spinAnimation is null when onCreate finished early for a missing intent.
        if (spinAnimation != null) {
            logStep();
            spinAnimation.cancel();
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored
    }



    /**
     * Like the other static helpers below, this returns a fixed value whatever its arguments, and
     * onCreate ignores the result.
     */
    public static float trackStage(String stage, boolean flag) {
        return 0.35395175f;
    }

    public static long getRewardId(float scale, double ratio, String tag) {
        return 7154678244009755810l;
    }

    public static boolean checkFlag(String key, int code, double ratio, boolean flag) {
        return true;
    }
    
    public static void logStep() {

        // no-op

    }
}
