/*
 * Exercises the auth service returned by SdkManager against the local API server rule. It binds
 * WeChat and then Alipay from a FragmentActivity opened by CheckinPages. Each binding reports
 * through a two-argument callback, and its success flag and message are captured in a two-element
 * array. The WeChat test sets an app id so the binding gets past configuration and ends on the
 * missing app. The Alipay test follows the flow into the WithdrawTipDialog and cancels there.
 */
package app.sdk.core.auth;

import static app.checkin.CheckinPages.await;
import static app.checkin.CheckinPages.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ad.helper.ApiServerRule;
import app.checkin.CheckinPages;
import app.settings.SdkManager;
import app.withdraw.dialog.WithdrawTipDialog;
import com.netflow.goldmedalgem.R;
import config.ConfigManager;

/** Binding an account through the app's auth service on a device without the WeChat or Alipay app. */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginPluginTest {
    @Rule
    public ApiServerRule api = new ApiServerRule(18080);
    @Rule
    public CheckinPages pages = new CheckinPages();

    @Test
    public void withoutWeChatInstalledBindingEndsInTheNotInstalledAnswer() throws Exception {
        // The other assertions only apply when SdkManager hands out WechatLoginPlugin.
        assertTrue(SdkManager.getAuthService() instanceof WechatLoginPlugin);
        // the product's WeChat app id is configured; the WeChat app itself is not on the device
        ConfigManager.getInstance().getAppConfig().setWeChatAppID("wx0000000000000000");
        FragmentActivity activity = pages.open(FragmentActivity.class);
        Object[] answer = new Object[2];

        SdkManager.getAuthService().bindPlatform(activity, "wechat", (success, message) -> {
            answer[0] = success;
            answer[1] = message;
        });
        // The WeChat answer may arrive after bindPlatform returns, so the test waits until
        // answer[0] is set before reading both slots.
        await(() -> answer[0] != null);

        assertFalse((Boolean) answer[0]);
        assertEquals("绑定微信取消,没有微信", answer[1]);
        // Besides the callback answer, a toast is shown; ShadowToast keeps the most recent one.
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindingAlipayGoesThroughTheWithdrawTipWhereCancelAnswersNo() throws Exception {
        FragmentActivity activity = pages.open(FragmentActivity.class);
        Object[] answer = new Object[2];
        SdkManager.getAuthService().bindPlatform(activity, "alipay", (success, message) -> {
            answer[0] = success;
            answer[1] = message;
        });

        // The started intent is opened as a real dialog activity so its views can be read and
        // clicked.
        WithdrawTipDialog tip = pages.open(WithdrawTipDialog.class, awaitStarted(activity, WithdrawTipDialog.class));
        assertEquals("支付宝提现立马到账", ((TextView) tip.findViewById(R.id.tv_message)).getText().toString());
        tip.findViewById(R.id.btn_negative).performClick();

        // No wait comes between the negative click and these checks, so the callback must already
        // hold false and the cancel message when the click returns.
        assertEquals(Boolean.FALSE, answer[0]);
        assertEquals("用户取消", answer[1]);
        assertTrue(tip.isFinishing());
    }
}
