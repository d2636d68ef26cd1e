/*
 * Shows a password-locked debug page of app, ad and config details. launch opens it, and onCreate
 * wires the submit button and a hidden tap sequence on the wechat toggle view. Once the MD5 of the
 * typed password matches the stored digest, showAppInfo fills a text block and four InfoItemView
 * panels, two of them through async callbacks. Tapping the text block or any panel value sends it
 * through copyToClipboard. The tap sequence shares its state through clickCount and lastClickTime.
 */
package sdk.component.main.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import ad.helper.AdUtils;
import ad.helper.ServiceLocator;

import app.ads.AdSdkManager;

import app.util3.ToastHelper;

import sdk.component.main.R;
import sdk.component.main.debug.widget.InfoItemView;
import sdk.component.main.debug.widget.view.InfoValue;
import com.app.base.sdk.LoginSdkManager;

import info.AdInfoProvider;
import info.CheckinState;

import function.ByteUtil;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 应用信息页
 */
public class DebugInfoActivity extends AppCompatActivity {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the application
     * context; a null context returns without starting anything.
     */
    public static void launch(Context context) {
        if (context == null) {
            computeTrackId(-601133157, 0.48809954528699206, false, true);
            return;
        }
        Intent intent = new Intent(context, DebugInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        computeTrackId(-21943537, 0.9292464647696209, false, true);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(-2177608876932351916L, "jhcebwy", -1335215068);
        setContentView(R.layout.activity_qfq_test);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPasswordSubmit);
        bindToggleListener();
        logEvent(-9075271661082016147L, "fhjwustke", 1248073962);
    }

    /**
     * Hashes the typed text with EncryptUtils into a hex MD5 string and compares it to the stored
     * digest ignoring case. On a match the info is shown and the input and button are hidden, so
     * the unlock cannot run twice; a mismatch does nothing and shows no message.
     */
    private void onPasswordSubmit() {
        String passwordInput = ((EditText) findViewById(R.id.edit_pwd)).getText().toString();
        computeTrackId(-1031095926, 0.8165706476120538, true, false);
        // MD5 of the password that unlocks the app info
        String date = "c090b0e779f0417e502cc371a392489a";
        if (date.equalsIgnoreCase(EncryptUtils.encryptMD5ToString(passwordInput))) {
            showAppInfo();
            findViewById(R.id.edit_pwd).setVisibility(View.GONE);
            findViewById(R.id.btn_positive).setVisibility(View.GONE);
        }
    }

    /**
     * 微信登录互转
     */
    private void bindToggleListener() {
        findViewById(R.id.toogle_wechat_tv).setOnClickListener(this::onWechatToggleClicked);
    }

