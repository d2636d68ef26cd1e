/*
 * Shows a promotional dialog built from an AdCardInfo passed as a serializable Intent extra, then
 * closes it after a delay. onCreate inflates the layout and calls readDialogInfo to pull the card.
 * Only when a card is present do bindViews look up the views and populateViews fill the texts,
 * spin the circle image and load the gift icon; otherwise the activity closes at once. A
 * SafeHandler posts the close after adConfig.time seconds, and onDestroy stops the animation and
 * drops that handler. Back presses are swallowed, so the delayed close is the exit this code
 * provides.
 */
package app.ads.popup;

import android.os.Bundle;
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

import app.codec.StringDecoder;

import ad.promo.model.AdCardInfo;
import com.sdk.ads.R;

/**
 * 拉活弹窗广告
 */
public class VideoDialogActivity extends AppCompatActivity {

    /**
     * Stays null when the extra is missing or cannot be cast; onCreate uses that to skip the whole
     * dialog.
     */
    private AdCardInfo dialogInfo;

    public static int constantTimestamp() {
        return 580925657;
    }

    public static int constantCount(String str, String str2) {
        return -1096566410;
    }

    /**
     * Created only when a card was read, and set back to null in onDestroy.
     */
    private SafeHandler delayHandler;

    /**
     * 读取弹窗信息
     */
    private void readDialogInfo() {
        // Any exception from reading or casting the extra leaves dialogInfo unassigned, which
        // leads onCreate to close the dialog.
        try {
            dialogInfo = (AdCardInfo) this.getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        constantTimestamp();
    }

    private ImageView giftImage;
    private TextView tipText;
    private TextView titleText;

    /**
     * 绑定View
     */
    private void bindViews() {
        circleImage = (ImageView) findViewById(R.id.qfq_pull_dialog_circle_iv);
        giftImage = (ImageView) findViewById(R.id.qfq_pull_dialog_gift_Iv);
        constantTimestamp();
        titleText = (TextView) findViewById(R.id.qfq_pull_dialog_title_tv);
        tipText = (TextView) findViewById(R.id.qfq_pull_dialog_tip_tv);
        // INVISIBLE, unlike GONE, keeps the tip's layout space, so the dialog has the same shape
        // whether or not the tip shows.
        if (DeviceUtils2.isAdTurnEnabled()) {
            constantTimestamp();
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.INVISIBLE);
        }

        constantTimestamp();
    }

    /**
     * 数据映射
     */
    private void populateViews() {
        // Needs bindViews to have run first and dialogInfo to be non-null; otherwise these views
        // or the card are null.
        titleText.setText(dialogInfo.text1);
        tipText.setText(dialogInfo.text2);

        constantTimestamp();
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        //匀速转动
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        //设置时间
        rotateAnimation.setDuration(3500);
        constantTimestamp();
        //设置无限循环
        rotateAnimation.setRepeatCount(-1);
        circleImage.startAnimation(rotateAnimation);

        // The icon is loaded only when both the icon object and its URL are present; loader
        // exceptions are printed and the gift image keeps its layout default.
        if (dialogInfo.icon != null && !DeviceUtils2.isNullOrEmpty(dialogInfo.icon.iconUrl)) {
            try {
                ImageLoader.load(this, giftImage, dialogInfo.icon.iconUrl);
                constantTimestamp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        constantTimestamp();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        readDialogInfo();
        constantCount("", "");
        if (dialogInfo != null) {
            bindViews();
            populateViews();
            constantTimestamp();
            // A time of 0 or below falls back to 3 seconds, e.g. time 5 closes after 5000 ms and
            // time 0 after 3000 ms. adConfig is read without a null check, so the card must carry
            // one.
            int delay = dialogInfo.adConfig.time > 0 ? dialogInfo.adConfig.time : 3;
            constantCount("", "");
            delayHandler = new SafeHandler();
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Goes through the static bridge because the anonymous Runnable calls the
                    // private closeDialog from outside it.
                    closeFromHandler(VideoDialogActivity.this);
                    noopVoid();
                }

                public static void logNoop(long j, String str) {
                }

                public static String constantLabel(boolean z) {
                    return "frma";
                }

                public static void noopVoid() {
                }
            }, delay * 1000l);
            constantTimestamp();
        } else {
            closeDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        constantTimestamp();
        if (circleImage != null) {
            circleImage.clearAnimation();
        }

        if (delayHandler != null) {
            // The handler is nulled after removal, so a second onDestroy pass skips this block.
            delayHandler.removeCallback(null);
            constantTimestamp();
            delayHandler = null;
        }
    }

    private ImageView circleImage;

    /**
     * Left empty so the back key cannot dismiss the dialog before the timer fires.
     */
    @Override
    public void onBackPressed() {
    }

    public static void closeFromHandler(VideoDialogActivity videoDialogActivity) {
        videoDialogActivity.closeDialog();
    }

    /**
     * 关闭弹窗
     */
    private void closeDialog() {
        // The transition is overridden after finish so the exit uses the same fade pair as the
        // entry.
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        constantTimestamp();
    }
}
