package config;

/**
 * Build switches of the app shell.
 */
public final class AppConfig {
    /**
     * Whether the main screen's pages start below the status bar.
     */
    public static final boolean IS_ENABLED = true;
}
