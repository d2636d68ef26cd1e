/*
 * Checks that BoostActivity shows a freed-memory figure that fits faked ActivityManager memory
 * info. It also checks that the activity sets ScanRamActivity.activeFlag while alive and clears it
 * on destroy. ByteUtil is refreshed after the memory info is set and before the activity is built.
 */
package cn.braretro.netflow.cleaner.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import cleaner.module.res.R;
import memory.ByteUtil;

@RunWith(RobolectricTestRunner.class)
public class BoostActivityTest {

    @After
    public void tearDown() {
        // Choreographer pausing is global, so it is switched off after every test, even one that
        // failed.
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void showsTheMemoryTheBoostFrees() {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // 4L << 30 is 4 GiB in bytes, and availMem of 1 GiB leaves 3 GiB in use.
        info.totalMem = 4L << 30;
        info.availMem = 1L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
        // 3 GB of 4 GB used: a boost frees between 6.8 % and 9.4 % of the total (278 to 384 MB)
        ByteUtil.getInstance().refreshData(app);

        // Pausing frames keeps animations from moving, so the text read below is what setup left.
        ShadowChoreographer.setPaused(true);
        ActivityController<BoostActivity> controller = Robolectric.buildActivity(BoostActivity.class).setup();
        BoostActivity activity = controller.get();
        String value = ((TextView) activity.findViewById(R.id.tv_value)).getText().toString();
        String unit = ((TextView) activity.findViewById(R.id.tv_value_unit)).getText().toString();
        // Converts the shown value to MB. A GB reading is multiplied by 1024, so 0.3 GB becomes
        // 307.2. The band of 270 to 390 is a little wider than 278 to 384 to allow for rounding in
        // the text.
        double mb = Double.parseDouble(value) * ("GB".equals(unit) ? 1024 : 1);
        assertTrue(unit + " " + value, mb > 270 && mb < 390);
        assertEquals(1, ScanRamActivity.activeFlag);

        controller.pause().stop().destroy();
        assertEquals(0, ScanRamActivity.activeFlag);
    }
}
