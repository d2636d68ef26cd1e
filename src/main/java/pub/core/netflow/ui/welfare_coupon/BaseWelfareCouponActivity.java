/*
 * Shows a coupon amount with a counting animation on a screen whose layout comes from each
 * subclass through getContentLayoutId. initContent reads the amount from the launching intent and
 * binds tvTitle, which the queued startCountAnimation then uses. It also records the showing in
 * MMKV and wires the close and action buttons. Back presses are consumed in onKeyDown and
 * onBackPressed, so only those two buttons call finish.
 */
package pub.core.netflow.ui.welfare_coupon;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity;

import pub.core.netflow.R;
import pub.core.netflow.widget.text_view.RiseNumberTextView;

import app.annotation.BundleAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseWelfareCouponActivity extends BaseActivity {

    private RiseNumberTextView tvTitle;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed so the coupon can only be closed by its buttons.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so a dispatched back press does nothing either, matching onKeyDown.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        tvTitle = findViewById(R.id.tv_title);
        noopTag(false, 890560854106500233L);

        // A missing extra gives 0F, so the title counts up to 0 over the 2000 ms duration.
        float money = getIntent().getFloatExtra("coupon_number", 0F);
        tvTitle.setFloatNumber(money).setDuration(2000L);
        // Passed to enqueue rather than called here; tvTitle is already bound above when it runs.
        enqueue(this::startCountAnimation);

        // Each time content is initialized, 1 is written under this key in the default MMKV store.
        MMKV.defaultMMKV().encode("newcomer_welfare_coupon_today_show", 1);

        // The close button and the action button below both end up calling finish.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeActivity);
        noopLabel(0.19249013339954868, "boclvvtca");

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_action), this::closeOnAction);

    }

    private void startCountAnimation() {
        tvTitle.start();
    }

    private void closeActivity() {
        finish();
    }

    private void closeOnAction() {
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }

    public static int noopCode() {
        return -182174260;
    }

    public static String noopLabel(double d, String s) {
        return "kgsg";
    }

    public static String noopTag(boolean z, long l) {
        return "kcsecwaba";
    }

}