    /**
     * Counts taps that each come within 800 ms of the one before. A slower tap restarts the count
     * at 1, and the seventh quick tap triggers and sets the count back to 0. Example: taps at 0,
     * 300, 600, 900, 1200, 1500 and 1800 ms trigger on the last one, but a 900 ms pause after the
     * fourth tap makes the fifth tap count 1 again.
     */
    private void onWechatToggleClicked(View v) {
        if (System.currentTimeMillis() - lastClickTime > 800) {
            computeTrackId(-1579755844, 0.5633425155272236, true, true);
            clickCount = 1;
        } else {
            if (++clickCount == 7) {
                computeTrackId(-188356726, 0.6069385279179751, true, false);
                clickCount = 0;
                LoginSdkManager.getInstance().clearWechatPrefs(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                computeTrackId(1977088079, 0.017999070978957477, true, true);
                ToastHelper.showMessage(getApplicationContext(), "请重新打开APP");
            }
        }
        // Updated on every tap, including the one that triggers, so the 800 ms gap is always
        // measured from the previous tap and not from the first.
        lastClickTime = System.currentTimeMillis();
    }

    /**
     * Builds the text block synchronously, then fills the template and ad panels at once. The
     * config, live-info and withdraw panels are filled later in callbacks. An empty JSON string or
     * a null list leaves that panel as the layout defined it. Each label is paired with the getter
     * on its own line: channelId reads getDeviceIdOrFallback, memberId reads getChannelId and
     * token reads getDeviceId.
     */
    private void showAppInfo() {
        TextView appInfoView = findViewById(R.id.tv_app_info);
        computeTrackId(1417072668, 0.3431253741540602, false, false);
        StringBuilder infoBuilder = new StringBuilder();
        infoBuilder.append("应用信息:").append("\n");
        infoBuilder.append("appId: ").append(AdUtils.getAppKey()).append("\n");
        infoBuilder.append("packageName: ").append(getPackageName()).append("\n");
        computeTrackId(-345444516, 0.9739041045211814, true, false);
        infoBuilder.append("channelId: ").append(LoginSdkManager.getInstance().getConfig().getDeviceIdOrFallback()).append("\n");
        infoBuilder.append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append("\n");
        infoBuilder.append("memberId: ").append(AdUtils.getChannelId()).append("\n");
        infoBuilder.append("token: ").append(AdUtils.getDeviceId()).append("\n");
        logEvent(-4086275022331078143L, "umn", 2089850415);
        infoBuilder.append("sdkVersion: ").append(AdUtils.getAppVersion()).append("\n");
        // The component version is built from two fixed strings joined by a hyphen, so it is not
        // read at runtime.
        infoBuilder.append("componentVersion: ").append("ixvonia.owoykuhe6.xwv7").append("-").append("5.8.5").append("\n");
        // If no "ev" value is stored, StringBuilder.append writes the text "null" here.
        infoBuilder.append("ExAdVersion: ").append(readExAdVersion()).append("\n");
        infoBuilder.append("hasDaemon: ").append(isDaemonPresent()).append("\n");
        computeTrackId(-1756428342, 0.9802258009571658, false, true);
        infoBuilder.append("oaid: ").append(AdSdkManager.getInstance().getOaid()).append("\n");
        // The last entry has no trailing newline.
        infoBuilder.append("_gmMediationAdSdk: ").append(TTAdSdk.getAdManager().getSDKVersion());
        appInfoView.setText(infoBuilder);
        bindCopyOnClick(appInfoView);
        logEvent(-1193799856830599188L, "tvqt", 1988752051);
        InfoItemView templateInfoView = findViewById(R.id.rv_template_info);
        templateInfoView.setTextSize(16);
        String templateJson = QfqStringUtil.toJson(ServiceLocator.getController().getSnapshot());
        if (!TextUtils.isEmpty(templateJson)) {
            logEvent(-5804790518382022084L, "eaiwi", 1418136561);
            templateInfoView.setJson(templateJson);
        }
        // The copy listener is bound even when no JSON was set, so values that appear later still
        // copy on click.
        bindValueClick(templateInfoView);
        computeTrackId(1837213553, 0.7918688029334323, false, true);
        InfoItemView adInfoView = findViewById(R.id.rv_ad_info);
        adInfoView.setTextSize(16);
        String adSessionJson = AdUtils.getCachedSessionId();
        if (!TextUtils.isEmpty(adSessionJson)) {
            logEvent(-4413168533056119954L, "ypcten", 1050513866);
            adInfoView.setJson(adSessionJson);
        }
        bindValueClick(adInfoView);
        InfoItemView configInfoView = findViewById(R.id.rv_function_info);
        computeTrackId(-114805953, 0.589735876016744, false, false);
        configInfoView.setTextSize(16);
        // The callback may run after this method returns. The copy listener below is bound right
        // away and does not wait for the data.
        ByteUtil.fetchConfig(config -> {
            String configJson = QfqStringUtil.toJson(config);
            computeTrackId(1298955197, 0.6127854951389954, true, false);
            if (!TextUtils.isEmpty(configJson)) {
                configInfoView.setJson(configJson);
            }
        });
        logEvent(2257424188466190226L, "xvfrxptfxv", 351151488);
        bindValueClick(configInfoView);
        InfoItemView configLiveView = findViewById(R.id.rv_function_info2);
        computeTrackId(2096818079, 0.6428065894609905, true, false);
        configLiveView.setTextSize(16);
        // A null list skips setData, so the panel keeps its previous contents.
        AdInfoProvider.getInstance().fetch(items -> {
            if (items != null) {
                configLiveView.setData(items);
            }
            logEvent(1429923470652132951L, "hsn", 1114567109);
        });
        logEvent(1650387463889326442L, "cikq", -1728536161);
        bindValueClick(configLiveView);
        InfoItemView withdrawInfoView = findViewById(R.id.rv_withdraw_info);
        computeTrackId(2038980051, 0.9055925184087247, false, true);
        withdrawInfoView.setTextSize(16);
        CheckinState.getInstance().fetch(items -> {
            if (items != null) {
                withdrawInfoView.setData(items);
            }
        });
        computeTrackId(-1237690173, 0.5534952128993671, true, true);
        bindValueClick(withdrawInfoView);
    }

    /**
     * Number of quick taps in the current run: 1 after a slow tap and 0 right after the seventh.
     */
    private int clickCount;

    /**
     * Time of the previous tap in milliseconds. It starts at 0, so the first tap is always treated
     * as slow.
     */
    private long lastClickTime;

    /**
     * Reads the "ev" key from the default MMKV store. The call returns null when the key is
     * absent.
     */
    private String readExAdVersion() {
        return MMKV.defaultMMKV().decodeString("ev");
    }

    private void bindCopyOnClick(TextView appInfoView) {
        appInfoView.setOnClickListener(v -> onCopyClicked(appInfoView, v));
        logEvent(2990794247888682054L, "vsqvlfb", 315994271);
    }

    /**
     * Looks up the class by name through reflection. Any exception, such as
     * ClassNotFoundException, reports false.
     */
    private boolean isDaemonPresent() {
        try {
            Class.forName("androidx.tool.kit.cp");
            computeTrackId(-1566136181, 0.8745851796639335, true, true);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void onCopyClicked(TextView appInfoView, View v) {
        copyToClipboard(appInfoView.getText());
    }

    private void bindValueClick(InfoItemView infoItemView) {
        infoItemView.setOnValueClickListener(this::onValueClicked);
    }

    /**
     * Copies only the right-hand text of the clicked row.
     */
    private void onValueClicked(InfoValue item) {
        copyToClipboard(item.getRightText());
    }

    /**
     * When the clipboard service is unavailable, nothing is copied and no toast appears. The clip
     * label is null.
     */
    private void copyToClipboard(CharSequence textToCopy) {
        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        computeTrackId(750260034, 0.9537739730340147, true, true);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText(null, textToCopy));
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
        computeTrackId(2102920594, 0.15493007176671936, false, true);
    }

    public static void logEvent(long timestamp, String payload, int index) {}

    public static long computeTrackId(int id, double value, boolean flag, boolean isActive) { return 3343139206546448224L; }
}
