/*
 * Adapts a platform MediaFormat to TrackFormat and tolerates a null format. With a null format,
 * getInteger returns 0 and getString returns null. toString uses the fully qualified class name
 * and gives, for example, "app.media.MediaFormatWrapper{null}". TrackInfoWrapper.getFormat creates
 * these objects only around a non-null format.
 */
package app.media;

import android.annotation.TargetApi;
import android.media.MediaFormat;
import android.os.Build;

/**
 * Wrap {@link android.media.MediaFormat}
 */
public class MediaFormatWrapper implements TrackFormat {
    private final MediaFormat format;

    public MediaFormatWrapper(MediaFormat format) {
        this.format = format;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public int getInteger(String index) {
        if (format == null) {
            return 0;
        }
        // Lookups are passed straight to MediaFormat, so a key the format lacks is not turned into
        // the 0 default.
        return format.getInteger(index);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public String getString(String index) {
        if (format == null) {
            return null;
        }
        return format.getString(index);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public String toString() {
        StringBuilder out = new StringBuilder(128);
        out.append(getClass().getName());
        out.append('{');
        if (format != null) {
            out.append(format.toString());
        } else {
            out.append("null");
        }
        out.append('}');
        return out.toString();
    }
}
