/*
 * Fixes the device memory at 4 GiB total with 1 GiB free, then checks how much ByteUtil offers to
 * free after refreshData. It runs once with no earlier boost and once right after a boost recorded
 * in preferences.
 */
package app.memory2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import memory.ByteUtil;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BoostManagerTest {

    /**
     * 4 shifted left 30 bits is 4 × 1,073,741,824 = 4,294,967,296 bytes.
     */
    private static final long TOTAL = 4L << 30;

    @Before
    public void setUp() {
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = TOTAL;
        // 1 GiB available leaves 3 GiB, or 75 %, in use.
        info.availMem = 1L << 30;
        shadowOf(am).setMemoryInfo(info);
    }

    @Test
    public void boostOffersAShareOfTheUsedMemory() {
        ByteUtil.getInstance().refreshData(RuntimeEnvironment.getApplication());
        long freed = ByteUtil.getInstance().getUsedMemory();
        // 75 % used: 25 / (50..69) x 0.75 x 25 % of the total, i.e. 6.8 % to 9.4 %.
        assertTrue(freed > TOTAL * 6 / 100 && freed < TOTAL * 10 / 100);
    }

    @Test
    public void aBoostWithinTwelveHoursLeavesLittleToFree() {
        // Stores a boost time one minute ago in the vipcSystem preferences; commit writes it
        // synchronously before refreshData reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("vipcSystem", Context.MODE_PRIVATE)
                .edit().putLong("LAST_SPEED_UP", System.currentTimeMillis() - 60_000).commit();
        ByteUtil.getInstance().refreshData(RuntimeEnvironment.getApplication());
        // TOTAL / 200 is 0.5 % of the total, about 21.5 million bytes.
        assertTrue(ByteUtil.getInstance().getUsedMemory() < TOTAL / 200);
    }
}
