package app.fusion;

/**
 * State of the current fusion-auth flow: its session id and whether the number supplier is ready.
 */
public class JsonParser {
    private static final JsonParser INSTANCE = new JsonParser();

    private String sessionId;
    private boolean supplierReady;

    public static JsonParser getInstance() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isSupplierReady() {
        return supplierReady;
    }

    public void setSupplierReady(boolean supplierReady) {
        this.supplierReady = supplierReady;
    }
}
