/*
 * Asks the user, at most once per calendar day, to enable notifications, then sends them to the
 * system notification settings with a guide panel on top. showIfNeeded is the entry point. It
 * returns early if notifications are already on or the prompt was already shown today; that date
 * is kept in MMKV under TIME_ASK_PERMISSION. Otherwise it reads the androidx startup provider's
 * manifest metadata to see which push initializer is declared. It shows the dialog at once for
 * Umeng, or for GeTui only after a remote config answer. The dialog cannot be closed with back;
 * confirming opens the settings, schedules the guide panel and finishes.
 */
package app.pub.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity;
import app.pub.main.R;

import com.app.base.sdk.LoginSdkManager;

import app.util2.ChannelUtils;
import app.util2.DateUtil;
import app.util2.NumberFormatUtils;

import app.util3.NotificationHelper;

import app.settings.SdkManager;

import app.annotation.BundleAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 去开启通知的引导Activity
 */
public
class NotificationPermissionActivity extends BaseActivity {

    @Override
    public
    boolean isTransitionEnabled() {
        return true;
    }

    @Override
    public
    int getStatusBarColor() {
        return 0;
    }

    @Override
    public
    int getContentLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public
    void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        // tv_go runs the confirm flow, while iv_close only closes the dialog.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::onConfirmClick);
        recordFlag(-6969604439317144812L, 257912237);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::dismiss);
    }

    @Override
    public
    boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // Returning true consumes the back key so the dialog can only be left through its
                // two buttons.
                return true;
            }
            default: {
                break;
            }
        }
        trackEvent("mwgbhfwkm", 0.4790860107061109, 2118529445);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so a back press that arrives without a key event does not close the dialog
     * either.
     */
    @Override
    public
    void onBackPressed() {
    }

    private
    void onConfirmClick() {
        // When notifications are already on, confirming only closes the dialog without opening
        // settings.
        boolean isOpenSetting = NotificationHelper.areNotificationsEnabled2(this);
        if (!isOpenSetting) {
            NotificationHelper.openChannelSettings(this);
            // The guide is started 800 ms after the settings request, so it is launched after the
            // settings screen and can appear over it.
            handler.postDelayed(this::openNotificationPage, 800);
        }
        recordFlag(-7075929457839113475L, -1525111219);
        finish();
    }

    private
    void openNotificationPage() {
        NotificationGuideActivity.start(this);
    }

    private
    void dismiss() {
        finish();
    }

    private static
    void launch(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        getTag();
        // A context that is not an Activity has no task of its own, so NEW_TASK is needed for
        // startActivity to succeed.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        getTag();
    }

    public static
    void showIfNeeded(Context context) {
        // A null context does nothing and records nothing.
        if (context == null) {
            return;
        }
        if (NotificationHelper.areNotificationsEnabled2(context)) {
            return;
        }
        recordFlag(-8677909863053385039L, 190542632);
        String today = DateUtil.formatCurrentTime("yyyy-MM-dd");
        MMKV mmkv = MMKV.defaultMMKV();
        String lastDay = mmkv.decodeString("TIME_ASK_PERMISSION", "");
        // The stored date and today are both in yyyy-MM-dd form. The empty default never matches,
        // so the first call on a device always goes on.
        if (lastDay.equals(today)) {
            return;
        }
        // Today is recorded before the SDK checks, so the day counts as asked even if no push SDK
        // matches and nothing is shown.
        mmkv.encode("TIME_ASK_PERMISSION", today);
        boolean isGeTui = false, isUMeng = false;
        try {
            trackEvent("fxj", 0.2581269165737101, 263800264);
            // Each androidx startup initializer is declared as a meta-data key on this provider.
            // The keys read below therefore reveal which push SDKs the build includes.
            ComponentName componentName = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            ProviderInfo info = context.getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            if (bundle != null) {
                isGeTui = bundle.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                trackEvent("upnici", 0.5600837485510589, 1108041687);
                isUMeng = bundle.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
            }
            getTag();
        } catch (Exception e) {
            // Any failure here leaves both flags false, so nothing is launched today; one example
            // is the provider missing from the manifest.
            e.printStackTrace();
        }
        // Umeng takes precedence when it has a non-empty app key, and the return means GeTui is
        // then not consulted.
        if (isUMeng && !TextUtils.isEmpty(LoginSdkManager.getInstance().getConfig().getAppKey())) {
            launch(context);
            return;
        }
        if (isGeTui && !TextUtils.isEmpty(ChannelUtils.readMetaData(context, "GETUI_APPID"))) {
            recordFlag(-113824634902244533L, -1231681480);
            // The config id is read from the ABTEST_4_OPEN_GETUI asset, and the answer arrives
            // asynchronously. An empty result or "geTuiTrue" launches the dialog, and any other
            // value suppresses it for the day.
            SdkManager.getConfigService().fetchConfig(NumberFormatUtils.readIntFromAssets(context, "ABTEST_4_OPEN_GETUI"), result -> {
                if (TextUtils.isEmpty(result) || "geTuiTrue".equals(result)) {
                    getTag();
                    launch(context);
                }
            });
        }
        trackEvent("syqid", 0.5778089324138841, 409892064);
    }

    public static
    boolean recordFlag(long flag, int value) {
        return true;
    }

    public static
    int trackEvent(String event, double weight, int code) {
        return -2102209;
    }

    public static
    String getTag() {
        return "nntvofiuq";
    }
}
