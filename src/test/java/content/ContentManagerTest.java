/*
 * Checks when ContentManager starts the content SDK. After the app's initializers and sign-in, the
 * first listener added must hear a successful start. With false passed as the second argument of
 * initWithContext, a shadow that only counts calls must see no start at all. The recorder turns
 * listener callbacks into strings, and ContentManagerRetryTest reuses it.
 */
package content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.dp.DPSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import app.usage.UsageDevice;
import listener.InitListener;
import vch.qqf.common.bean.QfqSdkInfo;

@RunWith(RobolectricTestRunner.class)
public class ContentManagerTest {

    /**
     * Each callback becomes one string, "started" or "failed" with its code and message, so a test
     * can compare the whole sequence with list equality.
     */
    public static InitListener recorder(List<String> heard) {
        return new InitListener() {
            @Override
            public void onSuccess() {
                heard.add("started");
            }

            @Override
            public void onFailure(int code, String message) {
                heard.add("failed " + code + " " + message);
            }
        };
    }

    @Test
    public void afterSignInTheFirstPageThatAsksStartsTheContentSdkAndHearsIt() throws Exception {
        ContentStart.initializers();
        ContentStart.signIn();
        List<String> heard = new ArrayList<>();
        ContentManager.getInstance().addListener(recorder(heard));
        // Blocks until the first callback arrives. The list equality then requires that exactly
        // one callback arrived by then and that it was a success.
        UsageDevice.waitFor(() -> !heard.isEmpty());
        assertEquals(List.of("started"), heard);
    }

    @Implements(DPSdk.class)
    public static class CountsStarts {
        static int starts;

        @Implementation
        protected static void start(DPSdk.StartListener listener) {
            // Only counts. The listener is never answered, so nothing that waits on the start's
            // result runs.
            starts++;
        }
    }

    @Test
    @Config(shadows = CountsStarts.class, instrumentedPackages = "com.bytedance.sdk.dp")
    public void withTheSwitchOffTheContentSdkIsNotStarted() throws Exception {
        ContentManager.getInstance().initWithContext(RuntimeEnvironment.getApplication(), false, new QfqSdkInfo());
        ContentManager.getInstance().init();
        for (int i = 0; i < 100; i++) { // the config is read on a thread of its own
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // After about 2 s of real time and looper time, start must still never have been called.
        assertEquals(0, CountsStarts.starts);
    }
}
