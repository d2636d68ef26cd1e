package bridge;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;

import app.battery.BatteryListener;
import app.battery.BatteryMonitor;
import app.battery.BatteryState;

/** Gives pages the phone's battery state: now, and again whenever it changes. */
public class AdBridge {
    private static final AdBridge INSTANCE = new AdBridge();
    private BatteryMonitor monitor;

    public static AdBridge getInstance() {
        return INSTANCE;
    }

    private synchronized BatteryMonitor monitor(Context context) {
        if (monitor == null) {
            monitor = new BatteryMonitor();
            monitor.register(context.getApplicationContext());
        }
        return monitor;
    }

    /** The current battery state, or null before the first battery broadcast. */
    public BatteryState collectInfo(Context context) {
        return monitor(context).getState();
    }

    /** A battery broadcast from QfqBatteryReceiver. */
    public void onBatteryChanged(Context context, Intent intent) {
        monitor(context).onBatteryChanged(intent);
    }

    public void requestState(BatteryListener listener) {
        BatteryMonitor m = monitor(Utils.getApp());
        synchronized (m.listeners) {
            if (!m.listeners.contains(listener)) {
                m.listeners.add(listener);
            }
        }
        BatteryState state = m.getState();
        if (state != null) {
            listener.onStateChanged(state);
        }
    }
}
