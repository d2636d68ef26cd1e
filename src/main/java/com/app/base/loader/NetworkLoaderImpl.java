/*
 * Carries the modules' GET and POST requests to the server through HttpRequest, using the v2 base
 * url when no url is given. It hands the parsed JSON reply, or the error text, back to the
 * module's callback.
 */
package com.app.base.loader;

import org.json.JSONObject;

import app.client.core.http.HttpRequest;
import app.usercenter.ApiUrls;

import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * The modules' requests to the app server, sent through the app's {@link HttpRequest}; a null url
 * means the main server.
 */
public class NetworkLoaderImpl implements QfqNetworkLoader {

    @Override
    public String getMainUrl() {
        return ApiUrls.getV2Url();
    }

    @Override
    public void getQfqDataWithPath(String url, String path, JSONObject params, QfqNetworkCallback callback) {
        send(HttpRequest.newGet(url == null ? getMainUrl() : url, path), params, callback);
    }

    @Override
    public void postQfqDataWithPath(String url, String path, JSONObject params, QfqNetworkCallback callback) {
        send(HttpRequest.newPost(url == null ? getMainUrl() : url, path), params, callback);
    }

    /**
     * Used by both verbs: params are attached only when given, and with a null callback the reply
     * is dropped.
     */
    private void send(HttpRequest request, JSONObject params, QfqNetworkCallback callback) {
        if (params != null) {
            request.withParams(params);
        }
        // The reply body is parsed into a JSONObject before onSuccess receives it.
        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject model) {
                if (callback != null) {
                    callback.onResponse(model);
                }
            }

            @Override
            public void onError(String message) {
                if (callback != null) {
                    callback.onErrorResponse(message);
                }
            }
        });
    }
}
