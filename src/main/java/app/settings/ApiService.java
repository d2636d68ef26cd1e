/*
 * Contract for a service that sends GET or POST requests to an API path, with a token and JSON
 * parameters, and reports back through a typed ResponseCallback. Every callback method except
 * getClazz and onSuccess has a default that forwards to ApiCallbackHelper. An implementation
 * therefore only has to supply the Class bound to T and the success handler.
 */
package app.settings;

import org.json.JSONObject;

public interface ApiService extends SdkComponent {

    interface ResponseCallback<T> {
        default String getApiPath() {
            // ApiCallbackHelper.getRequestId returns null, so this gives null unless it is
            // overridden.
            return ApiCallbackHelper.getRequestId(this);
        }
        default String getHttpMethod() {
            return ApiCallbackHelper.getErrorMessage(this);
        }
        Class<T> getClazz();
        default void onResponse(JSONObject response) {
            ApiCallbackHelper.dispatchResponse(this, response);
        }
        void onSuccess(T data);
        default void onError(String errorMsg) {
            ApiCallbackHelper.notifyError(this, errorMsg);
        }
        default void onError(int errorCode, String errorMsg) {
            ApiCallbackHelper.notifyFailure(this, errorCode, errorMsg);
        }
        default void onExtResponse(JSONObject response) {
            ApiCallbackHelper.dispatchExtResponse(this, response);
        }
        default void onFinish(boolean isSuccess) {
            ApiCallbackHelper.notifyFinish(this, isSuccess);
        }
    }

    @Override
    String getName();

    <T> void postRequest(String apiPath, String token, JSONObject params, ResponseCallback<T> callback);

    <T> void getRequest(String apiPath, String token, JSONObject params, ResponseCallback<T> callback);
}
