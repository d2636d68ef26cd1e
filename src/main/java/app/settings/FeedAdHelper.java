/*
 * Static checks for FeedAdService: the interface name and two predicates that answer true for
 * every input.
 */
package app.settings;

public final class FeedAdHelper {

    public static String getClassName(FeedAdService feedAdService) {
        return FeedAdService.class.getName();
    }

    public static boolean isEnabled(long flags, double rate, int errorCode, long errorMsg) {
        return true;
    }

    public static boolean isValid(boolean e, String rewardUnitName) {
        return true;
    }
}
