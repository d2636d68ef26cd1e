/*
 * Tests the free-Wi-Fi page and its tab variants: the real list of scanned access points with the
 * connected one first, the second list of made-up names, the status text, the tool buttons, the V6
 * head's phone-lost entry, and the V4 switch between the two lists. Device state is set through
 * WifiDevice before a page is built. FreeWifiActivity is then built and the main looper idled, so
 * both lists are filled before any checks. Tab variants are created by their modules and hosted
 * through MainScreen.tab.
 */
package cn.braretro.netflow.wifi.ui.free_wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import cn.braretro.netflow.cleaner.boost.ScanRamActivity;
import cn.braretro.netflow.cleaner.junk.JunkActivity;
import cn.braretro.netflow.function.netflow.NetflowFakeEnhancedSignalActivity;
import cn.braretro.netflow.function.phone.PhoneLostProtectionActivity;
import cn.braretro.netflow.view.netflow.NetflowRealWifiView;
import cn.braretro.netflow.wifi.MainScreen;
import cn.braretro.netflow.wifi.WifiDevice;
import main.netflow.res.R;
import model.WifiAccessPoint;
import wifi.modules.FreeWifiV4Module;
import wifi.modules.FreeWifiV6Module;

@RunWith(RobolectricTestRunner.class)
public class FreeWifiFragmentTest {

    @Before
    public void setUp() {
        WifiDevice.locationOn();
    }

    private static FreeWifiActivity freeWifiPage() {
        FreeWifiActivity activity = Robolectric.buildActivity(FreeWifiActivity.class).setup().get();
        // Idles the main looper so the work the page posts while it is set up has filled the
        // lists.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String opened(Activity from) {
        // Consumes the next started intent, so each click in a test is matched to the page it
        // opened.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tabListsTheScannedAccessPointsConnectedFirstAndTheOtherList() {
        // Home at -40 is the strongest signal, but Office at -55 is the connected one.
        WifiDevice.inRange(
                WifiDevice.ap("Cafe", "00:00:00:00:00:01", -70),
                WifiDevice.ap("Home", "00:00:00:00:00:02", -40),
                WifiDevice.ap("Office", "00:00:00:00:00:03", -55));
        // The connected access point goes to the top; Home, the strongest of the rest, follows.
        WifiDevice.connectedTo("Office", "00:00:00:00:00:03");

        FreeWifiActivity activity = freeWifiPage();
        NetflowRealWifiView list = activity.findViewById(R.id.wifiRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(3, adapter.getData().size());
        WifiAccessPoint first = (WifiAccessPoint) adapter.getData().get(0);
        assertEquals("Office", first.SSID);
        // Only the connected row carries the connected flag.
        assertTrue(first.isConnected);
        assertEquals("Home", ((WifiAccessPoint) adapter.getData().get(1)).SSID);
        // The status shows the SSID without the quotes that connectedTo adds around it.
        assertEquals("Office", ((TextView) activity.findViewById(R.id.statusTv)).getText().toString());

        // the other list: its title and five made-up names
        RecyclerView other = activity.findViewById(R.id.fakeWifiRecyclerView);
        // One title row plus the five made-up names.
        assertEquals(1 + 5, other.getAdapter().getItemCount());
    }

    @Test
    public void wifiOffShowsTheTurnOnRow() {
        // Wi-Fi is off before the page is built, and no scan is set.
        WifiDevice.wifi().setWifiEnabled(false);
        FreeWifiActivity activity = freeWifiPage();

        NetflowRealWifiView list = activity.findViewById(R.id.wifiRecyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The list holds only the placeholder row, whose header action offers to turn Wi-Fi on.
        assertEquals(1, adapter.getData().size());
        assertEquals("立即开启", ((TextView) adapter.getHeaderLayout().findViewById(R.id.moreTv)).getText().toString());
        // With Wi-Fi off, the status falls back to the not-connected text.
        assertEquals("WiFi未连接", ((TextView) activity.findViewById(R.id.statusTv)).getText().toString());
    }

    @Test
    public void toolButtonsOpenTheirPages() {
        WifiDevice.connectedTo("Office", "00:00:00:00:00:03");
        FreeWifiActivity activity = freeWifiPage();

        MainScreen.tool(activity, "网络测速").performClick();
        // The speed test opens by address rather than by class, so its data string is checked.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("speedtest"));
        MainScreen.tool(activity, "手机优化").performClick();
        // Each tool is found in the tool row by its label text, and its click starts its page.
        assertEquals(ScanRamActivity.class.getName(), opened(activity));
        MainScreen.tool(activity, "清理垃圾").performClick();
        assertEquals(JunkActivity.class.getName(), opened(activity));
        // The enhanced-signal entry sits outside the tool row, so it is found by its id.
        activity.findViewById(R.id.enhancedSignalTv).performClick();
        assertEquals(NetflowFakeEnhancedSignalActivity.class.getName(), opened(activity));

        // tab V6 also has the phone-lost page in its head
        Activity v6 = MainScreen.tab(new FreeWifiV6Module().createFragment());
        // Only the V6 head is checked for this warning icon, which opens the phone-lost page.
        v6.findViewById(R.id.iv_warn).performClick();
        assertEquals(PhoneLostProtectionActivity.class.getName(), opened(v6));
    }

    @Test
    public void v4TabsSwapTheTwoLists() {
        Activity v4 = MainScreen.tab(new FreeWifiV4Module().createFragment());
        View real = v4.findViewById(R.id.wifiRecyclerView);
        View fake = v4.findViewById(R.id.fakeWifiRecyclerView);
        // A V4 tab opens with the real list showing and the made-up list hidden.
        assertEquals(View.VISIBLE, real.getVisibility());
        assertEquals(View.GONE, fake.getVisibility());

        // The two tab labels toggle the lists: exactly one of the two is visible after each click.
        v4.findViewById(R.id.fake_wifi_tab_tv).performClick();
        assertEquals(View.GONE, real.getVisibility());
        assertEquals(View.VISIBLE, fake.getVisibility());
        v4.findViewById(R.id.real_wifi_tab_tv).performClick();
        assertEquals(View.VISIBLE, real.getVisibility());
        assertEquals(View.GONE, fake.getVisibility());
    }
}
