package ad.bidding;

/**
 * Listener of a bid probe: an adapter's load result is reported here instead of showing the ad.
 */
public interface AdBidInfo {
    void onSuccess();

    void onError(int code, String message);
}
