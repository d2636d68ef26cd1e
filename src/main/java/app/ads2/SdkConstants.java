/*
 * Holds one static method that returns a fixed integer whatever its arguments.
 */
package app.ads2;

public final class SdkConstants {

    public static int getCode(boolean isDebug, double baseValue, boolean isReleaseMode) {
        return 238546293;
    }
}
