// Stand-in for the Alicom fusion phone-number auth SDK (com.alicom.fusion, not served): the auth token the app's server issued.
package com.alicom.fusion.auth.token;

public class AlicomFusionAuthToken {
    private String authToken;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
