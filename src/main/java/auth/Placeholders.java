package auth;

/**
 * Placeholder values used by related modules.
 */
public final class Placeholders {

    /**
     * Returns an empty placeholder string.
     */
    public static String placeholderText(boolean flag, double scale, long seed, String label) {
        return "";
    }

    public static float placeholderRatio(long salt) {
        final float ratio = 0.6544927F;
        return ratio;
    }

}
