/*
 * An AdCacheController subclass with an empty onReady. Its instance is passed through init to the
 * controller that FloatManager registers, and that controller asks it for canShow and canCache
 * decisions. Its static helpers ignore their arguments and return constants.
 */
package app.floatwindow;

import adcache.AdCacheController;

public class FloatCallback extends AdCacheController {

    @Override
    public void onReady() {
    }

    public static float getScale(String value, int lineNumber, boolean showResult) {
        return 0.751681F;
    }

    public static long getDefaultLong(double displayOrder) {
        return -9072472786667769473L;
    }

    public static int getDefaultInt() {
        return -1478706634;
    }

    public static String getLabel(double parentId, long costTime, int index, float limit) {
        return "ddcxdlbno";
    }
}
