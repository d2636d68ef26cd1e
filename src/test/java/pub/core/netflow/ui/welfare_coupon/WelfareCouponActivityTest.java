/*
 * Drives the main screen past the splash with the privacy notice marked as shown, then polls the
 * activities it starts until one comes from the welfare coupon package. It expects that one to be
 * the data-plan coupon page carrying a coupon number of 5.0. It then opens that page with the
 * captured intent and checks that its action button closes it. The ApiServerRule on port 18080 is
 * in place for the whole test.
 */
package pub.core.netflow.ui.welfare_coupon;

import static app.checkin.CheckinPages.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.helper.ApiServerRule;
import app.checkin.CheckinPages;
import app.sdk.core.activity.SplashManager;
import com.netflow.goldmedalgem.R;
import net.valrorel.app.ui.main.MainActivity;
import net.valrorel.app.ui.main.StartDevice;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** After the splash the main screen asks liu-liang/new-member-welfare and shows the newcomer's coupon. */
@RunWith(RobolectricTestRunner.class)
public class WelfareCouponActivityTest {
    @Rule
    public ApiServerRule api = new ApiServerRule(18080);
    @Rule
    public CheckinPages pages = new CheckinPages();

    @Test
    public void mainScreenShowsTheNewcomersNetflowCoupon() throws Exception {
        StartDevice.taskRunning();
        // Written before MainActivity is opened, so the flag is already stored when the screen
        // starts.
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        MainActivity main = pages.open(MainActivity.class);
        // The test ends the splash itself, and the coupon polling below follows that call.
        SplashManager.getInstance().onFinish(0);

        // A one-element array, because the lambda can only capture effectively final locals, yet
        // the found intent must outlive each poll.
        Intent[] coupon = new Intent[1];
        await(() -> {
            // getNextStartedActivity removes the intent from Robolectric's queue, so each poll
            // sees the next one and non-coupon intents are discarded.
            Intent next = shadowOf(main).getNextStartedActivity();
            // Matching on the package of BaseWelfareCouponActivity catches whichever coupon page
            // was chosen, so the next assertion can tell which one it was.
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().startsWith(BaseWelfareCouponActivity.class.getPackage().getName())) {
                coupon[0] = next;
            }
            return coupon[0] != null;
        });
        // the server's coupon is of type "b": the data-plan coupon
        assertEquals(WelfareCoupon4NetflowActivity.class.getName(), coupon[0].getComponent().getClassName());
        // The 0 default makes a missing extra fail the check rather than pass unnoticed.
        assertEquals(5.0f, coupon[0].getFloatExtra("coupon_number", 0f), 0.001f);

        // Reusing the captured intent gives the page the same extras the main screen sent.
        WelfareCoupon4NetflowActivity page = pages.open(WelfareCoupon4NetflowActivity.class, coupon[0]);
        page.findViewById(R.id.tv_action).performClick();
        assertTrue(page.isFinishing());
    }
}
