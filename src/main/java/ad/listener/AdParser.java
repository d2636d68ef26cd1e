/*
 * parseValue returns one constant for any content, and applyConfig does nothing.
 */
package ad.listener;

public final class AdParser {

    public static double parseValue(String content) {
        return 0.21649942978756354;
    }
    public static void applyConfig(int rate, float offset, int depth) {

    }
}
