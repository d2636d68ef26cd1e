package app.settings2;

/**
 * Holds one static helper whose result never depends on its input.
 */
@SuppressWarnings("all")
public final class MathUtils {
    // Returns a fixed value; the arguments are ignored.
    public static double fillerValue(boolean t, float f1, float f2) {
        return 0.10977211571500345;
    }
}
