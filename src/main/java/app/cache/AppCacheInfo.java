/*
 * Holds the cache result for one package: its label, icon, package name, total size in bytes and
 * two flags. AppCacheScanner fills it and passes it to ScanCallback.onAppFound. The scanner sets
 * loaded to true when it creates the object. It sets selected to its isLoaded argument, so
 * selected is false while a directory walk is still adding sizes and true once the package total
 * is final.
 */
package app.cache;

import android.graphics.drawable.Drawable;

public class AppCacheInfo {
    private Drawable icon;
    private boolean loaded;
    private String label;
    private boolean selected;
    private String packageName;
    private long size;

    public AppCacheInfo() {

    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public Drawable getIcon() {
        return this.icon;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public long getSize() {
        return this.size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
