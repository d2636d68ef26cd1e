package adcache;

/**
 * Gate handed to the ad layer: it is asked whether an ad may be shown or cached, and told when the
 * ad configuration is ready.
 */
public abstract class AdCacheController {

    public boolean canShow(String adCode) {
        return true;
    }

    public boolean canCache(String adCode) {
        return true;
    }

    public abstract void onReady();
}
