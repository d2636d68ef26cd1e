/*
 * Checks what page script reads from the "DRQFQ" bridge of the web page activity for the network
 * type. pageBridge starts WebViewActivity and takes the registered interface from the WebView's
 * shadow. setNetwork sets the active network info on the shadow ConnectivityManager, and
 * callFromPage invokes a no-argument bridge method by reflection, as a WebView would. The bridge
 * is fetched before the network is set, so the answer is read at call time and not at page start.
 */
package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Method;

import brarira.gedahmtv9.wraswqwds3.wkceevgy9.web.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class NetflowJsBridgeTest {

    /** Starts the web page activity and returns the object its page script sees as "DRQFQ". */
    private Object pageBridge() {
        // The page address and its config share one extra; "{}" is an empty config.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("", "{}");
        // setup drives create, start and resume, so the WebView and its interfaces exist before
        // the shadow is queried.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.getWebView();
        Object bridge = shadowOf(webView).getJavascriptInterface("DRQFQ");
        assertNotNull(bridge);
        return bridge;
    }

    /** Calls a method by name the way page script does: only @JavascriptInterface methods are visible. */
    private static Object callFromPage(Object bridge, String name) throws Exception {
        // getMethod finds only public methods, inherited ones included; an unknown name throws
        // NoSuchMethodException and fails the test.
        Method method = bridge.getClass().getMethod(name);
        // A public method without the annotation would be invisible to page script, so the test
        // fails here rather than passing on a call no page could make.
        assertNotNull(method.getAnnotation(JavascriptInterface.class));
        return method.invoke(bridge);
    }

    private static void setNetwork(int type, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Arguments are detailed state, network type, subtype 0, available true and state; the one
        // connected flag sets both states so they never disagree.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void pageReadsWifiNetworkType() throws Exception {
        Object bridge = pageBridge();
        // The interface must be exactly NetflowJsBridge, not a subclass.
        assertEquals(NetflowJsBridge.class, bridge.getClass());
        setNetwork(ConnectivityManager.TYPE_WIFI, true);
        assertEquals("WIFI", callFromPage(bridge, "getNetType"));
    }

    @Test
    public void pageReadsNoneWhenDisconnected() throws Exception {
        Object bridge = pageBridge();
        // A mobile network that is disconnected reads "NONE", so the connection state decides
        // before the network type does.
        setNetwork(ConnectivityManager.TYPE_MOBILE, false);
        assertEquals("NONE", callFromPage(bridge, "getNetType"));
    }
}
