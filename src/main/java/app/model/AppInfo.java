package app.model;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One installed app: its name, icon, APK size, and whether it is selected in a list.
 */
public class AppInfo implements MultiItemEntity {
    public String packageName;
    public String appTitle;
    public Drawable appIcon;
    public long pkgSize;
    public boolean selected;

    public AppInfo(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
