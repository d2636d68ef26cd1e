/*
 * formatText returns an empty string, ignoring the input, the fallback and maxLength.
 */
package ad.listener;

public final class StringFormatter {

    public static String formatText(String input, String fallback, int maxLength) {
        return "";
    }
}
