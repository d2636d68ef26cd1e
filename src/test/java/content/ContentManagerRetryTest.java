/*
 * Replaces the content SDK's static start with a Robolectric shadow that counts calls and reports
 * a failure on the main looper, then runs the app's initializers and sign-in. The listener added
 * afterwards must hear exactly one failure once all retries are used up. A listener added later
 * must get that same failure straight from addListener.
 */
package content;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.DPSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

import app.usage.UsageDevice;

/** The content SDK's start fails every time (say, no network): the app tries again ten times, then gives up. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ContentManagerRetryTest.StartFails.class, instrumentedPackages = "com.bytedance.sdk.dp")
public class ContentManagerRetryTest {

    /**
     * The class-level Config lists this shadow and instruments the SDK's package, which lets
     * Robolectric swap in the static start method.
     */
    @Implements(DPSdk.class)
    public static class StartFails {
        /**
         * Static, so it counts every call across all the retries.
         */
        static int starts;

        @Implementation
        protected static void start(DPSdk.StartListener listener) {
            starts++;
            // Posting to the main looper delivers the failure after start has returned.
            new Handler(Looper.getMainLooper()).post(() -> listener.onStartComplete(false, "network error"));
        }
    }

    @Test
    public void aFailedStartIsRetriedTenTimesThenListenersHearTheFailure() throws Exception {
        ContentStart.initializers();
        ContentStart.signIn();
        List<String> heard = new ArrayList<>();
        ContentManager.getInstance().addListener(ContentManagerTest.recorder(heard));

        UsageDevice.waitFor(() -> !heard.isEmpty());
        assertEquals(List.of("failed 400 network error"), heard);
        // One first start plus ten retries gives 11 calls.
        assertEquals(11, StartFails.starts);

        // a page that asks later hears the failure at once
        List<String> later = new ArrayList<>();
        ContentManager.getInstance().addListener(ContentManagerTest.recorder(later));
        // There is no wait here: the late listener must already hold the failure when addListener
        // returns.
        assertEquals(List.of("failed 400 network error"), later);
    }
}
