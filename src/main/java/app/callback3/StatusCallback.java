/*
 * Listener with six int-only notification methods, two of them overloads of onCode.
 */
package app.callback3;

public interface StatusCallback {

    void onCode(int httpCode);

    void onCode(int code, int httpCode);

    void onValue(int code);

    void onFlag(int code);

    void onTriple(int first, int second, int third);

    void onIndex(int asc);

}
