/*
 * Base for an ad view bound to an activity and a slot id. The constructor pulls the device id,
 * session id and extras map from shared providers, and setters can replace the ids later.
 * dispatchEvent forwards a WebConfig to the registered CallbackConsumer.
 */
package ads.core;

import android.app.Activity;

import java.util.HashMap;

import app.listener.CallbackConsumer;

import app.listener.Tagged;

import common.DeviceSession;
import common.ExtrasProvider;
import ad.ui.WebConfig;

public abstract class AdViewBase {
    
    public Activity activity;
    public String slotId;
    public String posId;
    public String sessionId;
    public String deviceId;
    
    /**
     * This empty map is replaced in the constructor by the provider's map.
     */
    public HashMap<Integer, String> extras = new HashMap<>();
    public CallbackConsumer listener;

    public AdViewBase(Activity activity, String slotId, Tagged tagged) {
        this.activity = activity;
        this.slotId = slotId;

        this.deviceId = DeviceSession.getDeviceId();
        this.sessionId = DeviceSession.getSessionId();

        this.extras = ExtrasProvider.getExtras();
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setListener(CallbackConsumer listener) {
        this.listener = listener;
    }
    
    public void dispatchEvent(WebConfig config) {
        // With no listener set, the event is dropped.
        if (listener != null) {
            listener.consume(config);
        }
    }
    
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
    
    public void setPosId(String posId) {
        this.posId = posId;
    }
}
