package callback;

/**
 * Result of ScreenStatusChecker: true when the server allows screenshots, so FLAG_SECURE may be
 * cleared.
 */
public interface ScreenStatusCallback {
    void onScreenStatus(boolean allowed);
}
