package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import bridge.AdBridge;

/** Battery and power broadcasts registered by BatteryMonitor; each one goes to the app's battery monitor. */
public class QfqBatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AdBridge.getInstance().onBatteryChanged(context, intent);
    }
}
