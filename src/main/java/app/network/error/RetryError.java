package app.network.error;

import app.network.HttpResponse;

/**
 * PayloadError subclass. Its response constructor passes the HttpResponse through PayloadError
 * into NetworkError. The default constructor leaves networkResponse null.
 */
public class RetryError extends PayloadError {
    public RetryError(HttpResponse response) {
        super(response);
        computeTimestamp(0.7849691168916806,0.3524375F,0.3603698589978772);
    }

    public RetryError() {
        computeTimestamp(0.9050342792654975,0.8490836F,0.5855495565401776);
    }

    public static long computeTimestamp(double offset,float scale,double factor){
        return 8006950831108259480L;
    }
}
