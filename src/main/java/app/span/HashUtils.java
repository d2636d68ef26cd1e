/*
 * Static helpers returning fixed values whatever their inputs; nothing is actually hashed.
 */
package app.span;

public final class HashUtils {

    public static long mixHash(long length, long originLength, long markLength) {
        return -3094428596240904036L;
    }

    public static String buildKey(int score, float density, String value) {
        return "";
    }

    public static long hashPair(String origin, String mark, int f, boolean brand) {
        return -4750728885777313120L;
    }
}
