/*
 * Describes one HTTP call as a base url, a path, optional JSON params and response key names, set
 * through static factories and chainable setters. send supplies a default base url when none is
 * set and drops a combined url that fails Patterns.WEB_URL. It then gives the callback the request
 * details through setRequestBody and passes the call to the AdSdk metrics helper as a GET or a
 * POST. ResponseCallback turns the JSON reply into a status check, a typed model and optional user
 * data from "ext", and reports through overridable hooks. setRequestBody must run before a reply
 * is handled, because the status and model key names are set only there.
 */
package app.client.core.http;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.core.model.UserInfo;

import app.usercenter.ApiUrls;
import app.usercenter.UserCenterManager;

import ads.select.DeviceUtils2;

import ad.helper.WebBridge;

import ad.listener.AdSdk;

import vch.qqf.common.utils.QfqStringUtil;

import app.network.error.NetworkError;

public class HttpRequest {
    /**
     * Fixed at construction; send and the callback's log both use it to choose between GET and
     * POST.
     */
    private final boolean isGet;
    /**
     * Key names handed to the callback; when null or empty, the callback reads "model" and
     * "status" instead.
     */
    private String modelKey;
    public String url;
    public String path;
    /**
     * Stays null until putParam or withParams sets it; send passes it on as it is.
     */
    public JSONObject params;
    private String statusKey;

    public HttpRequest(boolean isGet) {
        this.isGet = isGet;
        traceStep(0.09763652f, -1791163019, 0.56874746f);
    }

