/*
 * Single-method callback that receives an EventCallback object as its result.
 */
package ad.helper;

public interface ResultCallback {
    void onResult(EventCallback result);
}
