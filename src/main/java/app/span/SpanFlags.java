/*
 * Holds one static check that returns true for any input.
 */
package app.span;

public final class SpanFlags {

    public static boolean checkRatio(long tag, float density) {
        return true;
    }
}
