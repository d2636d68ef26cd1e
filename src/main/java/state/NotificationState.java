package state;

/**
 * Whether the live speed notification is held back (for example while a full-screen page is up).
 */
public class NotificationState {
    private static volatile boolean suppressed;

    public static boolean isSuppressed() {
        return suppressed;
    }

    public static void setSuppressed(boolean value) {
        suppressed = value;
    }
}
