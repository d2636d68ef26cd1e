/*
 * Drives the Wi-Fi offer that appears after the speed-up screen closes, on WifiDevice's simulated
 * scan and connection. setUp puts three networks in range and joins Home, so the strongest other
 * network is Office at -55 dBm, while Cafe at -70 is weaker. speedUpClosed walks the main screen
 * and the speed-up activity through their lifecycles, shown waits for a dialog of a given class,
 * and failedChannel chains the offer, the connect progress and its failure. Two tests branch from
 * that failure; the third switches Wi-Fi off and expects only a loading dialog.
 */
package app.wifi.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import com.wifi.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import cn.braretro.netflow.wifi.MainScreen;
import cn.braretro.netflow.wifi.WifiDevice;
import cn.braretro.netflow.wifi.ui.optimize.WiFiOptimizeActivity;
import cn.braretro.netflow.wifi.ui.risk.WifiRiskActivity;

@RunWith(RobolectricTestRunner.class)
public class WifiAutoConnectDialogTest {

    @Before
    public void setUp() {
        // the connecting icons turn for ever
        ShadowChoreographer.setPaused(true);
        WifiDevice.locationOn();
        WifiDevice.inRange(
                WifiDevice.ap("Cafe", "24:69:68:aa:bb:01", -70),
                WifiDevice.ap("Home", "24:69:68:aa:bb:02", -40),
                WifiDevice.ap("Office", "24:69:68:aa:bb:03", -55));
        // Home is the strongest in range but is the current network, so the offer checked later
        // names Office.
        WifiDevice.connectedTo("Home", "24:69:68:aa:bb:02");
    }

    private static <T extends Dialog> T shown(Class<T> type) throws InterruptedException {
        // Polls until the latest dialog is of the requested class and showing; an older dialog
        // still open does not count once a newer one is the latest.
        WifiDevice.waitUntil(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** The main screen opens the speed-up; it closes with the main screen back in front. */
    private static void speedUpClosed() throws InterruptedException {
        MainScreen main = MainScreen.afterSplash();
        Intent intent = main.started(WiFiOptimizeActivity.class);
        assertNotNull(intent);
        // The speed-up activity is built from the intent the main screen started, so it gets the
        // same extras the app sent.
        ActivityController<WiFiOptimizeActivity> speedUp = Robolectric.buildActivity(WiFiOptimizeActivity.class, intent).setup();
        // The order follows the system's when leaving one activity for another: the leaving one
        // pauses, the one behind resumes, then the leaving one stops and is destroyed.
        speedUp.pause();
        main.controller.pause().resume();
        speedUp.stop().destroy();
    }

    /** The offer's "connect", then the "high-speed channel" steps, which end in a failure. */
    private static WifiConnectDialog failedChannel() throws InterruptedException {
        speedUpClosed();
        WifiAutoConnectDialog offer = shown(WifiAutoConnectDialog.class);
        assertEquals("Office", offer.titleView.getText().toString());
        // Tapping connect on the offer is followed by the progress dialog for the same network,
        // Office.
        offer.positiveButton.performClick();

        WifiConnectDialog progress = shown(WifiConnectDialog.class);
        assertEquals("Office", progress.titleView.getText().toString());
        // The steps are over when the positive button reads "连接其他WiFi" (connect to another WiFi);
        // that text marks the failed state the tests branch from.
        WifiDevice.waitUntil(() -> "连接其他WiFi".equals(((TextView) progress.positiveButton).getText().toString()));
        return progress;
    }

    @Test
    public void afterTheSpeedUpTheStrongestOtherNetworkIsOfferedAndJoinedWithItsPassword() throws InterruptedException {
        // The negative button of the failed progress dialog leads to the password dialog for
        // Office.
        failedChannel().negativeButton.performClick();

        WifiPasswordDialog password = shown(WifiPasswordDialog.class);
        assertEquals("连接Office", password.titleView.getText().toString());
        ((EditText) password.findViewById(R.id.contentTv)).setText("secret123");
        password.positiveButton.performClick();

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Submitting the password leaves exactly one network callback registered on the shadow
        // ConnectivityManager.
        assertEquals(1, shadowOf(cm).getNetworkCallbacks().size());
    }

    @Test
    public void closingTheFailedChannelOffersTheSafetyCheck() throws InterruptedException {
        WifiConnectDialog progress = failedChannel();
        // The close icon, not either button, is what leads to the safety-check offer.
        progress.findViewById(R.id.iv_close).performClick();

        WifiRiskDialog risk = shown(WifiRiskDialog.class);
        risk.positiveButton.performClick();
        // The risk screen is recorded on the application's shadow, so it is started from the
        // application context.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WifiRiskActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withWifiOffOnlyAWaitDialogShows() throws InterruptedException {
        // Wi-Fi is disabled before the main screen opens, so the flow shows the loading dialog;
        // shown only requires it to appear.
        WifiDevice.wifi().setWifiEnabled(false);
        speedUpClosed();
        shown(LoadingDialog.class);
    }
}
