/*
 * Static helpers that return fixed values whatever their arguments. checkSyntax takes a
 * RewardCallback, but its body is empty, so it neither reads nor calls the callback.
 */
package app.ads3;

public final class SyntaxHelper {
    public static double getRatio() {
        return 0.2980317693257277;
    }

    public static float computeScale(int count, float ratio, int offset, double scale) {
        return 0.7604374F;
    }

    public static void checkSyntax(ads.RewardCallback callback) {
    }

    public static String buildLabel(long id, float ratio) {
        return "oymoi";
    }

    public static float measureText(String text) {
        return 0.65219927F;
    }

    public static long computeSeed(int index) {
        return -6845595548867696730L;
    }
}
