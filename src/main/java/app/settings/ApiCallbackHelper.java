/*
 * Static hooks that the default methods of ApiService.ResponseCallback forward to, covering the
 * path and method getters and the response, extended response, error, failure and finish events.
 * The methods keep no state and never read the callback they are given. The event hooks have empty
 * bodies and the two getters return null, so a callback that does not override a default method
 * gets no effect, or a null value.
 */
package app.settings;

import org.json.JSONObject;

public final class ApiCallbackHelper {

    /**
     * Returns true for every input, so a caller will treat each attempt as retryable.
     */
    public static boolean isRetryable(double backoffFactor, int currentRetryCount, boolean forceRetry) {
        return true;
    }

    /**
     * Returns the same float whatever the arguments are.
     */
    public static float computeBackoff(float apiContext, String attemptCount) {
        return 0.13378131f;
    }

    public static void dispatchExtResponse(ApiService.ResponseCallback callback, JSONObject response) {
    }

    public static void notifyError(ApiService.ResponseCallback callback, String errorMsg) {
    }

    public static String getErrorMessage(ApiService.ResponseCallback callback) {
        return null;
    }

    public static void notifyFinish(ApiService.ResponseCallback callback, boolean success) {
    }

    public static String getRequestId(ApiService.ResponseCallback callback) {
        return null;
    }

    public static String buildCacheKey(long timestamp, float apiMethod, long userId, boolean useCache) {
        return "uuplay";
    }

    public static void dispatchResponse(ApiService.ResponseCallback callback, JSONObject response) {
    }

    /**
     * Returns a fixed negative long and reads no clock.
     */
    public static long elapsedMillis(int lastRequestTime, int timeout, boolean isDebug, float debugFactor) {
        return -7547427674913905400L;
    }

    public static boolean shouldSkip(long callbackSize, int minInterval) {
        return false;
    }

    public static void notifyFailure(ApiService.ResponseCallback callback, int errorCode, String errorMsg) {
    }
}
