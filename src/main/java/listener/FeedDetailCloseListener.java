package listener;

import app.checkin.reward.NewcomerRewardDialog;
import events.AdEvents;

/** Closes the newcomer reward dialog once the feed detail opened from its close button has ended. */
public class FeedDetailCloseListener implements AdEvents.AdErrorCallback {

    private final NewcomerRewardDialog dialog;

    public FeedDetailCloseListener(NewcomerRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onComplete(boolean completed) {
        dialog.dismiss(false);
    }
}
