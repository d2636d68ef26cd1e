package app.ad.sdk.ui.widget;

/**
 * Something that runs one way or the other.
 */
public interface Directional {

    enum Direction {
        FORWARD,
        REVERSE
    }
}
