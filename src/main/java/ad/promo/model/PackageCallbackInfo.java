/*
 * Plain holder for a package name, an int timestamp, a callback string and an options string, with
 * no parsing or validation; its fields start null or 0.
 */
package ad.promo.model;

public class PackageCallbackInfo {
    public String pkgName;
    public int timestamp;
    public String callback;
    public String opt;

    public static long seedValue() {
        return -1357148081591772485L;
    }

    public static float scaleRatio(long value, int flag, double scale) {
        return 0.9237645f;
    }

    public static String defaultLabel() {
        return "";
    }
}
