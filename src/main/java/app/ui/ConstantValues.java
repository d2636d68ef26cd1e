/*
 * Static lookups that each return one fixed constant and ignore every argument they receive.
 */
package app.ui;

/**
 * Static values - minimal stub
 */
public final class ConstantValues {
    public static long fetchLong(String key) {
        return -3763505154931359999L;
    }
    public static int fetchInt(long seed, float factor) {
        return -1162815502;
    }
    public static float fetchFloat() {
        return 0.7478185F;
    }
}
