/*
 * Singleton client that turns report models and JSON payloads into requests on one shared
 * RequestQueue, built from the SDK's application context. Most post methods funnel into
 * sendRequest. It runs RequestSigner on the body and falls back to the base URL when none is
 * given. It then encrypts the JSON when shouldEncrypt allows and queues a type-1 PackageUtils
 * request. sendTypedRequest does the same with type 2. postFormBody, fetchAll and fetchConfig put
 * their data in the URL instead of a body. sendSync and fetchUrl block on a future until their
 * request answers. The instance is created when the class loads, so AdSdkManager must already hold
 * a context by then.
 */
package app.remote;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.requests.CheckinState;
import app.network.requests.PackageUtils;
import app.network.requests.QueueFactory;
import app.network.requests.UserSession;

import app.network.RequestQueue;
import app.network.ResponseCallbacks;

import app.ads.AdSdkManager;

import ads.select.CipherUtils;
import ads.select.DeviceUtils2;
import ads.select.JsonUtils;
import ads.select.RequestSigner;
import ads.select.ServerConfig;

import ad.helper.AdUtils;
import ad.helper.SensorsTracker;

import app.codec.StringDecoder;

import ad.config2.DeviceReport;
import app.report.payload.CallTraceReport;
import app.report.payload.CustomEventReport;
import app.report.payload.BaseReport;
import app.network.error.NetworkError;

/**
 * @ClassName: RemoteApiClient
 * @Description: 远程请求
 */
public class RemoteApiClient {

    /**
     * Eager static init runs the constructor at class load; if AdSdkManager returns a null
     * context, getApplicationContext throws and the class fails to initialise.
     */
    private static RemoteApiClient sInstance = new RemoteApiClient();

    /**
     * Shared queue that every request method adds to; it is assigned once in the constructor.
     */
    private RequestQueue storage;

