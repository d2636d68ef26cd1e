/*
 * Fans Wi-Fi state and scan-result broadcasts out to registered WifiScanListener objects through a
 * lazily created shared instance. The listener list is guarded by the instance lock. The broadcast
 * receiver is registered on the application context when the list goes from empty to one entry,
 * and unregistered when it goes from one entry to empty. notifyListeners copies the list under the
 * lock and calls each listener outside it.
 */
package app.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import app.util2.Lazy;
import app.util2.PendingIntentHelper;

public class WifiScanner {
    private static final Lazy<WifiScanner> SINGLETON = new Lazy<WifiScanner>(){
        @Override
        public WifiScanner create() {
            return new WifiScanner();
        }
    };
    public WifiScanner(){
        listeners = new ArrayList<WifiScanListener>();
    }
    public static WifiScanner getInstance(){
        return SINGLETON.get();
    }
    private List<WifiScanListener> listeners;
    private BroadcastReceiver wifiReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent or an empty action is ignored.
            final String action = intent == null ? null : intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                    // Scan broadcasts notify only when the results were actually updated.
                    if (intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)) {
                        notifyListeners();
                    }
                } else if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                    // Only the settled DISABLED and ENABLED states notify; transitional states do
                    // not. A missing extra defaults to DISABLED, which notifies.
                    int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED);
                    if (state == WifiManager.WIFI_STATE_DISABLED) {
                        notifyListeners();
                    } else if (state == WifiManager.WIFI_STATE_ENABLED) {
                    	notifyListeners();
                    }
                }
            }
        }


    };


    public synchronized void addListener(WifiScanListener listener) {
        // Null and duplicate listeners are ignored, so the size check below sees a real first
        // addition.
        if (listener != null && !listeners.contains(listener)) {
            int s = listeners.size();
            listeners.add(listener);
            // the receiver is registered only when the first listener arrives
            if (s == 0 && listeners.size() == 1) {
            	IntentFilter filter = new IntentFilter();
                filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
                filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
                PendingIntentHelper.registerReceiver(Utils.getApp(), wifiReceiver, filter);
            }

        }
    }

    public synchronized void removeListener(WifiScanListener listener) {
        try {
            int s = listeners.size();
            if (listener != null && listeners.contains(listener)) {
                listeners.remove(listener);
            }
            // the receiver is unregistered once the last listener is gone
            if (s == 1 && listeners.size() == 0) {
                PendingIntentHelper.unregisterReceiver(Utils.getApp(), wifiReceiver);
            }
        } catch (Exception e) {
        }
    }

    public void notifyListeners() {
        List<WifiScanListener> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<WifiScanListener>(listeners);
        }
        // Calling outside the lock lets a listener add or remove listeners from onChanged without
        // changing the list being iterated.
        for (WifiScanListener l : snapshot) {
            l.onChanged();
        }
    }

}
