/*
 * Checks that the user centre fragment shows the server's coin count and today's earnings. The
 * test first posts a check-in and a pendant reward to the local API server, reads the user's coins
 * back, and expects the fragment to show that count. It runs with a plain Application as its app
 * class, so only what the fragment itself starts takes part.
 */
package com.obdeto.main.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ad.helper.ApiServerRule;
import com.netflow.goldmedalgem.R;

/** The user centre tab shows the coins the server has for the user, and those earned today. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserCenterFragmentTest {
    @Rule
    public ApiServerRule api = new ApiServerRule(18080);

    @Test
    public void showsTheServersCoinsAndCashAndTodaysCoins() throws Exception {
        // Both rewards are posted before the user is read, so the coin count read next already
        // includes them.
        api.post("v2/Home/Checkin", new JSONObject().put("checkinType", 0));
        api.post("api/pendant/reward", null);
        JSONObject ext = api.get("v1/getuser", null).getJSONObject("ext");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserCenterFragment fragment = UserCenterFragment.newInstance();
        // commitNow attaches the fragment and creates its view at once, so getView is not null on
        // the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TextView coins = fragment.getView().findViewById(R.id.totalBeanTv);
        String expected = String.valueOf(ext.getInt("coin"));
        // The text is not set at once. The test polls up to 100 times, with a real 30 ms sleep and
        // an idled main looper each time, until the shown count matches the server's.
        for (int i = 0; i < 100 && !expected.equals(coins.getText().toString()); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, coins.getText().toString());
        assertEquals("今日获得150金币", ((TextView) fragment.getView().findViewById(R.id.dailyBeanTv)).getText().toString());
        // full mode: the money panel is shown and the review-mode panel hidden
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.moneyInfoPnl).getVisibility());
        // The review-mode app name view must be GONE, not only invisible.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.appNameTv).getVisibility());
    }
}
