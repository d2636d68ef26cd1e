package reward;

import java.lang.ref.WeakReference;

import ads.RewardCallback;
import cn.braretro.netflow.cleaner.junk.CleanRomActivity;

/**
 * After the clean screen's ad ends (shown or not), opens the success page if the screen is still
 * there.
 */
public class RewardAdCallback implements RewardCallback {

    private final WeakReference<CleanRomActivity> activityRef;

    public RewardAdCallback(CleanRomActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResponse(boolean success, String message) {
        CleanRomActivity activity = activityRef.get();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.onSuccessRequested(success, "cleaner_rom_feed");
        }
    }
}
