package ad.listener;

import ad.bidding.AdBidInfo;

/**
 * An ad that can be loaded as a bid probe: the load result goes to the given listener and the
 * loaded ad stays cached for a later show.
 */
public interface AdEventListener2 {
    void setEventListener(AdBidInfo listener);
}
