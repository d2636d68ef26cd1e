/*
 * Two Robolectric tests of reward dialog ads. The first initialises the ad SDK and its config,
 * asks for an info dialog ad and checks the first activity started from the host. The second
 * passes an empty JSON config to showDialog and expects the failure through exactly one button
 * callback.
 */
package ad.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.listener.AdDialog;
import ad.listener.SdkConfig;
import ad.promo.model.ContentInfo;
import ads.reward.sdk.core.popup.dialog.RewardDialogActivity;
import app.ad.sdk.manager.AdManager2;
import app.ads.AdSdkManager;

/** A reward dialog ad first opens the reward notice with the dialog's config. */
@RunWith(RobolectricTestRunner.class)
public class AdLauncherTest {

    @Test
    public void rewardDialogOpensTheRewardNotice() {
        // init must come before setAdConfig so the config is applied to an initialised manager.
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().withAppId("1").build());
        AdSdkManager.getInstance().setAdConfig("{\"adTurn\":1,\"switchTo\":1,\"platform\":[{\"channel\":\"\",\"reward\":\"7\"}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // The result callback is ignored; only the started activity is checked.
        AdManager2.loadInfoDialogAd(host, 4, "sign_reward", "奖励", 100, "金币", (success, message) -> { });

        // Returns the earliest started intent not yet consumed, here the first screen the call
        // opened.
        Intent notice = shadowOf(host).getNextStartedActivity();
        assertEquals(RewardDialogActivity.class.getName(), notice.getComponent().getClassName());
        // The dialog's content travels as a Serializable ContentInfo extra.
        assertEquals(ContentInfo.class, notice.getSerializableExtra("").getClass());
    }

    @Test
    public void brokenRewardDialogConfigIsReportedToTheCaller() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> buttons = new ArrayList<>();

        // No SDK init in this test, and "{}" has none of the dialog's fields.
        new AdLauncher().showDialog(host, 1, "{}", new AdDialog.DialogCallback() {
            @Override
            public void onDialogButton(String buttonId) {
                buttons.add(buttonId);
            }

            @Override
            public void onDialogClose() {
            }
        });

        // The failure reaches the caller once as a button callback, not through onDialogClose.
        assertEquals(1, buttons.size());
    }
}
