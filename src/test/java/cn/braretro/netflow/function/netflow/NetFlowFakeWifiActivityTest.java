/*
 * Drives the free-hotspot screen from start to finish. With location on and the device on mobile
 * data, the list fills with generated hotspot names. Tapping one opens a dialog titled with that
 * name. The first positive tap turns the dialog into a "connections full" message with a new
 * label, and the second positive tap starts the signal-enhancement screen. Each waitUntil polls
 * until the asynchronous step it depends on has landed, because the list and the connection
 * attempt finish later than the call that starts them.
 */
package cn.braretro.netflow.function.netflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import app.netflow.res.R;
import app.wifi.dialog.FakeWifiDialog;
import cn.braretro.netflow.view.netflow.NetflowFakeWifiView;
import cn.braretro.netflow.wifi.WifiDevice;

@RunWith(RobolectricTestRunner.class)
public class NetFlowFakeWifiActivityTest {

    @Test
    public void aFreeHotspotTriesTheFastChannelThenOffersTheOptimizer() throws InterruptedException {
        // the connecting icons turn for ever
        ShadowChoreographer.setPaused(true);
        // Both device states are set before the activity is built, so the screen reads them when
        // it is created.
        WifiDevice.locationOn();
        WifiDevice.onMobileData();
        NetFlowFakeWifiActivity activity = Robolectric.buildActivity(NetFlowFakeWifiActivity.class).setup().get();
        NetflowFakeWifiView list = activity.findViewById(R.id.fakeWifiRecyclerView);
        WifiDevice.waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Nine adapter items are expected, and the test reads position 1 as the first hotspot row.
        assertEquals(1 + 8, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.nameTv);
        // A name must be five capital letters followed by three digits, for example ABCDEF12 fails
        // and ABCDE123 passes.
        assertTrue(first.getText().toString().matches("[A-Z]{5}[0-9]{3}"));

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        FakeWifiDialog dialog = (FakeWifiDialog) ShadowDialog.getLatestDialog();
        assertEquals(first.getText().toString(), dialog.titleView.getText().toString());
        TextView action = dialog.findViewById(R.id.positive_btn_tv);
        // Before any tap, the positive button offers the high-speed channel connection.
        assertEquals("高速通道连接", action.getText().toString());

        dialog.positiveButton.performClick();
        // The label changing to the optimize action marks the end of the connection attempt, so
        // the message is only read after that.
        WifiDevice.waitUntil(() -> "优化网络".equals(action.getText().toString()));
        assertEquals("附近免费WIFI连接数已满\n请稍后再试", dialog.messageView.getText().toString());
        dialog.positiveButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetflowFakeEnhancedSignalActivity.class.getName(), next.getComponent().getClassName());
    }
}
