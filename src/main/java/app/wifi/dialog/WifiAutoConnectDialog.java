/*
 * When the ad SDK metrics helper reports enabled and WiFi is on, reads the current scan, keeps one
 * result per SSID, adds at most one real network other than the connected one, pads the list to
 * five entries with generated names and shows the dialog titled with the first entry. The positive
 * action opens a WifiConnectDialog whose callbacks cycle selectedIndex through accessPoints and
 * open a WifiPasswordDialog for the chosen entry. The loading, connect and password dialogs are
 * each created on first use and reused afterwards. collectScanResults relies on accessPoints
 * having been created in setupContent.
 */
package app.wifi.dialog;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.wifi.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.WifiAccessPoint;

import app.dialog.BaseDialog;

import ad.listener.AdSdk;

/**
 * (自动操作)一键链接wifi
 */
public class WifiAutoConnectDialog extends BaseDialog {
    private LoadingDialog loadingDialog;

    private List<WifiAccessPoint> accessPoints;
    private WifiPasswordDialog passwordDialog;
    private WifiConnectDialog connectDialog;
    /**
     * Index into accessPoints of the entry on screen; set to 0 by each scan and advanced with
     * wrap-around by onNextNetwork.
     */
    private int selectedIndex;

    public WifiAutoConnectDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.netflow_dialog_auto_connect_wifi;
    }

    @Override
    public void setupContent() {
        accessPoints = new ArrayList<>();
        setCancelable(false);
    }

    @Override
    public void onNegativeAction() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activityRef.get());
        }
        loadingDialog.show();
    }

    @Override
    public void onPositiveAction() {
        if (connectDialog == null) {
            connectDialog = new WifiConnectDialog(activityRef.get(), new ConnectCallback() {
                @Override
                public void onNextNetwork() {
                    // Wraps to the start: with five entries, index 4 goes back to 0 and any lower
                    // index goes up by one.
                    selectedIndex = selectedIndex + 1 >= accessPoints.size() ? 0 : selectedIndex + 1;
                    connectDialog.showStatus(accessPoints.get(selectedIndex).SSID);
                }

                @Override
                public void onConnect() {
                    if (passwordDialog == null) {
                        passwordDialog = new WifiPasswordDialog(activityRef.get());
                    }
                    passwordDialog.showForAccessPoint(accessPoints.get(selectedIndex));
                }
            });
        }
        // After a show, collectScanResults has filled accessPoints to five entries, so index 0
        // exists here.
        connectDialog.showStatus(accessPoints.get(selectedIndex).SSID);
    }

    @Override
    public void show() {
        if (shouldSkipShow()) return;

        // With metrics disabled, nothing is shown and the negative action does not run either.
        if (AdSdk.getMetricsHelper().isEnabled()) {
            WifiManager wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null && wifiManager.isWifiEnabled()) {
                // The list is filled before super.show so the title already holds the first
                // entry's SSID when the dialog appears.
                collectScanResults(wifiManager);
                super.show();
            } else {
                onNegativeAction();
            }
        }
    }


    /**
     * Builds accessPoints in three steps: keep the best scan result per SSID, sort with the
     * connected BSSID first and then by signal, and take the first entry that is not the connected
     * network. The list is then padded to exactly five entries, and the title shows entry 0.
     */
    private void collectScanResults(WifiManager wifiManager) {
        accessPoints.clear();
        Map<String, ScanResult> scanedMap = new HashMap<>();
        List<ScanResult> scanResults = wifiManager.getScanResults();
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        // BSSID of the current connection, or null; it wins de-duplication and sorting, but it is
        // kept out of the final list.
        String bssid = connectionInfo == null ? null : connectionInfo.getBSSID();
        if (scanResults != null && scanResults.size() > 0) {
            for (ScanResult sr : scanResults) {
                String ssid = sr.SSID;
                // Results with an empty SSID or BSSID are dropped before de-duplication.
                if (TextUtils.isEmpty(ssid) || TextUtils.isEmpty(sr.BSSID)) {
                    continue;
                }
                if (scanedMap.containsKey(ssid)) {
                    ScanResult _sr = scanedMap.get(ssid);
                    // Once the connected BSSID holds an SSID, no later result for that SSID
                    // replaces it.
                    if (_sr.BSSID.equals(bssid)) continue;
                    // Either a stronger or a newer result replaces the kept one. For example, a
                    // kept level of -70 at timestamp 100 is replaced by a level of -80 at
                    // timestamp 200.
                    if (sr.BSSID.equals(bssid) || sr.level > _sr.level || sr.timestamp > _sr.timestamp) {
                        scanedMap.put(ssid, sr);
                    }
                } else {
                    scanedMap.put(ssid, sr);
                }
            }
            // The scan list is reused as the buffer for the de-duplicated results.
            scanResults.clear();
            if (scanedMap.size() > 0) {
                scanResults.addAll(scanedMap.values());
            }
            if (scanResults.size() > 0) {
                // connected network first, then by signal strength
                Collections.sort(scanResults, (sr1, sr2) -> sr2.BSSID.equals(bssid) ? 1 : sr1.BSSID.equals(bssid) ? -1 : (sr2.level - sr1.level));
                // Stops after the first result that is not the connected BSSID, so at most one
                // real network is added. Because the connected network sorts first, that one is
                // the strongest other network.
                for (ScanResult sr : scanResults) {
                    if (connectionInfo != null && sr.BSSID.equals(connectionInfo.getBSSID()))
                        continue;
                    // false marks a scanned entry; the padded entries pass true.
                    accessPoints.add(new WifiAccessPoint(sr.SSID, sr.BSSID, false, sr.capabilities, sr.level));
                    break;
                }
            }
        }
        // pad the list up to five entries with random names
        int randomLength = 5 - accessPoints.size();
        if (randomLength > 0) {
            // With one real entry, four names are generated. Each name is five letters from
            // 'A'–'Z' followed by three digits from '0'–'9', for example "QXKRA507".
            for (int i = 0; i < randomLength; i++) {
                String delegate_name = "";
                for (int j = 0; j < 5; j++) {
                    delegate_name += (char) (65 + Math.random() * 26);
                }
                for (int j = 0; j < 3; j++) {
                    delegate_name += (char) (48 + Math.random() * 10);
                }
                // The generated name serves as both the SSID and the BSSID.
                accessPoints.add(new WifiAccessPoint(delegate_name, delegate_name, true, 4));
            }
        }
        // Each scan restarts the selection at the first entry.
        selectedIndex = 0;
        titleView.setText(accessPoints.get(selectedIndex).SSID);
    }

}
