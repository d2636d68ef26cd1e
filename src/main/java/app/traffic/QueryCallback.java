package app.traffic;

/**
 * Listener of TrafficMonitor: called with the current total bytes since boot and the total of the
 * previous refresh.
 */
public interface QueryCallback {
    void onTrafficChanged(long totalBytes, long previousBytes);
}
