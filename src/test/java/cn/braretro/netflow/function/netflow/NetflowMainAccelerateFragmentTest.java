package cn.braretro.netflow.function.netflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.netflow.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import adsdk.platform.provider.impl.FeedAdServiceImpl;
import app.sdk2.SdkInfoProvider;
import app.settings.FeedAdService;
import app.settings.SdkManager;
import app.settings.SessionService;
import cn.braretro.netflow.cleaner.boost.ScanRamActivity;
import cn.braretro.netflow.cleaner.junk.JunkActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetflowMainAccelerateFragmentTest {

    @Before
    public void registerServices() {
        // Runs before each test so both services are in the registry before any fragment is
        // created.
        SdkManager.getInstance().registerService(SessionService.class, new SdkInfoProvider());
        SdkManager.getInstance().registerService(FeedAdService.class, new FeedAdServiceImpl());
    }

    @Test
    public void toolsAndTheAccelerateButtonOpenTheirScreens() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NetflowMainAccelerateFragment fragment = NetflowMainAccelerateFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // The garbage-clean panel is a reused layout, and its label is read from the panel's own
        // infoTv.
        assertEquals("清理垃圾", ((TextView) fragment.getView().findViewById(R.id.garbageCleanPnl).findViewById(R.id.infoTv)).getText().toString());
        fragment.getView().findViewById(R.id.garbageCleanPnl).performClick();
        Intent junk = shadowOf(activity).getNextStartedActivity();
        assertEquals(JunkActivity.class.getName(), junk.getComponent().getClassName());

        // The junk intent was already taken from the queue above, so the next started activity can
        // only come from this tap.
        fragment.getView().findViewById(R.id.accelerateTv).performClick();
        Intent boost = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanRamActivity.class.getName(), boost.getComponent().getClassName());
    }

    @Test
    public void withoutANetworkTheButtonSaysSoAndATapStartsNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cleared before the activity and fragment are built, so the fragment sees
        // no connection when it sets up the button.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NetflowMainAccelerateFragment fragment = NetflowMainAccelerateFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TextView accelerate = fragment.getView().findViewById(R.id.accelerateTv);
        assertEquals("无法加速", accelerate.getText().toString());
        accelerate.performClick();
        // A null next intent shows that the tap started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
