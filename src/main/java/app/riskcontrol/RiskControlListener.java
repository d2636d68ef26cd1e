package app.riskcontrol;

import android.app.Activity;
import android.content.Context;

/**
 * The risk-control gate the ad layer asks before it loads an ad, and the device checks behind it.
 */
public interface RiskControlListener {

    /** The device was flagged by the risk check; with showToast the user is told so. */
    boolean isAccountBlocked(boolean showToast);

    /** Ads are stopped for today. */
    boolean isRestricted();

    /** Today's feed ad limit is reached. */
    boolean isOffline();

    /** Today's splash ad limit is reached. */
    boolean isSuspended();

    void scheduleCheck();

    void checkAndShow(Context context, ResultCallback callback);

    /** Starts the security SDK and the device check behind the gate. */
    void loadAd(Activity activity, String appKey);

    void init(Activity activity, String appKey, ResultCallback callback);

    void showDialog(boolean enableInteract, String judgeType, String key);

    interface ResultCallback {
        void onResult(int result);
    }
}
