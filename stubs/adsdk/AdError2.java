// Stands in for the Vivo ad SDK's splash ad error (imported by the app as adsdk.AdError2).
package adsdk;

public class AdError2 {
    private final int code;
    private final String message;

    public AdError2(int code, String message) {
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
