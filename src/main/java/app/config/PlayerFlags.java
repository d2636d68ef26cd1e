/*
 * Fixed build constants for the video player, plus two checks with constant answers: hardware
 * decoding is never enabled and playback is always allowed.
 */
package app.config;

public final class PlayerFlags {
    public static final String PLAYER_MODULE = "plib.core.video_player";

    public static final boolean TRACE_ENABLED = false;

    public static final String BUILD_FLAVOR = "release";

    public static boolean isHardwareDecodeEnabled(float first, float second, double factor) {
        return false;
    }

    public static boolean isPlaybackAllowed() {
        return true;
    }
}