    private RemoteApiClient() {
        Context context = AdSdkManager.getInstance().getContext();
        // Taking the application context keeps the queue from holding on to an Activity or another
        // short-lived context.
        storage = QueueFactory.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Base host followed by a decoded suffix; sendRequest, postFormBody and sendTypedRequest use
     * it whenever the caller passes a null or empty base URL.
     */
    private String getBaseUrl() {
        return ServerConfig.getBaseHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static RemoteApiClient getInstance() {
        return sInstance;
    }

    public void postModel(CustomEventReport model, ResponseCallbacks.Listener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        // Builds its URL from the base host directly, not through getBaseUrl, and passes an empty
        // path.
        sendRequest(ServerConfig.getBaseHost() + StringDecoder.decode(new byte[]{}, new byte[]{}), "", model.toJsonObj(), listener, errorListener);
    }

    public void postPayload(BaseReport model, ResponseCallbacks.Listener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        sendRequest(getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), model.toJsonObj(), listener, errorListener);
    }

    public void postToken(SecurityToken token, ResponseCallbacks.Listener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        JSONObject jsonObject = new JSONObject();
        // A null token still sends a request, with an empty JSON object going into signing.
        if (null != token) {
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token.token);
            } catch (Exception ignore) {
                //尽管忽略即可
            }
        }
        // Passing null as the base URL makes sendRequest substitute getBaseUrl().
        sendRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject, listener, errorListener);
    }

    public void postWrapped(DeviceReport model, ResponseCallbacks.Listener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        JSONObject jsonObject = new JSONObject();
        // If serialising the model or the put fails, the exception is swallowed and the request
        // still goes out without that field.
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.toJson(model));
        } catch (Exception ignore) {
            //尽管忽略即可
        }
        sendRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject, listener, errorListener);
    }

    public void postWithBase(CallTraceReport model, ResponseCallbacks.Listener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        sendRequest(getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}), model.toJsonObj(), listener, errorListener);
    }

    public void postWithPath(String path, JSONObject data, ResponseCallbacks.Listener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        // Delegates to postAuthorized with a decoded base path; the caller's path arrives there as
        // the appId parameter.
        postAuthorized(StringDecoder.decode(new byte[]{}, new byte[]{}), path, data, listener, errorListener);
    }

    public void postAuthorized(String basePath, String appId, JSONObject data, ResponseCallbacks.Listener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        // When AdSdkManager reports enabled, the method returns without sending, and neither
        // listener is ever called.
        if (AdSdkManager.getInstance().isEnabled()) {
            return;
        }
        // The URL joins the configured base path, basePath, a decoded piece, appId and another
        // decoded piece. The path handed to sendRequest is the SDK's own app id plus a decoded
        // suffix.
        String url = ServerConfig.getBasePath() + basePath + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{});
        String aid = AdSdkManager.getInstance().getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{});
        sendRequest(url, aid, data, listener, errorListener);
    }

    public void uploadDeviceInfo() {
        // Same enabled check as postAuthorized: when enabled, nothing is uploaded.
        if (AdSdkManager.getInstance().isEnabled()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // All puts share one try, so the first one that throws skips the rest, and the partly
            // filled object is still sent.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30);

            // If getPresetProperties2 returns null, toString throws a NullPointerException that
            // the catch swallows, leaving only the first two fields in the upload.
            JSONObject sensorsJson = SensorsTracker.getPresetProperties2();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sensorsJson.toString());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdUtils.getRegisterDays());

        } catch (Exception ignored) {
        }

        // Both callbacks are empty lambdas, so the outcome of this upload is never observed.
        RemoteApiClient.getInstance().sendRequest(ServerConfig.getReportPath() + StringDecoder.decode(new byte[]{}, new byte[]{}), "", jsonObject,
                response -> {
                }, error -> {
                });
    }

    public void sendRequest(String baseUrl, String path, JSONObject data, ResponseCallbacks.Listener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        // Null data becomes an empty object, so signing and serialising always have an object to
        // work on.
        if (null == data) {
            data = new JSONObject();
        }
        // Signing runs before serialisation, so anything it adds to data ends up in the sent body.
        RequestSigner.buildFullRequestBody(data);
        // Null or empty baseUrl falls back to getBaseUrl(); the final URL is baseUrl + path with
        // no separator inserted.
        if (DeviceUtils2.isNullOrEmpty(baseUrl)) {
            baseUrl = getBaseUrl();
        }

        String jsonData = data.toString();

        // Encryption is decided from the resolved base URL alone, not from baseUrl + path.
        if (shouldEncrypt(baseUrl)) {
            jsonData = CipherUtils.encrypt(data.toString());
        }

        // Type 1 is passed here, while sendTypedRequest passes 2; apart from that, the two methods
        // behave the same.
        PackageUtils request = new PackageUtils(1, baseUrl + path, jsonData, listener, errorListener);
        storage.add(request);
    }

    public void postFormBody(String baseUrl, String path, JSONObject data, ResponseCallbacks.Listener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        // Unlike sendRequest, the data goes into the URL's query string instead of a request body.
        if (DeviceUtils2.isNullOrEmpty(baseUrl)) {
            baseUrl = getBaseUrl();
        }

        StringBuilder paramBuilder = new StringBuilder();
        if (data == null) {
            data = new JSONObject();
        }
        RequestSigner.buildFullRequestBody(data);
        try {
            Iterator<String> keyIterator = data.keys();
            String key, value;
            while (keyIterator.hasNext()) {
                key = keyIterator.next();
                value = data.getString(key);
                // Entries whose key or string value is null or empty are skipped and never reach
                // the URL.
                if (DeviceUtils2.isNullOrEmpty(key) || DeviceUtils2.isNullOrEmpty(value)) {
                } else {
                    // Each kept pair is appended as a decoded prefix, the key, a decoded joiner
                    // and the value URL-encoded with a decoded charset name.
                    paramBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(key).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(URLEncoder.encode(value, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        } catch (JSONException e) {
            // A JSONException ends the loop early; pairs already appended are kept and the request
            // is still queued.
            e.getStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The first character is removed only when at least one pair was appended, so an empty
        // parameter string is left alone.
        if (paramBuilder.length() > 0) {
            paramBuilder.deleteCharAt(0);
        }
        // This PackageUtils constructor takes no type number and a null body. The URL is baseUrl,
        // path, a decoded piece and the parameters, and no encryption is applied.
        PackageUtils request = new PackageUtils(baseUrl + path + StringDecoder.decode(new byte[]{}, new byte[]{}) + paramBuilder.toString(), null, listener, errorListener);
        storage.add(request);
    }

    public void sendTypedRequest(String baseUrl, String path, JSONObject data, ResponseCallbacks.Listener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        if (null == data) {
            data = new JSONObject();
        }
        RequestSigner.buildFullRequestBody(data);
        if (DeviceUtils2.isNullOrEmpty(baseUrl)) {
            baseUrl = getBaseUrl();
        }

        String jsonData = data.toString();

        if (shouldEncrypt(baseUrl)) {
            jsonData = CipherUtils.encrypt(data.toString());
        }

        // Only difference from sendRequest: type 2 instead of 1.
        PackageUtils request = new PackageUtils(2, baseUrl + path, jsonData, listener, errorListener);
        storage.add(request);
    }

    public void fetchAll(ResponseCallbacks.Listener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        // Requests the base host plus a decoded path with no body, no signing and no encryption.
        PackageUtils request = new PackageUtils(ServerConfig.getBaseHost() + StringDecoder.decode(new byte[]{}, new byte[]{}), null, listener,
                errorListener);
        storage.add(request);
    }

    /**
     * Blocks the caller on the future until the request finishes; any failure, including invalid
     * JSON in params, makes the method return null.
     */
    public String sendSync(String uri, String params) {
        try {
            final CheckinState<JSONObject> future = CheckinState.newFuture();
            // Null or empty params are replaced by a decoded default before parsing.
            if (TextUtils.isEmpty(params)) {
                params = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            JSONObject jsonObject = new JSONObject(params);
            RequestSigner.buildFullRequestBody(jsonObject);
            String jsonData = jsonObject.toString();

            // Unlike sendRequest, the check uses the full uri and there is no base-URL fallback,
            // so an empty uri is sent unencrypted.
            if (shouldEncrypt(uri)) {
                jsonData = CipherUtils.encrypt(jsonData);
            }

            // The future serves as both success and error listener; any Throwable raised while
            // waiting on it yields null.
            PackageUtils request = new PackageUtils(1, uri, jsonData, future, future);
            storage.add(request);
            try {
                return future.get().toString();
            } catch (Throwable ignore) {
                System.out.println();
                return null;
            }
        } catch (Throwable e) {
            System.out.println();
            return null;
        }
    }

    /**
     * Rebuilds tracerUrl with its query parameters signed and filtered, sends it as a UserSession
     * request and blocks until the String response arrives; a parse failure returns null before
     * anything is sent.
     */
    public String fetchUrl(String tracerUrl) {
        JSONObject params = new JSONObject();
        Uri uri;
        try {
            uri = Uri.parse(tracerUrl);
            // A repeated key keeps only its first value, since getQueryParameter returns the first
            // match; "?a=1&a=2" ends up as a=1.
            for (String key : uri.getQueryParameterNames()) {
                params.put(key, uri.getQueryParameter(key));
            }
        } catch (Throwable ignore) {
            return null;
        }
        final CheckinState<String> future = CheckinState.newFuture();
        RequestSigner.buildFullRequestBody(params);
        try {
            // The query is cleared and rebuilt from params in their JSON iteration order, and
            // empty values are dropped, so "?x=" disappears from the sent URL.
            Uri.Builder buider = uri.buildUpon().clearQuery();
            Iterator<String> keyIterator = params.keys();
            String key, value;
            while (keyIterator.hasNext()) {
                key = keyIterator.next();
                value = params.getString(key);
                if (DeviceUtils2.isNullOrEmpty(key) || DeviceUtils2.isNullOrEmpty(value)) {
                    continue;
                }
                buider.appendQueryParameter(key, value);
            }
            // uri is replaced only after a full rebuild; if anything throws earlier, the
            // originally parsed uri is sent instead.
            uri = buider.build();
        } catch (Throwable ignore) {
        }
        UserSession request = new UserSession(uri.toString(), future, future);
        storage.add(request);
        try {
            // Any Throwable while waiting falls through to the null return below.
            return future.get();
        } catch (Throwable ignore) {
        }
        return null;
    }

    /**
     * 判断请求地址是否需要加密，列表中的域名不加密
     */
    public boolean shouldEncrypt(String url) {
        // Null or empty URL means no encryption.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        List<String> list = Arrays.asList(new String[]{});
        try {
            URL urlObj = new URL(url);
            String host = urlObj.getHost();
            for (int i = 0; i < list.size(); i++) {
                // Matching is by substring on the host: an entry "ex.com" excludes "api.ex.com"
                // and also "myex.com", and any match returns false.
                if (host.contains(list.get(i))) {
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // A URL that cannot be parsed is treated as needing encryption.
            return true;
        }
        return true;
    }

    public void fetchConfig(ResponseCallbacks.Listener<JSONObject> listener){
        // Form-style request to the base host with a decoded path and null data; errors go to an
        // empty listener and are ignored.
        RemoteApiClient.getInstance().postFormBody(ServerConfig.getBaseHost(), StringDecoder.decode(new byte[]{}, new byte[]{}), null, listener, new ResponseCallbacks.ErrorListener() {

            @Override
            public void onErrorResponse(NetworkError error) {

            }
        });
    }

    /**
     * isBlocked and isAllowed ignore their arguments and return fixed answers, false and true.
     */
    public static boolean isBlocked(float first, int code, double factor, float second) {
        return false;
    }

    public static boolean isAllowed(double first, int code, double second) {
        return true;
    }
}
