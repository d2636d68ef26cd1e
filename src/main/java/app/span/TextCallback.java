/*
 * Callback that receives either a result string through onLoaded or an error string through
 * onFailed.
 */
package app.span;

public interface TextCallback {

    void onLoaded(String result);

    void onFailed(String error);
}
