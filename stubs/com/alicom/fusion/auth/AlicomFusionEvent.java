// Stand-in for the Alicom fusion phone-number auth SDK (com.alicom.fusion, not served): an event of the auth flow, with a code and message.
package com.alicom.fusion.auth;

public class AlicomFusionEvent {
    private final String errorCode;
    private final String errorMsg;

    public AlicomFusionEvent(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
