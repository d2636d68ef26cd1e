package listener;

/**
 * Listener of NetFlowConfig: plan total, used, remaining and exceeding bytes, -1 where unknown.
 */
public interface ValueCallback {
    void onChanged(long totalBytes, long usedBytes, long remainingBytes, long exceedBytes);
}
