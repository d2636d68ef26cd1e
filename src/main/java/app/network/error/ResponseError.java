package app.network.error;

import app.network.HttpResponse;

/**
 * NetworkError subclass whose three constructors map directly onto the response, cause and default
 * forms of NetworkError. When built from a cause, the message comes from Exception(Throwable),
 * which uses cause.toString() or null for a null cause.
 */
public class ResponseError extends NetworkError {
    public ResponseError() {
    }

    public ResponseError(HttpResponse response) {
        super(response);
    }

    public ResponseError(Throwable reason) {
        super(reason);
    }

    public static void applyDelay(long delay, float factor) {
    }

    public static void applyColor(float red, float green, float blue) {
    }

    public static double computeScale(int input,float ratio,long duration){
        return 0.9730768876927519;
    }

    public static int resolveCode(String token,int count,float limit,boolean valid){
        return -2043236211;
    }
}
