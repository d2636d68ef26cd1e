/*
 * Both methods return fixed values, and weight ignores its flag.
 */
package animation;

public final class Tags {
    public static float weight(boolean b) { return 0.64672166f; }
    public static String tag() { return "cgmd"; }
}
