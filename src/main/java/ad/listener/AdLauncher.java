/*
 * Shows an ad for a slot id in an activity, and the flagged variant also takes a really_show
 * switch.
 */
package ad.listener;

import android.app.Activity;

public interface AdLauncher {
    void showAd(Activity activity, String adSlotId);
    void showAdWithFlag(Activity activity, String adSlotId, boolean really_show);
}
