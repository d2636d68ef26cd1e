package cn.braretro.netflow.function.netflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import cn.braretro.netflow.cleaner.boost.ScanRamActivity;
import cn.braretro.netflow.cleaner.junk.JunkActivity;
import net.valrorel.app.ui.main.MainActivity;
import resource.netflow.app.R;
import vch.qqf.common.bottom_tab.BottomTabManager;

@RunWith(RobolectricTestRunner.class)
public class NetflowShowDesktopGuideActivityTest {

    @After
    public void tearDown() {
        // The choreographer pause and the observer are global, so both are undone after each test
        // to keep them out of other tests.
        ShadowChoreographer.setPaused(false);
        BottomTabManager.getInstance().removeObserver();
    }

    private static NetflowShowDesktopGuideActivity open() {
        // Paused before setup, so frame callbacks don't run while the guide is built and tapped.
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(NetflowShowDesktopGuideActivity.class).setup().get();
    }

    @Test
    public void theToolsOpenBoostAndJunkCleanAndTheCardOpensTheMainScreen() {
        NetflowShowDesktopGuideActivity guide = open();
        // Before any tap, the coin label reads "get coins".
        assertEquals("获取金币", ((TextView) guide.findViewById(R.id.coinTv)).getText().toString());
        guide.findViewById(R.id.phoneAccelerationPnl).performClick();
        assertEquals(ScanRamActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());

        guide = open();
        guide.findViewById(R.id.garbageCleanPnl).performClick();
        assertEquals(JunkActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        guide = open();
        guide.findViewById(R.id.contentPnl).performClick();
        Intent main = shadowOf(guide).getNextStartedActivity();
        // The card passes 4 as the action extra to the main screen.
        assertEquals(4, main.getIntExtra("NETFLOW_ACTION", -1));
        ResolveInfo target = guide.getPackageManager().resolveActivity(main, 0);
        // targetActivity is filled in when the intent resolves to an activity alias, so this
        // checks that the alias points at MainActivity.
        assertEquals(MainActivity.class.getName(), target.activityInfo.targetActivity);
    }

    @Test
    public void speedTestOpensTheSpeedTestPageOfTheMainScreen() {
        NetflowShowDesktopGuideActivity guide = open();
        // A one-element array lets the lambda record the name, since a lambda can't assign a local
        // variable.
        String[] opened = new String[1];
        BottomTabManager.getInstance().observer(name -> opened[0] = name);
        guide.findViewById(R.id.speedMeasurementPnl).performClick();
        assertEquals("qfq_web_speedtest", opened[0]);
        assertTrue(guide.isFinishing());
    }
}
