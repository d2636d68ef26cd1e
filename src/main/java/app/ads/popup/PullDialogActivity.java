/*
 * Shows a reward popup built from a ContentInfo passed as a serializable intent extra. It displays
 * a rotating circle, the reward text with enlarged digits, an account total line and an icon. The
 * screen closes itself with a fade after the configured number of seconds, 3 when none is set.
 * Back is ignored, and onDestroy stops the animation and drops the handler. Without reward info it
 * closes at once.
 */
package app.ads.popup;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.select.ImageLoader;
import ads.select.DeviceUtils2;

import app.ads2.SafeHandler;

import ad.listener.AdSdk;

import app.codec.StringDecoder;

import ad.promo.model.ContentInfo;
import app.R;

public class PullDialogActivity extends AppCompatActivity {

    /**
     * Null when the extra is missing or fails to deserialize; onCreate then closes the screen.
     */
    private ContentInfo rewardInfo;

    private ImageView circleImage;

    private ImageView coinIconImage;

    private TextView coinNumTv;

    private TextView totalCoinTv;

    private TextView tipTextView;

    /**
     * Created only when reward info exists; null-checked in onDestroy for that reason.
     */
    private SafeHandler dismissHandler;

    private void initViews() {
        circleImage = (ImageView) findViewById(R.id.qfq_pull_dialog_circle_iv);
        checkFlag();
        coinIconImage = (ImageView) findViewById(R.id.qfq_pull_dialog_coin_Iv);

        coinNumTv = (TextView) findViewById(R.id.qfq_pull_dialog_coin_tv);

        totalCoinTv = (TextView) findViewById(R.id.qfq_pull_dialog_total_coin_tv);

        tipTextView = (TextView) findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        computeState(false, true);

        // INVISIBLE rather than GONE keeps the tip's layout space when the feature is off.
        if (DeviceUtils2.isAdTurnEnabled()) {
            tipTextView.setVisibility(View.VISIBLE);
        } else {
            tipTextView.setVisibility(View.INVISIBLE);
        }
    }

    public static void dismiss(PullDialogActivity dialog) {
        dialog.finishWithAnimation();
    }

    /**
     * Fade transitions on close, matching the ones applied in onCreate before super.onCreate.
     */
    private void finishWithAnimation() {
        finish();
        checkFlag();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * 为coin txt设置小字与大字
     */
    private void setCoinText() {
        // With preDesc "+", number 50 and unit "coins", the text is "+50coins". At a 40px text
        // size, "5" and "0" become 56px and "+" becomes 32px.
        String text = rewardInfo.textInfo.preDesc
                + rewardInfo.textInfo.number + rewardInfo.textInfo.unit;
        computeState(false, true);
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Each digit gets its own span at 1.4 times the TextView's pixel text size.
            if (c >= '0' && c <= '9') {
                computeState(false, false);
                ssb.setSpan(new AbsoluteSizeSpan((int) (coinNumTv.getTextSize() * 1.4f)), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // The prefix range from 0 to preDesc's length is set to 0.8 times the size after the digit
        // spans have been added.
        if (!DeviceUtils2.isNullOrEmpty(rewardInfo.textInfo.preDesc)) {
            checkFlag();
            ssb.setSpan(new AbsoluteSizeSpan((int) (coinNumTv.getTextSize() * 0.8f)), 0, rewardInfo.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        coinNumTv.setText(ssb);
    }

    private void loadRewardInfo() {
        try {
            // Any exception, such as a wrong type in the extra, is swallowed and leaves rewardInfo
            // null.
            rewardInfo = (ContentInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignored) {
        }

        checkFlag();
    }

    private void showRewardDetails() {
        setCoinText();

        checkFlag();
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        // One full rotation every 3.5 seconds at constant speed, repeating until onDestroy clears
        // it.
        operatingAnim.setDuration(3500);
        checkFlag();
        operatingAnim.setRepeatCount(Animation.INFINITE);
        circleImage.startAnimation(operatingAnim);


        // The account line prefers the supplied accountDesc, then the logged-in user's coin count.
        // It is hidden when neither is available or accountInfo is absent.
        if (rewardInfo.accountInfo != null) {
            checkFlag();
            if (!DeviceUtils2.isNullOrEmpty(rewardInfo.accountInfo.accountDesc)) {
                totalCoinTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardInfo.accountInfo.accountDesc);
            } else {
                checkFlag();
                if (AdSdk.getAccountManager() != null
                        && AdSdk.getAccountManager().getUser() != null) {
                    totalCoinTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdk.getAccountManager().getUser().getCoin());
                } else {
                    //当无法获取coin时，隐藏掉
                    totalCoinTv.setVisibility(View.GONE);
                }
            }
        } else {
            totalCoinTv.setVisibility(View.GONE);
        }

        computeState(true, false);

        if (rewardInfo.icon != null && !DeviceUtils2.isNullOrEmpty(rewardInfo.icon.iconUrl)) {
            try {
                ImageLoader.loadInto(this, coinIconImage, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
                // An icon load failure is printed and ends the method early.
                return;
            }
            computeState(false, true);
        }
    }

    public static boolean checkFlag() {
        return true;
    }

    public static int computeState(boolean flagA, boolean flagB) {
        return 954070405;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the fade applies to this activity's entrance.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        computeState(false, true);
        setContentView(R.layout.qfq_activity_video_dialog1);

        loadRewardInfo();
        computeState(true, true);

        if (this.rewardInfo != null) {
            initViews();
            showRewardDetails();

            computeState(true, true);
            //开启消失执行任务
            int dismissTime = 3;
            computeState(true, true);
            // Only a positive configured time replaces the default; with time 5 the dismiss runs
            // after 5000 ms, and with 0 or less it runs after 3000 ms.
            if (rewardInfo.adConfig.time > 0) {
                dismissTime = rewardInfo.adConfig.time;
            }

            dismissHandler = new SafeHandler();
            // The multiplication by 1000L is done in long arithmetic before being passed as the
            // delay.
            dismissHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss(PullDialogActivity.this);
                }
            }, dismissTime * 1000L);

            computeState(false, true);

        } else {
            // Missing reward info closes the screen with the same fade instead of showing empty
            // views.
            finishWithAnimation();
        }

        checkFlag();
    }

    /**
     * Back is consumed so the popup closes only through its timed dismiss.
     */
    @Override
    public void onBackPressed() {
        // Do nothing and consume the event.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkFlag();
        // Stops the infinite rotation started in showRewardDetails.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }

        if (dismissHandler != null) {
            dismissHandler.removeCallback(null);
            checkFlag();
            dismissHandler = null;
        }
    }
}
