package manager;

import android.app.Activity;

import ad.adapter.AdReporter;

/**
 * Hands out the helpers that show a waiting spinner while two ads are being compared.
 */
public class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public AdHelper createHelper(Activity activity) {
        return new AdHelper(activity);
    }

    /** A spinner over the activity from startTimer until release. */
    public static class AdHelper {
        private final Activity activity;
        private AdReporter.LoadingOverlay overlay;

        AdHelper(Activity activity) {
            this.activity = activity;
        }

        public void startTimer() {
            if (overlay == null && activity != null && !activity.isFinishing()) {
                overlay = new AdReporter.LoadingOverlay(activity);
            }
        }

        public void release() {
            if (overlay != null) {
                overlay.hide();
                overlay = null;
            }
        }
    }
}
