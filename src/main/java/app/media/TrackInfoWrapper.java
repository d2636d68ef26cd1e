/*
 * Adapts MediaPlayer.TrackInfo to TrackInfo. Instances are made only through getTracks, which
 * wraps every entry of the player's track array on API 16 and above and returns null below that.
 * Each accessor falls back when the wrapped info is null: "und" for the language, TRACK_UNKNOWN
 * for the type, and "null" for describe. getFormat also needs API 19 and returns a
 * MediaFormatWrapper, or null when the API is older or the platform reports no format.
 */
package app.media;

import android.annotation.TargetApi;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;

public class TrackInfoWrapper implements TrackInfo {
    private final MediaPlayer.TrackInfo info;

    private TrackInfoWrapper(MediaPlayer.TrackInfo info) {
        this.info = info;
    }

    /**
     * A null array gives null and an empty array gives an empty result; null entries are still
     * wrapped, and the accessors' null fallbacks handle them.
     */
    private static TrackInfoWrapper[] wrapAll(MediaPlayer.TrackInfo[] infos) {
        if (infos == null) {
            return null;
        }
        TrackInfoWrapper[] result = new TrackInfoWrapper[infos.length];
        for (int i = 0; i < infos.length; i++) {
            result[i] = new TrackInfoWrapper(infos[i]);
        }
        return result;
    }

    public static TrackInfoWrapper[] getTracks(MediaPlayer player) {
        // getTrackInfo exists only from API 16, so older devices get null rather than an empty
        // array.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return wrapAll(player.getTrackInfo());
        } else {
            return null;
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public TrackFormat getFormat() {
        if (info == null) {
            return null;
        }
        // @TargetApi only silences lint, so this runtime check is what keeps info.getFormat from
        // being called below API 19.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaFormat format = info.getFormat();
            if (format == null) {
                return null;
            }
            return new MediaFormatWrapper(format);
        }
        return null;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public String getLanguage() {
        if (info == null) {
            // default language
            return "und";
        }
        return info.getLanguage();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public int getTrackType() {
        if (info == null) {
            // default track type
            return TRACK_UNKNOWN;
        }
        // The platform's type code is passed through unchanged.
        return info.getTrackType();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public String describe() {
        if (info != null) {
            return info.toString();
        }
        return "null";
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public String toString() {
        StringBuilder out = new StringBuilder(128);
        // Uses the simple class name, unlike MediaFormatWrapper, which uses the fully qualified
        // name.
        out.append(getClass().getSimpleName());
        out.append('{');
        if (info != null) {
            out.append(info.toString());
        } else {
            out.append("null");
        }
        out.append('}');
        return out.toString();
    }
}
