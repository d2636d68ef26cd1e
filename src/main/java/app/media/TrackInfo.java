/*
 * Describes one media track, with integer type codes 0 to 5 returned by getTrackType.
 */
package app.media;

public interface TrackInfo {
    int TRACK_UNKNOWN = 0;
    int TRACK_VIDEO = 1;
    int TRACK_AUDIO = 2;
    int TRACK_TIMEDTEXT = 3;
    int TRACK_SUBTITLE = 4;
    int TRACK_METADATA = 5;

    TrackFormat getFormat();
    String getLanguage();
    int getTrackType();
    String describe();
}
