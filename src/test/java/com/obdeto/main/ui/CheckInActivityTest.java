/*
 * Checks the 7-day check-in window against the local API server that the rule runs on port 18080.
 * The server's check-in setting is parsed into a CheckinConfig and put into the user centre's
 * LiveData, and the window is then opened with the isLatestData extra. One test compares the
 * server's setting before and after a plain check-in. The other sets the countdown by hand and
 * checks the text the window prints for it.
 */
package com.obdeto.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import ad.helper.ApiServerRule;
import app.client.core.model.CheckinConfig;
import app.usercenter.UserCenterManager;
import com.netflow.goldmedalgem.R;
import vch.qqf.common.utils.QfqStringUtil;

/** The 7-day check-in window: a plain check-in goes to the server and the streak moves on a day. */
@RunWith(RobolectricTestRunner.class)
public class CheckInActivityTest {
    @Rule
    public ApiServerRule api = new ApiServerRule(18080);

    private JSONObject setting() throws Exception {
        // Fetches the setting's model object fresh from the server on each call. Before and after
        // therefore show the server's state, not a copy held by the app.
        return api.get("v2/Home/GetCheckinSetting", null).getJSONObject("model");
    }

    @Test
    public void plainCheckInAdvancesTheStreak() throws Exception {
        JSONObject before = setting();
        assertEquals(0, before.getInt("checkinKeepDays"));
        // The config goes through the app's own JSON parser, so the window sees exactly the fields
        // the server sent.
        CheckinConfig config = QfqStringUtil.fromJson(before.toString(), CheckinConfig.class);
        ((MutableLiveData<CheckinConfig>) UserCenterManager.getInstance().getBillLiveData()).setValue(config);

        // the window's buttons pulse for ever: frames then run only as the test lets time pass
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckInActivity.class).putExtra("isLatestData", true);
        CheckInActivity activity = Robolectric.buildActivity(CheckInActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_normal).getVisibility());

        activity.findViewById(R.id.btn_normal).performClick();
        // Polls up to 100 times, about 3 s of real time and 3 s of looper time, until the parent
        // view stops being visible. The sleep gives work on other threads real time to finish, and
        // idleFor advances the paused frames and any posted delays.
        for (int i = 0; i < 100 && activity.findViewById(R.id.ll_parent).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        }
        JSONObject after = setting();
        // After the check-in the window hides its parent as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ll_parent).getVisibility());

        assertEquals(1, after.getInt("checkinKeepDays"));
        assertTrue(after.getBoolean("isTodayCheckin"));
        // The remaining count must drop by exactly one; a remain of 5 must become 4.
        assertEquals(before.getInt("checkinRemain") - 1, after.getInt("checkinRemain"));
    }

    @Test
    public void aWaitOfAnHourAndAMinuteShowsAsOneMinute() throws Exception {
        CheckinConfig config = QfqStringUtil.fromJson(setting().toString(), CheckinConfig.class);
        // 3660 seconds is 61 minutes. The label must read exactly 01:00, the text the window
        // prints for that wait.
        config.setCheckinCountdown(3660);
        ((MutableLiveData<CheckinConfig>) UserCenterManager.getInstance().getBillLiveData()).setValue(config);

        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckInActivity.class).putExtra("isLatestData", true);
        CheckInActivity activity = Robolectric.buildActivity(CheckInActivity.class, intent).setup().get();
        assertEquals("距离下次签到：01:00", ((TextView) activity.findViewById(R.id.tv_check_in_info)).getText().toString());
    }
}
