/*
 * Callback that BatteryMonitor calls with the merged state after a broadcast changes a value.
 */
package app.battery;

public interface BatteryListener {
    void onStateChanged(BatteryState state);
}
