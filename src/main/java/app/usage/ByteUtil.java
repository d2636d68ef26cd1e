package app.usage;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One app's row in the usage lists: foreground time and sessions, traffic by network, label and
 * icon. Sorted by foreground duration, longest first.
 */
public class ByteUtil implements Comparable<ByteUtil>, MultiItemEntity {

    public String packageName;
    public long duration;
    public String appTitle;
    public String appIconBase64;
    public Drawable appIcon;
    public long usageTime;
    public int count;
    public long eventTime;
    public long mobile;
    public long wifi;
    public int sortType;

    public ByteUtil(String packageName) {
        this.packageName = packageName;
    }

    public ByteUtil(String packageName, long duration) {
        this.packageName = packageName;
        this.duration = duration;
    }

    @Override
    public int compareTo(ByteUtil other) {
        return Long.compare(other.duration, duration);
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
