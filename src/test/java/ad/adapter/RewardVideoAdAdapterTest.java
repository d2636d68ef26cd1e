/*
 * Checks that RewardVideoAdAdapter.bindAd puts a listener on the loaded TTRewardVideoAd. It also
 * checks that an SDK reward verification reaches the caller's RewardCallback only when the SDK
 * marks it as passed. ReadyAd stores every listener set on it in a list the test shares, so the
 * test can fire SDK callbacks by hand. RewardCallbackRecorder records each onRewardVerify in a
 * list that the test then counts.
 */
package ad.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ad.config2.AdInfo2;
import ad.config2.AdRequest;
import ad.listener.RewardAdLoader;
import ad.listener.SdkConfig;
import app.ads.AdSdkManager;

/** Showing a loaded reward video: the SDK's reward check is passed on to the caller only when it passed. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdAdapterTest {

    @Test
    public void rewardIsVerifiedOnlyWhenTheSdkSaysSo() {
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().withAppId("1").build());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // AdInfo2 id "7" and ad code wifi_reward are the values the adapter is built with. The
        // activity comes from a Robolectric setup.
        RewardVideoAdAdapter adapter = new RewardVideoAdAdapter(new AdRequest.Builder().adCode("wifi_reward").build(),
                new AdInfo2("7", "", 0), activity);
        // Shared with ReadyAd, so listeners that bindAd registers become visible to the test.
        List<TTRewardVideoAd.RewardAdInteractionListener> listeners = new ArrayList<>();
        ValueHolder<TTRewardVideoAd> holder = new ValueHolder<>();
        holder.setValue(new ReadyAd(listeners));
        List<String> verified = new ArrayList<>();

        // bindAd must register at least one listener. Otherwise listeners.get(0) throws
        // IndexOutOfBoundsException.
        adapter.bindAd(holder, new RewardCallbackRecorder(verified));
        // A failed check is fired first and a passed one second, so exactly one recorded
        // verification proves the false call was dropped.
        listeners.get(0).onRewardVerify(false, 1, "coin", 0, "");
        listeners.get(0).onRewardVerify(true, 1, "coin", 0, "");

        assertEquals(1, verified.size());
    }

    private static class ReadyAd implements TTRewardVideoAd {
        private final List<RewardAdInteractionListener> listeners;

        ReadyAd(List<RewardAdInteractionListener> listeners) {
            this.listeners = listeners;
        }

        @Override
        public MediationRewardManager getMediationManager() {
            // A new manager on each call that always reports ready. Its ECPM and cache queries
            // return null.
            return new MediationRewardManager() {
                @Override
                public MediationAdEcpmInfo getShowEcpm() {
                    return null;
                }

                @Override
                public MediationAdEcpmInfo getBestEcpm() {
                    return null;
                }

                @Override
                public List<MediationAdEcpmInfo> getCacheList() {
                    return null;
                }

                @Override
                public boolean isReady() {
                    return true;
                }

                @Override
                public void destroy() {
                }
            };
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            // Listeners are kept in order, so get(0) is the first one set.
            listeners.add(listener);
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
        }
    }

    private static class RewardCallbackRecorder implements RewardAdLoader.RewardCallback {
        private final List<String> verified;

        RewardCallbackRecorder(List<String> verified) {
            this.verified = verified;
        }

        @Override
        public void onLoaded(String adSlotId) {
        }

        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onAdShow(String adSlotId) {
        }

        @Override
        public void onRewardVerify() {
            // One entry per verification, which the test counts.
            verified.add("verified");
        }

        @Override
        public void onSkippedVideo() {
        }

        @Override
        public void onDownloadFinished() {
        }

        @Override
        public void onInstalled() {
        }

        @Override
        public void onAdVideoBarClick() {
        }

        @Override
        public void onFailure(int code, String message) {
        }
    }
}
