package app.client.core.dialog;

import android.app.Activity;

import ad.config.RewardDialogData;
import ads.PopWindowCallback;
import app.ad.sdk.manager.AdManager2;
import app.ads3.RewardInfo;

/**
 * The reward pop-up ("获得奖励", coins, optional doubling button): shown through the ad layer's
 * pop-up window, keyed by the caller's name so a keyed pop-up is reused until its activity ends.
 */
public class RewardDialog {
    private RewardDialog() {
    }

    /** Shows the reward once, without a key; nothing is reported back. */
    public static void show(Activity activity, RewardInfo info) {
        AdManager2.loadPopWindow(activity, info);
    }

    /** Shows the reward; the callback gets the chosen button's data, or "" when closed. */
    public static void show(Activity activity, RewardInfo info, String name, PopWindowCallback callback) {
        AdManager2.loadPopWindowWithCallback(activity, name, info, callback);
    }

    /** The same pop-up from the check-in dialog's data. */
    public static void show(Activity activity, RewardDialogData data, String name, PopWindowCallback callback) {
        AdManager2.showPopWindow(activity, name, data.getType(), data.toString(), callback);
    }
}
