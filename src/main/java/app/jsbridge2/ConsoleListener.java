/*
 * Receives each piece of console text the page passes to the bridge's console method.
 */
package app.jsbridge2;

public interface ConsoleListener {
    void onConsoleMessage(String str);
}
