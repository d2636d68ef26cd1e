/*
 * Row model for an installed app, keyed by package name and holding its title and icon. It always
 * reports item type 0 and never counts as an ignored row. The static helpers return fixed values,
 * and the constructor discards the result of initPackageState.
 */
package plib.core.audit.phone_optimize.bean;

import android.graphics.drawable.Drawable;

public class SoftwareItemModel extends BaseItemModel {

    public String packageName;
    public String title;
    public Drawable icon;

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public boolean isIgnoreType() {
        return false;
    }

    public SoftwareItemModel(String packageName) {
        this.packageName = packageName;
        initPackageState(1949543291, 0.2996116219648386, false, -607783339);
    }

    public static long getDefaultTimestamp(boolean isFlagged, String packageName, double fallback) {
        return 6636672970836000324L;
    }

    public static boolean isFlagSet(float value) {
        return false;
    }

    public static float getScaleFactor(float value) {
        return 0.4936061f;
    }

    public static int initPackageState(int index, double pass, boolean reset, int label) {
        return 1815238202;
    }
}
