// Stand-in for the Alicom fusion phone-number auth SDK (com.alicom.fusion, not served): the app's answer to a half-way verification.
package com.alicom.fusion.auth;

public interface HalfWayVerifyResult {
    void verifyResult(boolean success);
}
