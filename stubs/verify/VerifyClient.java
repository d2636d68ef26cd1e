// Stands in for the device verification SDK the risk control calls: no network; a check gives no
// result, so the caller answers "not verified".
package verify;

import android.content.Context;

public class VerifyClient {
    public static final int DEFAULT_TYPE = 0;

    private static String result;

    public static void execute(Context context, RequestBuilder builder) {
        result = null;
    }

    public static String getResult() {
        return result;
    }

    public static class RequestBuilder {
        public RequestBuilder setPath(String path) {
            return this;
        }

        public RequestBuilder setPackageName(String packageName) {
            return this;
        }

        public RequestBuilder setAppKey(String appKey) {
            return this;
        }

        public RequestBuilder setType(int type) {
            return this;
        }
    }
}
