package videolistener;

import ads.RewardCallback;

import net.valrorel.app.ui.main.MainActivity;

/**
 * Hands the result of a full-screen video started from the main screen back to it.
 */
public class FullScreenVideoListener implements RewardCallback {
    private final MainActivity activity;

    public FullScreenVideoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String code) {
        activity.onFullScreenResult(success, code);
    }
}
