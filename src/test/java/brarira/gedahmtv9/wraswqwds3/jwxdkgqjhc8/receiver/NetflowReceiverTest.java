/*
 * Sends NetflowReceiver intents that carry an action number in an extra and checks what each one
 * starts: the boost and junk-clean screens, the launcher on the red-packet tab, and the torch.
 * send calls onReceive directly with the application and returns the next activity the application
 * shadow recorded, so each call consumes one started intent.
 */
package brarira.gedahmtv9.wraswqwds3.jwxdkgqjhc8.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import cn.braretro.netflow.cleaner.boost.ScanRamActivity;
import cn.braretro.netflow.cleaner.junk.JunkActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetflowReceiverTest {

    /**
     * The plain Application set by Config, so no app startup runs before the receiver.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent send(int action) {
        new NetflowReceiver().onReceive(app, new Intent().putExtra(NetflowReceiver.ACTION_EXTRA_KEY, action));
        // Null when the action started no activity, as for the torch.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void boostAndJunkCleanActionsOpenTheirScreens() {
        assertEquals(ScanRamActivity.class.getName(), send(NetflowReceiver.ACTION_SCAN_RAM).getComponent().getClassName());
        assertEquals(JunkActivity.class.getName(), send(NetflowReceiver.ACTION_JUNK_CLEAN).getComponent().getClassName());
    }

    @Test
    public void redPacketActionOpensTheLauncherOnTheRedPacketTab() {
        Intent main = send(NetflowReceiver.ACTION_REDPACKET);
        assertEquals(Intent.ACTION_MAIN, main.getAction());
        // The tab is chosen by the "currCheckId" string extra.
        assertEquals("redpacketTab", main.getStringExtra("currCheckId"));
    }

    @Test
    public void flashlightActionTogglesTheTorch() {
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        // Camera "0" reports a flash unit, so there is a torch to switch.
        shadowOf(cameras).addCamera("0", back);

        // ACTION_OPEN_MAIN is the action that toggles the torch here: the first send turns it on,
        // the second turns it off.
        send(NetflowReceiver.ACTION_OPEN_MAIN);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        send(NetflowReceiver.ACTION_OPEN_MAIN);
        assertEquals(false, shadowOf(cameras).getTorchMode("0"));
    }
}
