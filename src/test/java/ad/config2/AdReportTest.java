/*
 * Checks that cloning an AdReport keeps its type and begin time, and that a failed full-screen
 * interstitial load sends one report to the API server. ApiServerRule serves on port 18080.
 * received() posts to the empty path and reads the counter from the reply, and that post is itself
 * counted. The load test configures one platform with interactionfull slot "9", then pumps the
 * main looper until the callback fires. It then waits a fixed time for the report post.
 */
package ad.config2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.helper.ApiServerRule;
import ad.listener.SdkConfig;
import app.ad.sdk.manager.AdManager2;
import app.ads.AdSdkManager;
import app.ads3.AdRequestBuilder;
import vch.qqf.common.ad.listen.IAdCallback;

/** An ad's load error is reported to the API server as one ad event. */
@RunWith(RobolectricTestRunner.class)
public class AdReportTest {
    @Rule
    public ApiServerRule api = new ApiServerRule(18080);

    private int received() throws Exception {
        // Posting to the empty path adds one to the server's counter, so each call raises the
        // number it returns by one.
        JSONObject answer = api.post("", null);
        return answer.getJSONObject("model").getInt("received");
    }

    @Test
    public void aCloneKeepsTheTypeAndBeginTime() {
        // Type 4 and a null third argument are enough to build a report to clone.
        AdReport report = AdReport.create(new AdRequest.Builder().adCode("wifi_reward").build(), 4, null);

        AdReport copy = report.clone();

        assertEquals(4, copy.getType());
        assertEquals(report.getBeginTime(), copy.getBeginTime());
    }

    @Test
    public void interstitialNoFillIsReportedToTheServer() throws Exception {
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new SdkConfig.Builder().withAppId("1").build());
        // adTurn and switchTo are 1 and the one platform has an empty channel, so the
        // interactionfull slot "9" is the only candidate.
        AdSdkManager.getInstance().setAdConfig("{\"adTurn\":1,\"switchTo\":1,\"platform\":[{\"channel\":\"\",\"interactionfull\":\"9\"}]}");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The baseline includes this post itself.
        int before = received();

        List<Boolean> results = new ArrayList<>();
        AdManager2.loadFullInteraction(activity, new AdRequestBuilder().setAdCode("tab_interaction"),
                new IAdCallback.IInteractionAdCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, String code) {
                        results.add(isSuccess);
                    }

                    @Override
                    public void onAdShow(String code) {
                    }

                    @Override
                    public void onSkip() {
                    }

                    @Override
                    public void onAdClicked() {
                    }
                });
        // Up to 100 rounds of 10 ms of looper time, stopping as soon as onResponse has fired.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // let the report post reach the server before asking again
        for (int i = 0; i < 30; i++) {
            // The real sleep lets the server thread run, and idleFor then runs any main-looper
            // work the reply queued. Thirty rounds of each are done.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }

        // onResponse fires exactly once, whatever its success flag.
        assertEquals(1, results.size());
        // the app's one report, then this test's second question
        assertEquals(before + 2, received());
    }
}