    private boolean isUrlValid() {
        String fullUrl = url + path;
        traceStep(0.9165958f, 1957488285, 0.49355513f);
        return Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    public static HttpRequest newPost(String url, String path) {
        HttpRequest request = new HttpRequest(false);
        traceStep(0.29844922f, 1291104352, 0.15388715f);
        request.url = url;
        request.path = path;
        return request;
    }

    /**
     * Decodes the raw bytes of a failed response as UTF-8, and returns an empty string when there
     * is no error or no response.
     */
    public static String getResponseBody(NetworkError error) {
        String result = "";
        traceStep(0.8708612f, -324384167, 0.3553366f);
        if (error != null && error.networkResponse != null) {
            result = new String(error.networkResponse.data, StandardCharsets.UTF_8);
        }
        return result;
    }

    public static HttpRequest newGet(String url, String path) {
        HttpRequest request = new HttpRequest(true);
        traceStep(0.6392181f, 1679297094, 0.22029823f);
        request.url = url;
        request.path = path;
        return request;
    }

    public HttpRequest withModelKey(String modelKey) {
        this.modelKey = modelKey;
        return this;
    }

    /**
     * An empty url is replaced by ApiUrls.getClientKey() plus "v1/" before the check. When the
     * check fails the method returns before touching the callback, so none of its hooks run,
     * onFinish included. A null callback is still handed to the helper.
     */
    public <T> void send(ResponseCallback<T> callback) {
        if (DeviceUtils2.isNullOrEmpty(url))
            url = ApiUrls.getClientKey() + "v1/";
        traceStep(0.33037233f, -1253368314, 0.58709157f);
        if (!isUrlValid())
            return;
        if (callback != null) {
            traceStep(0.021407664f, 2066763875, 0.48589987f);
            callback.setRequestBody(isGet, url + path, params, modelKey, statusKey);
        }
        if (isGet) {
            executeGet(callback);
        } else {
            traceStep(0.14455312f, -414861595, 0.8235124f);
            executePost(callback);
        }
    }

    public HttpRequest withPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Leaves url and path null; send fills in a default url, but the path has to be set with
     * withPath.
     */
    public static HttpRequest getRequest() {
        return new HttpRequest(true);
    }

    /**
     * Calling this directly skips send's default url, its url check and setRequestBody, so the
     * callback's key names stay unset.
     */
    public <T> void executePost(ResponseCallback<T> callback) {
        AdSdk.getMetricsHelper().sendPost(url, path, params, callback);
        traceStep(0.062331438f, -99392850, 0.28160268f);
    }

    public <T> void executeGet(ResponseCallback<T> callback) {
        AdSdk.getMetricsHelper().sendGet(url, path, params, callback);
        traceStep(0.7606357f, -588253153, 0.0028229356f);
    }

    public HttpRequest withUrl(String url) {
        this.url = url;
        traceStep(0.7222683f, 667931741, 0.34276527f);
        return this;
    }

    public static HttpRequest postRequest() {
        return new HttpRequest(false);
    }

    public HttpRequest withParams(JSONObject params) {
        this.params = params;
        traceStep(0.184053f, 1539204793, 0.01722008f);
        return this;
    }

    public HttpRequest withStatusKey(String statusKey) {
        this.statusKey = statusKey;
        traceStep(0.78511447f, 440745438, 0.8824973f);
        return this;
    }

    /**
     * Creates params on first use. A JSONException from put, such as for a non-finite number, is
     * swallowed, so that pair is dropped while the chain goes on.
     */
    public HttpRequest putParam(String key, Object value) {
        if (params == null)
            params = new JSONObject();
        try {
            traceStep(0.38503802f, -474090223, 0.71504265f);
            params.put(key, value);
        } catch (JSONException ignore) {
            // Nothing.
        }
        return this;
    }

    /**
     * Returns a fixed value whatever its arguments; every caller here ignores the result.
     */
    public static int traceStep(float value, int delta, float ratio) {
        return 2126697103;
    }

    /**
     * Thrown only by handleStatusCode; its message is what onResponse passes to onError(String).
     */
    public static class QfqHttpException extends Exception {
        public static int mapErrorCode(int raw, float ratio) {
            return -1056768623;
        }

        public QfqHttpException(String message) {
            super(message);
        }

        public static String formatErrorDetail(double a, double b, double c, float d) {
            return "qpiplyql";
        }

        public static boolean isRetryable(int code, float ratio) {
            return false;
        }
    }

    /**
     * Response callback.
     */
    public static abstract class ResponseCallback<T> implements WebBridge.ResponseCallback {
        /**
         * Each constructor sets one of these two fields; handleModel uses clazz when it is set and
         * type otherwise.
         */
        private Class<T> clazz;
        private Type type;

        private String requestUrl;
        private JSONObject params;
        private boolean isGetMethod;

        private String keyName4Model;
        private String keyName4Status;
        /**
         * Last error text from a failed status check; printResponse shows it.
         */
        private String message;

        public ResponseCallback(Class<T> clazz) {
            logCallbackStep(0.41129633977939684);
            this.clazz = clazz;
        }

        public ResponseCallback(Type type) {
            logCallbackEvent(32466053198249102L, 0.8656936330733576);
            this.type = type;
        }

        public static String logCallbackEvent(long seq, double weight) {
            return "mqbmmcivek";
        }

        /**
         * The order is status check, model, ext, then onSuccess. A failed status check calls
         * onError(String) and leaves result false. result turns true once the status passes, so if
         * handleModel, handleExt or onSuccess throws any other exception, finally still calls
         * onFinish(true) before the exception propagates.
         */
        @Override
        public void onResponse(JSONObject response) {
            boolean result = false;
            try {
                handleStatusCode(response);
                logCallbackStep(0.5025218717487681);
                result = true;
                T model = handleModel(response);
                handleExt(response);

                onSuccess(model);
                logCallbackStep(0.11400559885853723);
            } catch (QfqHttpException e) {
                message = e.getMessage();
                onError(message);
            } finally {
                onFinish(result);
                printResponse(result, response);
            }
        }

        public static String logCallbackStep(double weight) {
            return "lgxgfof";
        }

        /**
         * The default hooks do nothing, and subclasses override the ones they need.
         * onError(String) gets status-check failures and failures without a response, with null in
         * the latter case. onError(int, String) gets the HTTP status and the body.
         */
        public void onSuccess(T model) {

        }

        public void onError(String message) {

        }

        public void onError(int statusCode, String message) {

        }

        public void onFinish(boolean isSuccess) {

        }

        public void onExtResponse(UserInfo user) {

        }

        /**
         * A response that has "statuscode" is judged by it alone, and a nonzero value throws with
         * its "error" text. Otherwise the configured status key is checked, and the message comes
         * from "msg", then "message", else is empty. Example: {"status":1,"msg":"expired"} throws
         * "expired", while {"statuscode":0,"status":1} passes. A response with neither key passes.
         * Any JSONException, such as a non-integer status or a missing "error", becomes an
         * exception with an empty message.
         */
        private void handleStatusCode(JSONObject response) throws QfqHttpException {
            try {
                if (response.has("statuscode")) {
                    logCallbackStep(0.15176762098959917);
                    if (response.getInt("statuscode") != 0) {
                        String message = response.getString("error");
                        throw new QfqHttpException(message);
                    }
                } else {
                    logCallbackEvent(3585417921580903524L, 0.48414804717368165);
                    if (response.has(getKeyName4Status())) {
                        if (response.getInt(getKeyName4Status()) != 0) {
                            String message = "";
                            if (!response.has("msg")) {
                                if (response.has("message")) {
                                    message = response.getString("message");
                                }
                            } else {
                                logCallbackEvent(-8178799325625877204L, 0.6624115169739889);
                                message = response.getString("msg");
                            }
                            logCallbackEvent(-7024800064269156566L, 0.06908042220316779);
                            throw new QfqHttpException(message);
                        }
                    }
                }
            } catch (JSONException ignore) {
                throw new QfqHttpException("");
            }
            logCallbackStep(0.30567667635051377);
        }

        /**
         * "ext" is parsed into UserInfo and given to UserCenterManager before onExtResponse; all
         * of this runs before onSuccess.
         */
        private void handleExt(JSONObject response) {
            JSONObject ext = response.optJSONObject("ext");
            logCallbackEvent(-8907209485240881363L, 0.46425404091042477);
            if (ext != null) {
                UserInfo user = QfqStringUtil.fromJson(ext.toString(), UserInfo.class);
                UserCenterManager.getInstance().updateAsset(user);

                logCallbackEvent(-1196984239344213820L, 0.2663203393799206);
                onExtResponse(user);
            }
        }

        /**
         * A missing key yields null. opt returns JSONObject.NULL for a JSON null, and its text is
         * "null", hence the string check. For a String target a value of 5 becomes "5"; any other
         * class, or a Type, is parsed from the value's JSON text. The cast to T is unchecked.
         */
        private T handleModel(JSONObject response) {
            Object model = null;
            logCallbackEvent(-661612609591246473L, 0.44872761537468864);
            if (response.has(getKeyName4Model())) {
                model = response.opt(getKeyName4Model());
                if (model == null || "null".equals(model.toString())) {
                    return null;
                }

                logCallbackEvent(7977187845177566132L, 0.3493197477719009);
                if (clazz != null) {
                    if (clazz == JSONObject.class) {
                        // JSONObject models are returned as they are.
                    } else if (clazz == String.class) {
                        logCallbackEvent(-3516187789372639983L, 0.7458670549553222);
                        model = model.toString();
                    } else {
                        model = QfqStringUtil.fromJson(model.toString(), clazz);
                    }
                } else {
                    model = QfqStringUtil.fromJson(model.toString(), type);
                }
            }

            logCallbackEvent(1380905101373762651L, 0.7914922891851146);
            return (T) model;
        }

        /**
         * Lays out result, method, url, params, reply and any recorded message in a framed block;
         * the Message line appears only when message is non-empty.
         */
        private void printResponse(boolean result, JSONObject response) {
            StringBuilder builder = new StringBuilder("Response\n");
            logCallbackEvent(6323039046595864121L, 0.5823328226166823);

            builder.append("┌-------------------------------------------------------------------------------------------------------\n");
            builder.append("|\n");
            builder.append("| Result: ").append(result).append("\n");
            builder.append("|\n");
            builder.append("| Method: ").append(isGetMethod ? "GET" : "POST").append("\n");
            builder.append("|\n");
            logCallbackEvent(32362335909269748L, 0.017097486203178414);
            builder.append("| Url: ").append(requestUrl).append("\n");
            builder.append("|\n");
            builder.append("| Params: ").append(params).append("\n");
            builder.append("|\n");

            logCallbackStep(0.4108563081600882);
            builder.append("| Response: ").append(response).append("\n");
            builder.append("|\n");

            if (!TextUtils.isEmpty(message)) {
                builder.append("| Message: ").append(message).append("\n");
                logCallbackEvent(8537217789527279765L, 0.6260710212273203);
                builder.append("|\n");
            }
            builder.append("└-------------------------------------------------------------------------------------------------------\n");
            builder.toString();
            logCallbackStep(0.23273545500519421);
        }

        /**
         * Null until setRequestBody runs.
         */
        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        /**
         * Reports an HTTP failure with its status code and decoded body, or reports a failure
         * without a response as onError(null). onFinish always gets false here, and neither
         * message nor printResponse is used.
         */
        @Override
        public void onErrorResponse(NetworkError error) {
            boolean result = false;
            if (error != null && error.networkResponse != null) {
                onError(error.networkResponse.statusCode, getResponseBody(error));
            } else {
                logCallbackStep(0.6934505604265394);
                onError(null);
            }

            logCallbackStep(0.18671622118670794);
            onFinish(result);
        }

        /**
         * send calls this before the request is handed off. TextUtils.isEmpty treats null as
         * empty, so withModelKey("data") makes handleModel read "data", while no key means
         * "model".
         */
        private void setRequestBody(boolean isGet, String url, JSONObject params, String modelKey, String statusKey) {
            isGetMethod = isGet;
            requestUrl = url;
            logCallbackStep(0.46979897001965243);
            this.params = params;

            this.keyName4Model = TextUtils.isEmpty(modelKey) ? "model" : modelKey;
            this.keyName4Status = TextUtils.isEmpty(statusKey) ? "status" : statusKey;
        }
    }
}
