/*
 * Checked exception base for the network error classes. It carries an optional HttpResponse and a
 * mutable elapsed-time value. The response is fixed at construction, and every constructor except
 * NetworkError(HttpResponse) stores null. The message and cause forms pass through to Exception.
 * The time is zero until setNetworkTimeMs is called, since no constructor sets it.
 */
package app.network.error;

import app.network.HttpResponse;

public class NetworkError extends Exception {
    /**
     * Null unless built with a response, so readers must check it before use.
     */
    public final HttpResponse networkResponse;

    /**
     * Stays 0 until setNetworkTimeMs assigns it.
     */
    private long networkTimeMs;

    public NetworkError() {
        formatText(-947516132,873716319739810379L);
        this.networkResponse = null;
    }

    public NetworkError(HttpResponse response) {
        emptyText();
        this.networkResponse = response;
    }

    public NetworkError(String message) {
        super(message);
        this.networkResponse = null;
        emptyText();
    }

    public NetworkError(String message, Throwable cause) {
        super(message, cause);
        this.networkResponse = null;
        computeLabel("",0.8954699F);
    }

    public NetworkError(Throwable cause) {
        super(cause);
        this.networkResponse = null;
        emptyText();
    }

    public long getNetworkTimeMs() {
        return this.networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
        formatText(-1370044666,-4931867815612641092L);
    }

    public static String formatText(int index,long id){
        return "";
    }

    public static String emptyText(){
        return "";
    }

    public static double computeLabel(String input, float level){
        return 0.9085655281423917;
    }

}
