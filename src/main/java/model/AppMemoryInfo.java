package model;

import android.graphics.drawable.Drawable;

/**
 * One app found by the memory cleaners; memory is summed over its processes.
 */
public class AppMemoryInfo {
    public String processName;
    public String packageName;
    public String appName;
    public Drawable icon;
    public boolean isSystem;
    public long memory;
    public int pid;
    public int uid;

    /**
     * "com.app:remote" gives packageName "com.app".
     */
    public AppMemoryInfo(String processName, int pid, int uid) {
        this.processName = processName;
        this.packageName = processName.split(":")[0];
        this.pid = pid;
        this.uid = uid;
    }
}
