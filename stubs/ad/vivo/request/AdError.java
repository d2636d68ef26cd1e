// Stands in for the Vivo ad SDK's ad error (imported by the app as ad.vivo.request.AdError).
package ad.vivo.request;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
