// Stand-in for the AnyThink (TopOn) SDK's AdError: the reason a load failed ("no fill" here).
package com.anythink.core.api;

public class AdError {
    /** AnyThink's "no fill" code. */
    public static final String NO_FILL = "4001";

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static AdError noFill() {
        return new AdError(NO_FILL, "no fill");
    }

    public String getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return "code:[ " + code + " ]desc:[ " + desc + " ]";
    }
}
