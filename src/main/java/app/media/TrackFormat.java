package app.media;

/*
 * Wrapper of MediaFormat which is not available until API level 16
 */
public interface TrackFormat {
    /**
     * Same strings as MediaFormat keys, so they pass straight through.
     */
    String KEY_MIME = "mime";
    String KEY_WIDTH = "width";
    String KEY_HEIGHT = "height";

    int getInteger(String index);
    String getString(String index);
}
