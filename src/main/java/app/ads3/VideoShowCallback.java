package app.ads3;

/**
 * Extends AdCallback with a show event that carries one string.
 */
public interface VideoShowCallback extends AdCallback {
    void onVideoShow(String s);
}
