/*
 * Two callbacks, handed to WifiConnectDialog, for next network and connect.
 */
package app.wifi.dialog;

public interface ConnectCallback {
    void onNextNetwork();

    void onConnect();
}
