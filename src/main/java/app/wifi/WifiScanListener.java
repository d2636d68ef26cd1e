/*
 * Receives onChanged from WifiScanner after qualifying Wi-Fi broadcasts.
 */
package app.wifi;

public interface WifiScanListener {
    void onChanged();
}
