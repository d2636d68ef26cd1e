package common;

import java.util.UUID;

import app.ads.AdSdkManager;

/**
 * The device id the ad SDK keeps, and one session id for this run of the app.
 */
public class DeviceSession {
    private static final String SESSION_ID = UUID.randomUUID().toString();

    public static String getDeviceId() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    public static String getSessionId() {
        return SESSION_ID;
    }
}
