package entity;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Row of the per-app Wi-Fi / mobile share list: an app, its bytes on that network and the text
 * shown for them.
 */
public class TrafficUsageRecord implements MultiItemEntity {

    public String packageName;
    public String title;
    public Drawable icon;
    public String trafficData;
    public long data;
    public int max = 100;

    /**
     * This app's share of all apps' bytes, in percent of max; 0 when the total is unknown.
     */
    public int getProgress(long totalData) {
        if (totalData <= 0) {
            return 0;
        }
        return (int) (data * max / totalData);
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
