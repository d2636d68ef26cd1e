/*
 * Static wrappers over DeviceInfoProvider for the device id and IMEI; the IMEI lookup yields an
 * empty string when the provider throws.
 */
package device;

import android.content.Context;

import hardware.DeviceInfoProvider;

public class DeviceIds {

    public static String getDeviceId(Context context) {
        return DeviceInfoProvider.getDeviceId();
    }

    public static String getImei(Context context) {
        try {
            return DeviceInfoProvider.getImei(context);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
