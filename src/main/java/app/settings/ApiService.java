package app.settings;

import org.json.JSONObject;

/**
 * Each call passes the token and JSON params separately from the callback.
 */
public interface ApiService extends SdkComponent {

    /**
     * The callback carries its own path, HTTP method and result class alongside the response
     * hooks.
     */
    interface ResponseCallback<T> {
        String getApiPath();
        String getHttpMethod();
        Class<T> getClazz();
        void onResponse(JSONObject response);
        void onSuccess(T data);
        void onError(String errorMsg);
        /**
         * Two onError overloads: with and without a numeric code.
         */
        void onError(int errorCode, String errorMsg);
        void onExtResponse(JSONObject response);
        /**
         * Takes the success flag of the call.
         */
        void onFinish(boolean isSuccess);
    }

    @Override
    String getName();

    <T> void postRequest(String apiPath, String token, JSONObject params, ResponseCallback<T> callback);

    <T> void getRequest(String apiPath, String token, JSONObject params, ResponseCallback<T> callback);
}
