/*
 * String codes for payment failures, passed as the errorCode argument of WxApiHolder.Callback. The
 * private constructor keeps the class from being instantiated.
 */
package payment;

/** Error codes that {@link WxApiHolder#authorize} reports to its callback. */
public final class AuthErrorCode {
    public static final String WECHAT_NOT_INSTALLED = "1001";
    public static final String WECHAT_APP_ID_MISSING = "1002";
    public static final String WECHAT_REQUEST_ERROR = "1003";
    public static final String PAY_CHANNEL_MISSING = "1004";
    public static final String TOO_FREQUENT = "1005";
    public static final String ALIPAY_NOT_INSTALLED = "1006";
    public static final String ALIPAY_REQUEST_ERROR = "1007";

    private AuthErrorCode() {
    }
}
