/*
 * Checks the older check-in packet screen, CheckinActivity, which takes its config from the user
 * centre's LiveData and shows a top amount chosen by the kept-day count. Each screen is opened
 * through open, which sets the config before the activity is built, because the text is checked
 * right after setup. The server's own setting is the starting point, and single fields are changed
 * to reach each case. The static checkinRunning flag must be set while the screen is up and
 * cleared once it finishes.
 */
package com.obdeto.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import androidx.lifecycle.MutableLiveData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.helper.ApiServerRule;
import app.client.core.model.CheckinConfig;
import app.usercenter.UserCenterManager;
import com.netflow.goldmedalgem.R;
import vch.qqf.common.utils.QfqStringUtil;

/** The older check-in red-packet screen (CheckinActivity): the top amount, then the packet opens itself. */
@RunWith(RobolectricTestRunner.class)
public class CheckinPacketScreenTest {
    @Rule
    public ApiServerRule api = new ApiServerRule(18080);

    private CheckinConfig serverConfig() throws Exception {
        String model = api.get("v2/Home/GetCheckinSetting", null).getJSONObject("model").toString();
        return QfqStringUtil.fromJson(model, CheckinConfig.class);
    }

    private static CheckinActivity open(CheckinConfig config) {
        ((MutableLiveData<CheckinConfig>) UserCenterManager.getInstance().getBillLiveData()).setValue(config);
        // Builds a fresh activity on each call, so one config object can be changed and reopened
        // to test the next case.
        return Robolectric.buildActivity(CheckinActivity.class).setup().get();
    }

    @Test
    public void showsTheDayCoinsAndClosesWhenTheVideoHasNoFill() throws Exception {
        CheckinActivity activity = open(serverConfig());
        // no day kept yet: the first of the server's 7 day coins
        assertEquals("最高100金币", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        // The flag is static and shared by every instance. It must fall back to false when the
        // screen closes, or later screens would find it already set.
        assertTrue(CheckinActivity.checkinRunning);
        assertFalse(activity.isFinishing());

        // the packet opens itself after 1.5 s; the stand-in video answers no fill
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(30);
            // Each round advances the looper by 100 ms, so the 1.5 s opening is reached in about
            // 15 rounds. The 100-round cap stops the loop at 10 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(activity.isFinishing());
        assertFalse(CheckinActivity.checkinRunning);
    }

    @Test
    public void amountFollowsTheKeptDaysAndNoConfigCloses() throws Exception {
        CheckinConfig config = serverConfig();
        // Kept days of 4 and 7 pick their amounts from the server's list. With the list set to
        // null, 2 kept days gives the same default text as a streak past the list.
        config.setCheckinKeepDays(4);
        assertEquals("最高5元", ((TextView) open(config).findViewById(R.id.tv_content)).getText().toString());
        config.setCheckinKeepDays(7);
        assertEquals("最高15元", ((TextView) open(config).findViewById(R.id.tv_content)).getText().toString());
        config.setCheckinKeepDays(2);
        config.setCheckinCoinList(null);
        assertEquals("最高1元", ((TextView) open(config).findViewById(R.id.tv_content)).getText().toString());

        // With no config at all, the screen is already finishing when setup returns.
        assertTrue(open(null).isFinishing());
    }

    @Test
    public void aStreakPastTheDayCoinsShowsTheDefaultAmount() throws Exception {
        CheckinConfig config = serverConfig();
        // Eight kept days is past the end of the day coins, so the screen falls back to the
        // default amount.
        config.setCheckinKeepDays(8);
        assertEquals("最高1元", ((TextView) open(config).findViewById(R.id.tv_content)).getText().toString());
    }
}
