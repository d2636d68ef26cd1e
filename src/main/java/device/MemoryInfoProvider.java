/*
 * Fills a fresh ActivityManager.MemoryInfo with the system's current memory figures.
 */
package device;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryInfoProvider {

    public static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without the service, the MemoryInfo comes back with default values rather than null.
        if (am != null) {
            am.getMemoryInfo(info);
        }
        return info;
    }
}
