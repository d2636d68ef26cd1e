package app.util2;

/**
 * Helpers that return fixed values.
 */
public final class ConstantUtils {

    /**
     * Always the same fixed value.
     */
    public static long defaultTimeout() {
        return -8869881216998652687L;
    }
}
