package traffic;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the mobile-data ranking: an app, its mobile bytes in the period and the monthly plan
 * they are measured against.
 */
public class AppTrafficItem implements MultiItemEntity {

    public String packageName;
    public String title;
    public Drawable icon;
    public long mobile;
    public long monthlyTrafficPackage;

    public AppTrafficItem(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Share of the monthly plan in percent, at most 100; 0 without a plan.
     */
    public int getProgress() {
        if (monthlyTrafficPackage <= 0) {
            return 0;
        }
        return (int) Math.min(100, mobile * 100 / monthlyTrafficPackage);
    }

    public int getMax() {
        return 100;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
