/*
 * Callback interface with a single onFinished notification method.
 */
package app.wifi;

public interface Callback {

    void onFinished();
}
