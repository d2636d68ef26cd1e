/*
 * Sorts the active connection into the byte codes below, using the legacy NetworkInfo type and, on
 * mobile data, its TelephonyManager subtype. The codes are mapped to display names, and the Wi-Fi
 * SSID is read separately. refreshNetworkState writes a type and name into two public static
 * fields, which NetworkMonitor reads right after each refresh.
 */
package app.netflow.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/**
 * Network type codes: -1 none, 0 unknown, 1 2G, 2 3G, 3 4G, 4 Wi-Fi, 5 5G. networkType and
 * networkName hold the state read by the last refreshNetworkState.
 */
public class NetworkUtils2 {

    public static final byte TYPE_NONE = -1;
    public static final byte TYPE_UNKNOWN = 0;
    public static final byte TYPE_2G = 1;
    public static final byte TYPE_3G = 2;
    public static final byte TYPE_4G = 3;
    public static final byte TYPE_WIFI = 4;
    public static final byte TYPE_5G = 5;

    /**
     * Starts as no network with an empty name until the first refresh.
     */
    public static byte networkType = TYPE_NONE;
    public static String networkName = "";

    /**
     * Null for a null context or a missing service; every caller treats null as no network.
     */
    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        // Going through the application context lets callers pass any Context.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static byte getNetworkType(Context context) {
        NetworkInfo info = activeInfo(context);
        // A network that exists but is not connected yet, such as one still connecting, counts as
        // TYPE_NONE.
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return TYPE_WIFI;
        }
        // Active networks that are neither Wi-Fi nor mobile, for example Ethernet, report
        // TYPE_UNKNOWN.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return TYPE_UNKNOWN;
        }
        // The subtype picks the generation; for example an LTE connection returns TYPE_4G, which
        // is 3.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return TYPE_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return TYPE_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN is grouped with LTE, so it reports as 4G.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return TYPE_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return TYPE_5G;
            // Subtypes not listed, including the unknown subtype, fall back to TYPE_UNKNOWN.
            default:
                return TYPE_UNKNOWN;
        }
    }

    public static String getNetworkTypeName(Context context) {
        // Reads the connection afresh instead of reusing a type a caller already computed.
        switch (getNetworkType(context)) {
            case TYPE_WIFI:
                return "WIFI";
            case TYPE_2G:
                return "2G";
            case TYPE_3G:
                return "3G";
            case TYPE_4G:
                return "4G";
            case TYPE_5G:
                return "5G";
            case TYPE_NONE:
                return "NONE";
            // TYPE_UNKNOWN and any code outside the listed ones both land here.
            default:
                return "UNKNOWN";
        }
    }

    /** The network state for reports: the type code. */
    public static int getNetworkState(Context context) {
        // The byte is widened, so the result is in the range -1 to 5.
        return getNetworkType(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        // Unlike getNetworkType this does not classify, so it is also true for connections that
        // report TYPE_UNKNOWN.
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        return getNetworkType(context) == TYPE_WIFI;
    }

    /** The connected Wi-Fi's name without quotes ("<unknown ssid>" when the system hides it). */
    public static String getWifiSsidUnquoted(Context context) {
        // Returns "" for a null context, a missing service, no connection info or a null SSID.
        if (context == null) {
            return "";
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        if (info == null || info.getSSID() == null) {
            return "";
        }
        // Every double quote is removed, not only the surrounding pair: "\"Home\"" becomes Home.
        return info.getSSID().replace("\"", "");
    }

    /** Reads the current type and name (the Wi-Fi name, or the type name on mobile data). */
    public static void refreshNetworkState(Context context) {
        // The type is set before the name; off Wi-Fi the name is the type's label, for example
        // "4G" or "NONE".
        networkType = getNetworkType(context);
        networkName = networkType == TYPE_WIFI ? getWifiSsidUnquoted(context) : getNetworkTypeName(context);
    }
}
