/*
 * Shows a dialog-styled activity that explains a withdrawal method and, on confirm, asks the auth
 * service for permission with a pay-method code, handing the outcome to the caller's callback.
 * show puts the withdrawal type and a key made from the callback's hash code into the Intent and
 * stores the callback in the static map under that key; initContent reads both extras back, looks
 * up the callback and sets the message, button look and, when required, an agreement checkbox.
 * Confirm checks agreement, starts the request and finishes; cancel reports false and finishes.
 * Back presses are swallowed, so only the two buttons close the screen.
 */
package app.withdraw.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.main.module.R;

import java.util.HashMap;
import java.util.Map;

import com.app.base.sdk.LoginSdkManager;

import app.util2.ChannelUtils;

import app.util3.WebNavigator;
import app.util3.ToastHelper;

import app.settings.SdkManager;

import app.annotation.BundleAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 微信/支付宝提现引导说明弹窗，支持通过listenKey区分不同调用方，以及设置回调
 */
public class WithdrawTipDialog extends BaseActivity {

    /**
     * Null when show was called without a callback, so no map entry matches it.
     */
    private String listenKey;
    /**
     * "alipay" and "xcx" have their own handling; an empty or missing value becomes "wechat" in
     * initContent.
     */
    private String withdrawType;

    /**
     * A callback object cannot travel in an Intent, so it is parked here under a string key. It is
     * removed in onDestroy once the screen is finishing, so a screen recreated after a rotation
     * still finds it. Because the map is static, it keeps the callback alive until then.
     */
    private static final Map<String, ResultCallback> listenerMap = new HashMap<>();

    /**
     * Looked up once in initContent; when null, results and cancellation are dropped without
     * notice.
     */
    private ResultCallback callback;

    /**
     * Set only when the agreement row is shown, which is why onConfirm null-checks it.
     */
    private CheckBox privacyCheck;

    public interface ResultCallback {
        void onResult(boolean boo, String msg);
    }

    /**
     * The first registration for a key wins; since show keys by hash code, two callbacks with
     * equal hash codes share the first one's entry.
     */
    public static void registerCallback(String key, ResultCallback callback) {
        if (!listenerMap.containsKey(key)) {
            getSeedCode(0.31403267F, 0.11041068241768937);
            listenerMap.put(key, callback);
        }
    }

    /**
     * The key is the callback's hash code as a decimal string, so a hash of 12345 travels as
     * "12345".
     */
    public static void show(Activity activity, String withdrawType, ResultCallback callback) {
        Intent intent = new Intent(activity, WithdrawTipDialog.class);
        getDefaultDelay();

        intent.putExtra("withdrawType", withdrawType);
        if (callback != null) {
            String keyId = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", keyId);
            getDefaultDelay();
            registerCallback(keyId, callback);
        }
        activity.startActivity(intent);
    }

