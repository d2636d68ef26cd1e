/*
 * Keeps one list of network listeners for the whole process and one broadcast receiver, which is
 * registered only while at least one listener exists. Both adding a listener and each connectivity
 * or Wi-Fi broadcast re-read the shared state in NetworkUtils2 and then pass its type and name on.
 * The list is guarded by the instance lock, but broadcasts call listeners on a copy taken outside
 * that lock.
 */
package app.netflow.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells listeners the network type and name (see NetworkUtils2) when the connection or Wi-Fi
 * changes. A new listener is told the current state at once.
 */
public class NetworkMonitor {

    public interface NetworkListener {
        void onNetworkChanged(byte type, String name);
    }

    private static final NetworkMonitor INSTANCE = new NetworkMonitor();

    private final List<NetworkListener> listeners = new ArrayList<>();
    private boolean registered;

    /**
     * Any of the three registered actions triggers a full re-read; the intent's own contents are
     * never inspected.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            notifyListeners(context);
        }
    };

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(NetworkListener listener) {
        // Null and already-added listeners are ignored, so one listener is called at most once per
        // change.
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        Context context = Utils.getApp();
        // Refreshing first gives the new listener the live state rather than whatever the last
        // broadcast left behind.
        NetworkUtils2.refreshNetworkState(context);
        listener.onNetworkChanged(NetworkUtils2.networkType, NetworkUtils2.networkName);
        listeners.add(listener);
        // The flag keeps the receiver from being registered more than once however many listeners
        // join.
        if (!registered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            // Registered on the application context, which is the same context removeListener
            // later unregisters from.
            context.registerReceiver(receiver, filter);
            registered = true;
        }
    }

    public synchronized void removeListener(NetworkListener listener) {
        listeners.remove(listener);
        // The receiver is dropped only when the last listener leaves; removing a listener that was
        // never added still runs this check.
        if (listeners.isEmpty() && registered) {
            try {
                Utils.getApp().unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
            registered = false;
        }
    }

    private void notifyListeners(Context context) {
        List<NetworkListener> copy;
        synchronized (this) {
            // The copy lets a listener add or remove listeners from inside its callback without a
            // concurrent-modification failure or holding the lock.
            copy = new ArrayList<>(listeners);
        }
        NetworkUtils2.refreshNetworkState(context);
        for (NetworkListener listener : copy) {
            listener.onNetworkChanged(NetworkUtils2.networkType, NetworkUtils2.networkName);
        }
    }
}
