/*
 * Opens three settings screens through the CheckinPages rule against the local API server: a list
 * page shown by MainTabsPagerAdapter, UserSettingActivity with its logo, and UserSettingV2Activity
 * as a wallet. The list test lays out the RecyclerView by hand so its rows exist as children, then
 * finds rows by title with the row helper. It follows the permission row into PermissionActivity.
 * The logo test counts taps: six start nothing and the seventh starts the debug page.
 */
package app.user.setting;

import static app.checkin.CheckinPages.awaitStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.helper.ApiServerRule;
import app.checkin.CheckinPages;
import app.gold.module.ui.setting.MainTabsPagerAdapter;
import com.app.sdk.activity.PermissionActivity;
import com.netflow.goldmedalgem.R;
import sdk.component.main.debug.DebugInfoActivity;

/** The settings screens: the list the web page opens ("MyUserCenterActivity"), its debug entry, and the wallet signed out. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {
    @Rule
    public ApiServerRule api = new ApiServerRule(18080);
    @Rule
    public CheckinPages pages = new CheckinPages();

    /**
     * Searches only rows currently attached as children, so the list must be laid out first.
     * Matching is by exact title text in infoTv, and rows without infoTv are skipped.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.infoTv) != null
                    && title.equals(((TextView) row.findViewById(R.id.infoTv)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void settingsListShowsTheVersionAndOpensThePermissionPage() throws Exception {
        MainTabsPagerAdapter settings = pages.open(MainTabsPagerAdapter.class);
        RecyclerView list = settings.findViewById(R.id.recyclerView);
        // A RecyclerView creates no child views until it is measured and laid out; the 1080 by
        // 1920 bounds give room for the rows the test reads.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View version = row(list, "当前版本");
        assertEquals("V1.0.0", ((TextView) version.findViewById(R.id.moreTv)).getText().toString());

        row(list, "隐私权限管理").performClick();
        Intent permission = awaitStarted(settings, PermissionActivity.class);
        PermissionActivity page = pages.open(PermissionActivity.class, permission);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rv_list).getVisibility());
    }

    @Test
    public void sevenQuickTapsOnTheLogoOpenTheDebugPage() throws Exception {
        UserSettingActivity settings = pages.open(UserSettingActivity.class);
        View logo = settings.findViewById(R.id.iv_logo);
        // Six taps fall one short of the trigger, and peekNextStartedActivity staying null shows
        // that nothing has started yet.
        for (int i = 0; i < 6; i++) {
            logo.performClick();
        }
        assertEquals(null, org.robolectric.Shadows.shadowOf(settings).peekNextStartedActivity());
        logo.performClick();
        awaitStarted(settings, DebugInfoActivity.class);
    }

    @Test
    public void walletOfAUserNotSignedInHidesTheMoney() throws Exception {
        UserSettingV2Activity wallet = pages.open(UserSettingV2Activity.class);
        assertEquals(View.GONE, wallet.findViewById(R.id.ll_money).getVisibility());
        // The money text is empty as well as its container being hidden, so no amount is shown for
        // a signed-out user.
        assertEquals("", ((TextView) wallet.findViewById(R.id.tv_money)).getText().toString());
    }
}
