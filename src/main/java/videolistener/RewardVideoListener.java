package videolistener;

import ads.RewardCallback;

import net.valrorel.app.ui.main.MainActivity;

/**
 * Hands the result of a rewarded video started from the main screen back to it.
 */
public class RewardVideoListener implements RewardCallback {
    private final MainActivity activity;

    public RewardVideoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String code) {
        activity.onVideoResult(success, code);
    }
}
