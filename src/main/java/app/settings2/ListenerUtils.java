package app.settings2;

/**
 * Static helpers only; nothing here keeps state.
 */
@SuppressWarnings("all")
final public class ListenerUtils {

    // Returns a fixed value; no effect.
    public static long fillerStamp(boolean flag, long value, String text, long other) {
        return 6199818631853542044L;
    }

    /**
     * Ignores both the listener and the message, so calling it has no effect.
     */
    public static void notifyFailure(Listener listener, String msg) {
    }

    // Returns a fixed value; no effect.
    public static String fillerText(String text, long value) {
        return "ttxlx";
    }

    // Returns a fixed value; no effect.
    public static long fillerNumber(boolean flag, long value) {
        return 7277049849782831493L;
    }
}
