/*
 * Initialises AdSdkManager with an empty ad config and calls scheduleCheck. It then lets three
 * seconds of looper time run so the first check executes, calls scheduleCheck again and expects a
 * task still queued on the main looper.
 */
package app.riskcontrol;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import ad.listener.SdkConfig;
import app.ads.AdSdkManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RiskControlManagerTest {

    @Test
    public void checkIsScheduledAgainAfterOneRanBeforeTheRiskIndicatorLoaded() {
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().withAppId("1").build());
        AdSdkManager.getInstance().setAdConfig("{}");
        RiskControlManager manager = new RiskControlManager();

        manager.scheduleCheck();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        manager.scheduleCheck();

        // getNextScheduledTaskTime returns Duration.ZERO when nothing is queued, so a non-zero
        // value shows that the second call queued another check.
        assertNotEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
