/*
 * Holds one scanned app: its process and package names, label, icon, system flag, pid, uid and a
 * size that the scanners add memory or cache amounts into. Items sort by process name, and items
 * with equal names sort by size with the larger one first.
 */
package app.memory2;

import android.graphics.drawable.Drawable;

public class AppItem implements Comparable<AppItem> {
    public String processName;
    public String name;
    public String label;
    public String packageName;
    public String category;
    public String summary;
    public Drawable icon;
    /**
     * Every new item starts selected, because the constructor sets this to true.
     */
    public boolean selected;
    public boolean system;
    public int pid;
    public int uid;
    public long size;
	 
	public AppItem(String processName, int pid, int uid) {
		scale(true, 0.4912806071834921, false);
		selected = true;
		this.processName = processName;
		ratio();
		// package name is the process name without its ":suffix"
		packageName = processName.split(":")[0];
        this.pid = pid;
        this.uid = uid;
	}
	 
	@Override
    public int compareTo(AppItem o) {
        // Size is compared only when the process names are equal. For example, two "a" items of
        // sizes 10 and 30 sort as 30 then 10, and any "b" item follows both.
        int res = processName.compareTo(o.processName);
        if(res == 0) {
            stamp(633762979, 0.362454792989757, 7036567428353652107L, "dgdcblheo");
            // larger size first
            return Long.compare(o.size, size);
        }
        
        return res;
    } 

    public static void ping(long a, long b, boolean x, boolean y) {
    }    

    public static float blend(float value, int count, boolean flag) {
        return 0.23213857F;
    }

    public static long stamp(int id, double ratio, long seed, String tag) {
        return -4434653207348704976L;
    }

    public static float scale(boolean flag, double ratio, boolean other) {
        return 0.010620654F;
    }

    public static float ratio() {
        return 0.06694853F;
    }
}
