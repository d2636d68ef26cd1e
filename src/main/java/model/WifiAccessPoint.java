package model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One Wi-Fi network in a list: a scan result, or a row made up by the app. type is the cipher
 * kind taken from the scan capabilities; pwd is what the user typed.
 */
public class WifiAccessPoint implements MultiItemEntity {
    public String SSID;
    public String BSSID;
    public boolean isConnected;
    public String capabilities;
    public String type;
    public String pwd;
    public int level;
    public int successPercent;

    public WifiAccessPoint(String ssid, String bssid, boolean isConnected, String capabilities) {
        this.SSID = ssid;
        this.BSSID = bssid;
        this.isConnected = isConnected;
        this.capabilities = capabilities;
        this.type = cipherType(capabilities);
    }

    public WifiAccessPoint(String ssid, String bssid, boolean isConnected, String capabilities, int level) {
        this(ssid, bssid, isConnected, capabilities);
        this.level = level;
    }

    public WifiAccessPoint(String ssid, String bssid, boolean isConnected, int level) {
        this(ssid, bssid, isConnected, null, level);
    }

    public WifiAccessPoint withSignal(int signal) {
        this.successPercent = signal;
        return this;
    }

    private static String cipherType(String capabilities) {
        if (capabilities == null) {
            return "WIFICIPHER_NOPASS";
        }
        if (capabilities.contains("WEP")) {
            return "WIFICIPHER_WEP";
        }
        if (capabilities.contains("WPA") || capabilities.contains("PSK") || capabilities.contains("SAE")) {
            return "WIFICIPHER_WPA";
        }
        return "WIFICIPHER_NOPASS";
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
