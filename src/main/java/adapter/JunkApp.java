package adapter;

import android.graphics.drawable.Drawable;

/**
 * One app row of the junk list: its cache size, and whether it is checked for cleaning.
 */
public class JunkApp {
    private String packageName;
    private String label;
    private Drawable icon;
    private long size;
    private boolean checked;
    private boolean visible;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** A row counts as chosen when it is shown and checked. */
    public boolean isSelected() {
        return visible && checked;
    }
}
