/*
 * Callbacks for a video ad's show, completion and error, none of which carries any data.
 */
package ad.listener;

public interface VideoAdListener {

    void onVideoComplete();
    void onVideoError();
    void onVideoShow();
}
