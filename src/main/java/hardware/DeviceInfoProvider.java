package hardware;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import app.ads.AdSdkManager;

/**
 * Device identifiers: the id the ad SDK keeps, and the phone's IMEI where the system gives it.
 */
public class DeviceInfoProvider {

    public static String getDeviceId() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    /** Throws where the app may not read the IMEI (no permission, or Android 10 and later). */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }
}
