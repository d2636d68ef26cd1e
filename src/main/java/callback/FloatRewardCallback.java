package callback;

import ads.RewardCallback;

import app.client.core.widget.floating.FloatRewardView;

/**
 * Result of the rewarded video behind the floating reward pendant: when it was watched, the pendant
 * claims its reward.
 */
public class FloatRewardCallback implements RewardCallback {
    private final FloatRewardView view;
    private final String rewardId;

    public FloatRewardCallback(FloatRewardView view, String rewardId) {
        this.view = view;
        this.rewardId = rewardId;
    }

    @Override
    public void onResponse(boolean success, String code) {
        view.claimReward(rewardId, success, code);
    }
}
