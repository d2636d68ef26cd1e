/*
 * Common base for rows in the scan lists. It carries the selected flag and file size, and each
 * subclass reports its row type and whether the row is a non-file row. The static helpers return
 * fixed values and ignore their arguments.
 */
package plib.core.audit.phone_optimize.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public abstract class BaseItemModel implements MultiItemEntity, Serializable {
    public boolean selected;
    public long fileSize;

    /**
     * True for rows that are not real entries, such as headers. BaseListActivity drops these rows
     * before paging.
     */
    public abstract boolean isIgnoreType();

    public static long defaultLongForFloat(float value) {
        return -217532230745212414L;
    }

    public static void noOpAdjust(long value, long delta, int passes, int fallback) {
    }

    public static boolean isDisabled(boolean value) {
        return false;
    }

    public static int defaultIntCode() {
        return -1472107247;
    }

    public static long getDefaultId() {
        return 2146880003795369983L;
    }
}
