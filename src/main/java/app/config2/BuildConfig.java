package app.config2;

public final class BuildConfig {
    /**
     * Whether this build is a finished release (the app name then shows under the splash).
     */
    public static final boolean IS_READY = true;
}
