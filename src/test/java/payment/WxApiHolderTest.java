/*
 * Calls WxApiHolder.authorize from a plain Activity under the platform Application, then reads the
 * callback's state and error code through AtomicReferences. Both asserts run right after authorize
 * returns, so they hold only if the callback fires before authorize returns. If it never fires,
 * ok.get() stays null and assertFalse fails on unboxing.
 */
package payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/** WeChat pay/sign-in with no WeChat app on the device answers "not installed". */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WxApiHolderTest {
    @Test
    public void withoutWeChatTheRequestAnswersNotInstalled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<String> code = new AtomicReference<>();
        AtomicReference<Boolean> ok = new AtomicReference<>();
        // The callback's arguments are taken as a success flag, an error code and a message; the
        // message is not checked.
        WxApiHolder.getInstance().authorize(activity, "wx0000000000000000", new HashMap<>(), (state, errorCode, message) -> {
            ok.set(state);
            code.set(errorCode);
        });
        assertFalse(ok.get());
        assertEquals(AuthErrorCode.WECHAT_NOT_INSTALLED, code.get());
    }

    @Test
    public void withoutAnAppIdTheRequestIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<String> code = new AtomicReference<>();
        WxApiHolder.getInstance().authorize(activity, "", new HashMap<>(), (state, errorCode, message) -> code.set(errorCode));
        assertEquals(AuthErrorCode.WECHAT_APP_ID_MISSING, code.get());
    }
}
