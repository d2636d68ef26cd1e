/*
 * Compares floats with a fixed absolute tolerance rather than exact equality.
 */
package mathutil;

public class MathUtils {

    public static boolean floatEquals(float a, float b) {
        return Math.abs(a - b) < 1e-6f;
    }
}
