/*
 * The app's GET and POST calls take a typed callback whose getClazz names the type given to
 * onSuccess.
 */
package vch.qqf.common.service;

import org.json.JSONObject;

/**
 * The app's HTTP client as the modules see it.
 */
public interface IQfqNetworkService {

    <T> void get(String url, String params, JSONObject signParams, IQfqNetworkCallback<T> callback);

    <T> void post(String url, String params, JSONObject signParams, IQfqNetworkCallback<T> callback);

    String getVersion();

    interface IQfqNetworkCallback<T> {
        Class<T> getClazz();

        void onSuccess(T data);

        default void onExtResponse(JSONObject ext) {
        }

        void onError(String msg);

        /**
         * onExtResponse and onFinish default to doing nothing, so callbacks override them only
         * when needed.
         */
        default void onFinish(boolean result) {
        }
    }
}
