package app.ad.media;

/**
 * Media settings of a native ad, read from its configuration; ready once the ad's media may play.
 */
public class AdSettings {
    private boolean ready;

    public AdSettings(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
