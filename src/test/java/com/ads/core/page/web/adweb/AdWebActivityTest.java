/*
 * Exercises the ad page's JavaScript bridge the way the page itself would. Each call is made by
 * reflection on the object registered under "QFQ_SYSTEM", and its effect is read back from the
 * last javascript: URL the WebView loaded. The main looper is idled after each call and before
 * each read, so work the bridge posts to the main thread has run before anything is checked.
 */
package com.ads.core.page.web.adweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Locale;

/** The ad page's "QFQ_SYSTEM" bridge: battery info for the page and the page's hold on the back key. */
@RunWith(RobolectricTestRunner.class)
public class AdWebActivityTest {
    private AdWebActivity page;
    /**
     * The bridge object found on the WebView. The test never names its class, so every call to it
     * goes through reflection.
     */
    private Object system;

    @Before
    public void openPage() {
        // Address and config share one hidden key (""); "{}" is an empty config.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdWebActivity.class).putExtra("", "{}");
        page = Robolectric.buildActivity(AdWebActivity.class, intent).setup().get();
        system = shadowOf(page.getWebView()).getJavascriptInterface("QFQ_SYSTEM");
        assertNotNull(system);
    }

    private void callFromPage(String name, Object... args) throws Exception {
        Class<?>[] types = new Class<?>[args.length];
        // Parameter types come from the runtime classes of the arguments, so only exact-type
        // signatures are found. A String argument matches a String parameter, but a boxed Integer
        // would not match an int parameter, and a null argument would throw here.
        for (int i = 0; i < args.length; i++) types[i] = args[i].getClass();
        Method method = system.getClass().getMethod(name, types);
        // A WebView exposes only methods annotated with @JavascriptInterface to page script. A
        // public method without the annotation would pass getMethod but still be unreachable from
        // the page.
        assertNotNull(method.getAnnotation(JavascriptInterface.class));
        method.invoke(system, args);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A charging battery at 80 %, in good health, as the system broadcasts it. */
    private static void sendBatteryState() {
        // The broadcast is sticky, so it stays available to anything that reads the battery state
        // after it was sent.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 300).putExtra(BatteryManager.EXTRA_VOLTAGE, 4000));
    }

    private String lastScript() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(page.getWebView()).getLastLoadedUrl();
    }

    @Test
    public void pageGetsBatteryInfoInItsFunction() throws Exception {
        sendBatteryState();
        callFromPage("getBatteryInfo", "onBattery");
        String script = lastScript();
        // Only the callback name and the first argument, the health constant, are pinned. If the
        // check fails, the whole script is printed as the message.
        assertTrue(script, script.startsWith("javascript:onBattery(" + BatteryManager.BATTERY_HEALTH_GOOD + ","));
    }

    @Test
    public void pageHoldsAndGivesBackTheBackKey() throws Exception {
        // Once the page has registered, the back key is passed to the page as a call to onBack()
        // and the activity stays open. Only the page's onBackPressedFinished call lets the
        // activity finish.
        callFromPage("registerOnBackPressedListen");
        page.onBackPressed();
        assertEquals("javascript:onBack()", lastScript());
        assertFalse(page.isFinishing());

        callFromPage("onBackPressedFinished");
        assertTrue(page.isFinishing());
    }

    @Test
    public void batteryInfoKeepsItsArgumentsInACommaLocale() throws Exception {
        Locale before = Locale.getDefault();
        // The German locale writes decimals with a comma. A number formatted with the default
        // locale would therefore add commas inside the argument list; 4.0, for example, becomes
        // 4,0 and splits into two. Eight is the argument count when no value adds one.
        Locale.setDefault(Locale.GERMANY);
        try {
            sendBatteryState();
            callFromPage("getBatteryInfo", "onBattery");
            String script = lastScript();
            // The arguments are the text between the first '(' and the last ')', split on every
            // comma.
            String args = script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'));
            assertEquals(script, 8, args.split(",").length);
        } finally {
            // The default locale is process-wide, so it is restored even when the assertion fails.
            // Otherwise later tests would run under the German format.
            Locale.setDefault(before);
        }
    }
}
