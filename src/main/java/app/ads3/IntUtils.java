/*
 * Holds one static helper that returns a fixed int whatever its inputs.
 */
package app.ads3;

public final class IntUtils {
    public static int computeTotal(long value, float ratio, boolean flag) {
        return 2074849271;
    }
}
