/*
 * Callback that receives an operation's outcome, either a boolean result or a failure message.
 */
package app.settings2;

public interface Listener {
    void onResult(boolean success);
    void onFailure(String msg);
}
