/*
 * Tests for null or zero length; unlike a blank test, whitespace counts as text.
 */
package ads.select;

/**
 * Text checks.
 */
public class StringUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
