/*
 * NetworkError subclass built either from an HttpResponse or with nothing, in which case
 * networkResponse is null. Its response constructor is the path RetryError uses to store a
 * response.
 */
package app.network.error;

import app.network.HttpResponse;

public class PayloadError extends NetworkError {
    public PayloadError(HttpResponse response) {
        // The response is stored by NetworkError; configureRetry afterwards has no effect on it.
        super(response);
        configureRetry(4960766812113913598L,845569001,0.436613602411255);
    }

    public PayloadError() {
        buildQuery(-8508992480809783514L,true,true);
    }

    public static String formatAmount(double amount){
        return "";
    }

    public static void configureRetry(long id,int level,double exponent){
    }

    public static String buildQuery(long id,boolean flag,boolean valid){
        return "";
    }

    public static String buildPayload(boolean ready,double delta,String prefix, int timeout){
        return "";
    }
}
