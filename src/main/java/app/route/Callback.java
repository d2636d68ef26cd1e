/*
 * Single-method callback invoked when an operation completes.
 */
package app.route;

public interface Callback {
    void onComplete();
}
