package app.jsbridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.AdSdkManager;
import app.ads.popup.CaptchaActivity;

/**
 * The message bridge of the captcha page: a message's method is called on the page's object by
 * reflection (only @JavascriptInterface methods) and the result goes back through the call's callback.
 * Message keys and the handler name are hidden (""), so a message holds one value: the method name.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageBridgeTest {

    private static CaptchaActivity openCaptcha() {
        AdSdkManager.getInstance().setAdConfig("{\"captchaUrl\":\"http://127.0.0.1:18080/captcha\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaptchaActivity.class);
        return Robolectric.buildActivity(CaptchaActivity.class, intent).setup().get();
    }

    private static MessageHandler handlerOf(CaptchaActivity captcha) {
        WebView webView = captcha.findViewById(app.R.id.web_view);
        JsBridge bridge = (JsBridge) shadowOf(webView).getJavascriptInterface("");
        assertNotNull(bridge);
        return bridge.handlers.get("");
    }

    @Test
    public void pageLoadedMessageHidesTheRefreshButton() {
        CaptchaActivity captcha = openCaptcha();
        View refresh = captcha.findViewById(app.R.id.refresh_container);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, refresh.getVisibility());

        AtomicReference<Map> answer = new AtomicReference<>();
        handlerOf(captcha).handle(Collections.singletonMap("", "onPageLoaded"), answer::set);
        assertEquals(View.GONE, refresh.getVisibility());
        assertTrue(answer.get().containsKey(""));
    }

    @Test
    public void methodsWithoutJavascriptInterfaceAreNotCalled() {
        AtomicReference<Map> answer = new AtomicReference<>();
        handlerOf(openCaptcha()).handle(Collections.singletonMap("", "toString"), answer::set);
        assertEquals(null, answer.get());
    }

    public static class Recorder {
        final List<Object> taken = new ArrayList<>();

        @JavascriptInterface
        public void take(boolean flag, Map<String, Object> extra, String note) {
            taken.addAll(Arrays.asList(flag, extra, note));
        }
    }

    @Test
    public void methodsTakingAPrimitiveAMapOrANullArgumentAreCalled() {
        Recorder recorder = new Recorder();
        List<Object> args = Arrays.asList(true, Collections.singletonMap("k", "v"), null);
        // The method and argument keys are both hidden (""), so this message answers its first
        // read (the method name) with "take" and its next (the arguments) with the list.
        Map<String, Object> message = new HashMap<String, Object>() {
            private int reads;

            @Override
            public Object get(Object key) {
                return reads++ == 0 ? "take" : args;
            }
        };
        assertTrue(ReflectionBridge.invokeMethod(recorder, message, null));
        assertEquals(args, recorder.taken);
    }
}
