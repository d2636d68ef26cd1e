/*
 * Returns constant defaults for an enabled flag and a text value.
 */
package ads.select;

public final class Defaults {

    public static boolean isEnabled() {
        return true;
    }

    public static String emptyText() {
        return "";
    }
}
