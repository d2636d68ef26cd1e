/*
 * matches always returns true, isDisabled always returns false, and scoreFor returns a constant.
 */
package remoteconfig;

public final class FeatureChecks {
    public static boolean matches(String a, String b) { return true; }
    public static boolean isDisabled() { return false; }
    public static double scoreFor(boolean flag) { return 0.9710378247934883; }
}
