/*
 * Checks the newcomer reward page from the user centre's side and on its own. The local API rule
 * provides the server data, and the CheckinPages rule opens activities and waits. Signed out,
 * asking the user centre for a result starts no page. With the server's check-in setting in the
 * user centre's LiveData, the page shows the gift, and its action returns the amount and the unit
 * as its result.
 */
package com.obdeto.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.helper.ApiServerRule;
import app.checkin.CheckinPages;
import app.client.core.model.CheckinConfig;
import app.usercenter.UserCenterManager;
import com.netflow.goldmedalgem.R;
import vch.qqf.common.utils.QfqStringUtil;

/** The user centre's newcomer page: asked for only when signed in; it hands the gift's amount back. */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardActivityTest {
    @Rule
    public ApiServerRule api = new ApiServerRule(18080);
    @Rule
    public CheckinPages pages = new CheckinPages();

    @Test
    public void signedOutTheUserCentreAsksForNoNewcomerPage() throws Exception {
        FragmentActivity host = pages.open(FragmentActivity.class);
        // Request code 70 is only passed through; the test checks only whether any activity was
        // started.
        UserCenterManager.getInstance().startActivityForResult(host, 70);
        // Waits until loginState reads true, so the check for started activities runs only after
        // the user centre has set that state.
        CheckinPages.await(() -> Boolean.TRUE.equals(UserCenterManager.getInstance().loginState.getValue()));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void pageShowsTheGiftAndTakingItReturnsTheAmount() throws Exception {
        String setting = api.get("v2/Home/GetCheckinSetting", null).getJSONObject("model").toString();
        ((MutableLiveData<CheckinConfig>) UserCenterManager.getInstance().getBillLiveData())
                .setValue(QfqStringUtil.fromJson(setting, CheckinConfig.class));

        NewcomerRewardActivity page = pages.open(NewcomerRewardActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NewcomerRewardActivity.class));
        // The label shows the amount from the server's setting. The result extras below carry the
        // same 3000 as a float, with the unit as separate text.
        assertEquals("3000金币", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        page.findViewById(R.id.ll_action).performClick();

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The amount comes back as a float extra, 0 if it is missing, and is compared with a
        // tolerance of 0.01.
        assertEquals(3000f, shadowOf(page).getResultIntent().getFloatExtra("count", 0f), 0.01f);
        assertEquals("金币", shadowOf(page).getResultIntent().getStringExtra("unit"));
    }
}