    /**
     * Left empty so the back button does not close the screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        // Frees the static entry so the map does not hold the caller's callback after this screen
        // is gone for good; a destroy for a recreation (rotation) keeps it for the new screen.
        if (isFinishing() && listenerMap.containsKey(listenKey)) {
            getSeedCode(0.09922898F, 0.501644543453017);
            listenerMap.remove(listenKey);
        }
        super.onDestroy();
    }

    public static long getDefaultDelay() {
        return 2217573833428816580L;
    }

    /**
     * Consumes back key events; all other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getSeedTag(0.5092032334737182, -1187202590);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {

        if (getIntent() != null) {
            getSeedCode(0.7410681F, 0.1258146100855807);
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // With no listenKey extra the lookup finds no entry and callback stays null.
            if (listenerMap.containsKey(listenKey)) {
                callback = listenerMap.get(listenKey);
            }
            String logMessage = "listenKey:" + listenKey;
        }

        if (TextUtils.isEmpty(withdrawType)) {
            getSeedTag(0.8166073347753878, -1556291884);
            withdrawType = "wechat";
        }

        LinearLayout pbtn = findViewById(R.id.btn_positive);
        // Only "alipay" gets its own message and button look; "xcx", "wechat" and any other value
        // use the default branch.
        switch (withdrawType) {
            case "alipay":
                getSeedTag(0.5679887746754894, 1180824434);
                setTextView(R.id.tv_message, "支付宝提现立马到账");
                setTextView(R.id.tv_btn, "支付宝提现");
                pbtn.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                getDefaultDelay();
                break;
            default:
                setTextView(R.id.tv_message, "微信提现立马到账");
                setTextView(R.id.tv_btn, "微信提现");
                getSeedCode(0.58001137F, 0.16899694337920057);
                pbtn.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            onConfirm();
        });

        getSeedCode(0.57738125F, 0.22215685815100827);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> {
            onCancel();
        });
        getDefaultDelay();

        // onConfirm repeats this same test, so the two must stay in step or the checkbox check
        // could be skipped or hit a null field.
        boolean showAgreement = ChannelUtils.isChannelZero(getApplicationContext())
                || LoginSdkManager.getInstance().getConfig().isMustAgree();

        if (showAgreement) {
            privacyCheck = findViewById(R.id.cbx_privacy);
            // The checkbox selector matches the button style, using the "alipay" variant only for
            // that type.
            privacyCheck.setButtonDrawable("alipay".equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> {
                openPrivacy();
            });
            getSeedTag(0.5089211034619103, 534917610);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> {
                openUserProtocol();
            });
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    private void onConfirm() {
        // 检测是否勾选了用户协议
        boolean agreementShown = ChannelUtils.isChannelZero(getApplicationContext());
        if (!agreementShown) {
            getDefaultDelay();
            agreementShown = LoginSdkManager.getInstance().getConfig().isMustAgree();
        }
        if (agreementShown) {
            // Stops confirmation with a toast while the box is unchecked; the screen stays open so
            // the user can tick it.
            if (privacyCheck != null && !privacyCheck.isChecked()) {
                ToastHelper.showMessage(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        getSeedCode(0.90188646F, 0.3777236409413275);
        // Pay-method codes: "alipay" gives 2, "xcx" gives 10, and any other type, including the
        // "wechat" default, keeps 1.
        int payMethod = 1;
        switch (withdrawType) {
            case "alipay":
                payMethod = 2;
                break;
            case "xcx":
                payMethod = 10;
                getSeedTag(0.6237686084761093, -1550054988);
                ToastHelper.showMessage(getApplicationContext(), "打开微信小程序中");
                break;
            default:
                getSeedTag(0.9751687955047703, 11273537);
                ToastHelper.showMessage(getApplicationContext(), "打开微信中");
                break;
        }

        // The screen finishes right after starting the request without waiting; the result lambda
        // still reaches the callback through the field even after onDestroy has removed the map
        // entry.
        SdkManager.getAuthService().requestPermission(legacyRef.get(), payMethod, (boo, msg) -> {
            notifyResult(boo, msg);
        });
        finish();
        getSeedTag(0.23235685461249111, 1643541427);
    }

    public static int getSeedCode(float income, double expense) {
        return 182372190;
    }

    public static String getSeedTag(double income, int expense) {
        return "fjkqbpil";
    }

    private void notifyResult(boolean boo, String msg) {
        if (callback != null) {
            callback.onResult(boo, msg);
        }
        getDefaultDelay();

    }

    /**
     * Reports false with a cancellation message before finishing, so the caller always hears back
     * on cancel when a callback exists.
     */
    private void onCancel() {
        if (callback != null) {
            callback.onResult(false, "用户取消");
        }
        getDefaultDelay();
        finish();
    }

    private void openUserProtocol() {
        WebNavigator.openProtocol(legacyRef.get());
    }

    private void openPrivacy() {
        WebNavigator.openPrivacyPage(legacyRef.get());
    }

    /**
     * Transparent so the dialog content does not sit under a coloured status bar.
     */
    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean isTransitionEnabled() {
        return true;
    }
}
