/*
 * Callback passed into SDK initialization to report readiness or an error message.
 */
package ad.listener;

public interface AdEventListener {
    void onAdReady();
    void onAdError(String message);
}
