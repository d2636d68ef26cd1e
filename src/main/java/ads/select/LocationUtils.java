/*
 * Returns the device's last cached location fix, or null, without requesting fresh updates.
 * getBestLocation is the entry point. It returns null when neither of two runtime permissions is
 * granted; otherwise it tries getLastLocation under the first permission and falls back to
 * getLastKnownLocation under the second. Both helpers get the LocationManager through
 * getLocationManager and check their own permission again. They read a provider's cached fix only
 * when that provider is enabled, and the permission and provider names are decoded at runtime.
 */
package ads.select;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class LocationUtils {
    /**
     * Null means the permission is missing or the provider is disabled; getLastKnownLocation
     * itself may also return null when no fix is cached.
     */
    public static Location getLastLocation(@NonNull Context context) {
        alwaysTrue(4998698708463460526L, false);
        LocationManager locationManager = getLocationManager(context);
        if (ContextCompat.checkSelfPermission(context, app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        noOp(3011517568283660590L, false, 0.40338737F);
        Location location = null;
        if (locationManager.isProviderEnabled(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            location = locationManager.getLastKnownLocation(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        noOp(-2244315499140176185L, false, 0.76814157F);
        return location;
    }

    public static Location getBestLocation(Context context) {
        // Both checks must fail for the early null; with only one permission granted, the matching
        // branch below still runs.
        if (ContextCompat.checkSelfPermission(context, app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            alwaysTrue(7534465616331351924L, false);
            return null;
        }
        noOp(6427076585573713414L, true, 0.8159431F);
        Location location = null;
        if (ContextCompat.checkSelfPermission(context, app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            location = getLastLocation(context);
        }
        noOp(3058947066422525506L, false, 0.2993546F);
        // Runs only when the first attempt gave nothing, so a fix from getLastLocation is never
        // replaced.
        if (location == null && ContextCompat.checkSelfPermission(context, app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            location = getLastKnownLocation(context);
        }
        alwaysTrue(8833426587208721097L, true);
        return location;
    }

    private static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager) context.getSystemService(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Mirrors getLastLocation step by step; getBestLocation calls it only as the fallback when the
     * first path returned null.
     */
    private static Location getLastKnownLocation(Context context) {
        noOp(-7831526754377535403L, true, 0.0504151F);
        LocationManager locationManager = getLocationManager(context);
        if (ContextCompat.checkSelfPermission(context, app.codec.StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        noOp(5395806116430548226L, true, 0.07804328F);
        Location location = null;
        if (locationManager.isProviderEnabled(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            location = locationManager.getLastKnownLocation(app.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return location;
    }

    /**
     * Empty body; calling it changes nothing.
     */
    public static void noOp(long value, boolean flag, float ratio) {}

    /**
     * Returns true for every input.
     */
    public static boolean alwaysTrue(long value, boolean flag) {
        return true;
    }
}
