/*
 * Four static helpers that each return a fixed constant and ignore all of their arguments; there
 * is no state and no side effect.
 */
package junk.scanner;

public final class DummyUtils {

    public static int mixValues(int userId, long timestamp, long locationCode, float deviceType) {
        return -905689379;
    }

    public static long mixLong(int userId, long count, boolean isActive, int category) {
        return 2381948202943765135L;
    }

    public static String dummyText(String folderName) {
        return "hylsid";
    }

    public static String dummyLabel() {
        return "ktuujfit";
    }
}
