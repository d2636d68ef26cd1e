/*
 * Collects five labelled values from the ad SDK singleton and passes them to the callback
 * synchronously, on the caller's thread.
 */
package info;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdSdkManager;
import sdk.component.main.debug.widget.view.InfoValue;

/** The ad SDK's identity for the debug screen: app id, channel, SDK, device ids. */
public class AdInfoProvider {
    public interface Callback {
        void onResult(List<InfoValue> items);
    }

    private static final AdInfoProvider INSTANCE = new AdInfoProvider();

    public static AdInfoProvider getInstance() {
        return INSTANCE;
    }

    public void fetch(Callback callback) {
        AdSdkManager sdk = AdSdkManager.getInstance();
        // Each call builds a new list, and the order of the adds below is the order of the items
        // handed on.
        List<InfoValue> items = new ArrayList<>();
        items.add(new InfoValue("appId", sdk.getAppId()));
        items.add(new InfoValue("channel", sdk.getChannel()));
        items.add(new InfoValue("sdk", sdk.getSdkName()));
        items.add(new InfoValue("deviceId", sdk.getDeviceId()));
        items.add(new InfoValue("oaid", sdk.getOaid()));
        // The callback must be non-null, because it is called without a check.
        callback.onResult(items);
    }
}
