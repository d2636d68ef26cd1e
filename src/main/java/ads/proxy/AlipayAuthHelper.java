/*
 * Drives Alipay account authorization and binding for a user. Either entry point first gets the
 * Alipay app id and pid from the backend through fetchAppId, caches them in fields, then re-enters
 * itself. login has the backend sign a sorted, URL-encoded parameter string and runs
 * AuthTask.authV2 off the main thread; loginWeb opens an OAuth URL through OpenAuthTask. Both
 * paths end by posting the auth code to the backend bind endpoint. The caller hears the outcome
 * once through finishAuth, which clears the stored callback; without setSdkInfo, every backend
 * request is skipped.
 */
package ads.proxy;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.AuthProvider;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AlipayAuthHelper implements AuthProvider {

    private final String TAG = AlipayAuthHelper.class.getSimpleName();
    /**
     * Supplies the network loader and SDK app id for each backend request; while it is null, every
     * request method logs and returns before sending anything.
     */
    private QfqSdkInfo sdkInfo;
    /**
     * pid comes from the app id fetch and is swapped for a fixed value in buildAuthParams when
     * empty. signedParams first holds the sorted parameter string, then that string with &sign=
     * appended, which the auth thread reads.
     */
    private String pid, signedParams;
    /**
     * The caller's callback for the current login; finishAuth invokes it once and then nulls it,
     * so any later result of the same flow is dropped.
     */
    private AuthCallback callback;
    /**
     * Cached Alipay app id; once it is non-empty, fetchAppId answers from it without a request.
     */
    private String appId;
    /**
     * true for login and false for loginWeb; handleLoginResult reads it to pick which entry point
     * to re-enter after the app id fetch.
     */
    private boolean authMode;
    /**
     * Main-looper handler of this instance. Each startZfbAuth call builds it again, with the
     * activity of that call.
     */
    private Handler handler;
    /**
     * Built again for each auth thread, with the activity and instance of the current call.
     */
    private static Runnable authRunnable;

    @Override
    public void setSdkInfo(QfqSdkInfo qfqSdkInfo) {
        sdkInfo = qfqSdkInfo;
    }

    @Override
    public void fetchAppId(Activity activity, String openId, int type, AuthCallback callback) {
        // Failures here go to the callback parameter. When reached through
        // authenticateWithFallback, that parameter is handleLoginResult, which forwards them to
        // finishAuth.
        if (sdkInfo == null) {
            Log.e(TAG, " getThirdAppId()>> QfqSdkInfo is null！！");
            if (callback != null) {
                callback.onResult(false, "SDK信息不存在！！");
            }
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(TAG, " getThirdAppId()>> QfqNetworkLoader is null！！");
            if (callback != null) {
                callback.onResult(false, "网络请求服务不存！！");
            }
            return;
        }
        // Only an empty cache triggers the AlipayPrivateKeyGet request, and only a response with
        // status 0 and a model object counts as a success.
        if (TextUtils.isEmpty(appId)) {
            JSONObject params = new JSONObject();
            try {
                params.put("_appid", openId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader()
                    .getQfqDataWithPath(null, "AlipayPrivateKeyGet", params, new QfqNetworkLoader.QfqNetworkCallback() {
                        @Override
                        public void onResponse(JSONObject response) {
                            JSONObject model = null;
                            if (response != null
                                    && response.optInt("status") == 0) {
                                model = response.optJSONObject("model");
                            }
                            if (model != null) {
                                // Both fields are overwritten even when aliPayId is missing; appId
                                // is then left empty, so the next call fetches again.
                                appId = model.optString("aliPayId", "");
                                pid = model.optString("pid", "");
                                if (!TextUtils.isEmpty(appId)) {
                                    if (callback != null) {
                                        callback.onResult(true, appId);
                                    }
                                } else {
                                    Log.e(TAG, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                    if (callback != null) {
                                        callback.onResult(false, "支付宝平台应用id为空");
                                    }
                                }
                            } else if (callback != null) {
                                callback.onResult(false, "获取支付宝平台应用id失败");
                            }
                        }

                        @Override
                        public void onErrorResponse(String error) {
                            Log.e(TAG, "getThirdAppId 支付宝授权失败：" + error);
                            if (callback != null) {
                                callback.onResult(false, "获取支付宝平台应用id失败");
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onResult(true, appId);
            }
        }
    }

    private void finishAuth(boolean success, String message) {
        if (callback != null) {
            callback.onResult(success, message);
            callback = null; // 清空，避免重复
        }
    }

    @Override
    public void loginWeb(Activity activity, String openId, int loginType, AuthCallback callback) {
        // The callback is stored before any fetch so that handleLoginResult can pass it back in
        // when it re-enters this method.
        this.callback = callback;
        authMode = false;
        if (TextUtils.isEmpty(appId)) {
            // A successful fetch guarantees a non-empty appId, so the re-entry through
            // handleLoginResult takes the else branch and does not fetch again.
            authenticateWithFallback(activity, openId, loginType);
        } else {
            Map<String, String> params = new HashMap<>();
            // The OAuth URL embeds appId unencoded. The result arrives in onAuthResult, which
            // reads auth_code when the code is 9000.
            params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId + "&scope=auth_user&state=init");
            String bizId = "qfq_alipay_" + openId;
            new OpenAuthTask(activity).execute(bizId, OpenAuthTask.BizType.AccountAuth, params,
                    (resultCode, resultStatus, result) ->
                            onAuthResult(activity, resultCode, resultStatus, result), false);
        }
    }

    @Override
    public void login(Activity activity, String openId, int loginType, AuthCallback callback) {
        this.callback = callback;
        authMode = true;
        if (TextUtils.isEmpty(appId)) {
            authenticateWithFallback(activity, openId, loginType);
        } else {
            // startZfbAuth reports through the callback field via finishAuth; its own callback
            // argument is not read.
            startZfbAuth(activity, callback);
        }
    }

    @Override
    public void authenticateWithFallback(Activity activity, String openId, int loginType) {
        // Chains fetchAppId into handleLoginResult, so a missing app id is loaded first and the
        // original login path is then retried.
        fetchAppId(activity, openId, loginType,
                (isSuccess, data) -> handleLoginResult(activity, openId, loginType, isSuccess, data)
        );
    }


    public void startZfbAuth(Activity activity, AuthProvider.AuthCallback callback) {
        if (sdkInfo == null) {
            Log.e(TAG, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(TAG, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }
        // The target id is a fresh 15-character request id. The map is sorted and encoded into the
        // exact string that the backend signs.
        String targetId = createRequestId();
        Map<String, String> authInfoMap = buildAuthParams(targetId, true);
        String content = buildSignContent(authInfoMap);
        this.signedParams = content;

        JSONObject params1 = new JSONObject();
        try {
            // The backend receives the SDK's own app id, which is separate from the Alipay appId
            // inside the content.
            params1.put("_appid", sdkInfo.getAppId());
            params1.put("content", signedParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "请求参数：" + params1.toString());

        sdkInfo.getQfqNetworkLoader()
                .postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), "Share/AlipayRsaSign", params1, new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e(TAG, "onResponse: sign" + response.toString());
                        try {
                            if (response.optInt("status") == 0) {
                                // optJSONObject returns null when model is missing, and the
                                // exception that follows is caught below and sent to
                                // onErrorResponse.
                                String sign = response.optJSONObject("model").optString("sign");
                                if (!TextUtils.isEmpty(sign)) {
                                    // The signature is appended raw, after encoding, so it is not
                                    // part of the content that was signed.
                                    signedParams = signedParams + "&" + "sign" + "=" + sign;
                                    Log.e(TAG, "startZfbAuth()>> sign:" + signedParams);
                                    // authV2 blocks until Alipay returns, so it runs on a new
                                    // thread and passes the result map to handler, which runs on
                                    // the main looper.
                                    authRunnable = () -> {
                                        AuthTask authTask = new AuthTask(activity);
                                        Map<String, String> resultMap = authTask.authV2(signedParams, true);
                                        Message msg = new Message();
                                        msg.what = 0;
                                        msg.obj = resultMap;
                                        handler.sendMessage(msg);
                                    };
                                    Thread authThread = new Thread(authRunnable);
                                    authThread.start();
                                } else {
                                    Log.e(TAG, " 支付宝授权失败：支付宝签名为空");
                                    finishAuth(false, "支付宝签名为空");
                                }
                            } else {
                                // A non-zero status reuses the error path, so the caller gets one
                                // failure message.
                                onErrorResponse("");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        Log.e(TAG, "getThirdAppId 支付宝签名为空：" + error);
                        finishAuth(false, "获取支付宝签名为空");
                    }
                });
        // Assigned right after the sign request is posted. The auth thread starts only inside that
        // request's response callback and reads this field when it sends its message.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                Map<String, String> obj = (Map<String, String>) msg.obj;

                String resultStatus = obj.get("resultStatus");
                for (Map.Entry<String, String> entry : obj.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                }
                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功
                if (TextUtils.isEmpty(resultStatus)) {
                    // An empty status returns here without calling finishAuth, so the caller
                    // receives no result.
                    return;
                }
                String result = obj.get("result");
                if (resultStatus.equals("9000")) {
                    // result holds &-joined pairs. For pairs "result_code=200" and
                    // "auth_code=abc", result_code becomes "200" and auth_code "abc", and
                    // bindAlipay2 gets "abc". result_code is tested first, and each value is the
                    // text after the first '='.
                    String[] res = splitQuery(result);
                    String result_code = "";
                    String auth_code = "";
                    for (String temp : res) {
                        if (temp.contains("result_code")) {
                            result_code = temp.split("=")[1];
                        } else if (temp.contains("auth_code")) {
                            auth_code = temp.split("=")[1];
                        }
                    }
                    // Only result_code 200 binds; any other code fails, including the empty
                    // default when the pair is absent.
                    if (result_code.equals("200")) {
                        bindAlipay2(activity, auth_code);
                    } else {
                        finishAuth(false, "系统异常");
                    }
                } else if (resultStatus.equals("6001")) {
                    // “6001”为用户中途取消
                    finishAuth(false, "用户中途取消");
                } else {
                    // 其他为系统异常
                    finishAuth(false, "系统异常");
                }
            }
        };
    }

    /**
     * Callback target of the app id fetch. On success it re-enters the entry point chosen by
     * authMode with the stored callback; on failure it passes the fetch message to finishAuth.
     */
    private void handleLoginResult(Activity context, String openId, int loginType, boolean result, String data) {
        if (result) {
            if (authMode) {
                login(context, openId, loginType, callback);
            } else {
                loginWeb(context, openId, loginType, callback);
            }
        } else {
            finishAuth(false, data);
        }
    }

    /**
     * Drops the last character of result and then splits on '&'; for example, "a=1&b=2}" yields
     * {"a=1", "b=2"}. An empty result throws.
     */
    private String[] splitQuery(String result) {
        String resultString = result.substring(0, result.length() - 1);
        return resultString.split("&");
    }

    /**
     * Handles OpenAuthTask's result for loginWeb: 9000 binds the auth_code taken from the bundle,
     * 4001 reports that Alipay is not installed, and any other code reports a generic failure.
     */
    private void onAuthResult(Activity activity, int resultCode, String resultStatus, Bundle result) {
        String resultInfo = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, resultStatus, bundleToString(result));
        switch (resultCode) {
            case 9000:
                String authCode = result.getString("auth_code");
                bindAlipay2(activity, authCode);
                break;
            case 4001:
                finishAuth(false, "未安装支付宝");
                break;
            default:
                finishAuth(false, "支付宝授权失败！");
                break;
        }
    }


    /**
     * Joins the ten-digit MMddHHmmss time with the decimal text of a random int, which may begin
     * with '-', and keeps the first 15 characters. With "123456789" as the random text, the result
     * is the ten time digits followed by "12345".
     */
    private static String createRequestId() {
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String nowTime = sdf.format(new Date());
        Random random = new Random();

        return (nowTime + random.nextInt()).substring(0, 15);
    }

    /**
     * Sends the auth code to Share/BindAlipay. Status 0 completes with success; any other status
     * fails with the message "<status>：<msg>".
     */
    private void bindAlipay2(Activity activity, String authCode) {
        if (sdkInfo == null) {
            Log.e(TAG, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(TAG, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("code", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sdkInfo.getQfqNetworkLoader()
                .postQfqDataWithPath(sdkInfo.getQfqNetworkLoader().getMainUrl(), "Share/BindAlipay", params, new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response == null) {
                                onErrorResponse("");
                                return;
                            }
                            // A flow that has already finished has a null callback, so its
                            // response is ignored here.
                            if (callback == null) return;
                            int code = response.optInt("status");
                            if (code == 0) {
                                finishAuth(true, "支付宝绑定成功");
                            } else {
                                finishAuth(false, code + "：" + response.optString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }

                    @Override
                    public void onErrorResponse(String error) {
                        Log.e(TAG, "bindAlipay 支付宝授权失败: " + error);
                        finishAuth(false, "绑定支付宝失败！");
                    }
                });
    }

    /**
     * Writes each key as key=>value on its own line; onAuthResult uses it for its formatted result
     * text.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) return "null";
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * Builds the twelve request entries; rsa2 only switches sign_type between RSA2 and RSA.
     */
    private Map<String, String> buildAuthParams(String targetId, boolean rsa2) {
        Map<String, String> authInfoMap = new HashMap<>();
        authInfoMap.put("app_id", appId);
        authInfoMap.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        authInfoMap.put("apiname", "com.alipay.account.auth");
        authInfoMap.put("method", "alipay.open.auth.sdk.code.get");
        authInfoMap.put("app_name", "mc");
        authInfoMap.put("biz_type", "openservice");
        authInfoMap.put("product_id", "APP_FAST_LOGIN");
        authInfoMap.put("scope", "kuaijie");
        authInfoMap.put("target_id", targetId);
        authInfoMap.put("halfScreenAuth", "true");
        authInfoMap.put("auth_type", "AUTHACCOUNT");
        authInfoMap.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return authInfoMap;
    }

    /**
     * Keys are sorted lexicographically, giving apiname, app_id, app_name, auth_type, biz_type,
     * halfScreenAuth, method, pid, product_id, scope, sign_type, target_id. Values are
     * URL-encoded, keys are not, and pairs are joined with '&'. The map needs at least one entry,
     * or the tail lookup throws.
     */
    private String buildSignContent(Map<String, String> authInfoMap) {
        boolean encode = true;
        // 构造用于签名的原始字符串
        List<String> listKeys = new ArrayList<String>(authInfoMap.keySet());
        // key排序
        Collections.sort(listKeys);

        StringBuilder authInfo = new StringBuilder();
        for (int i = 0; i < listKeys.size() - 1; i++) {
            String key = listKeys.get(i);
            String value = authInfoMap.get(key);
            authInfo.append(encodeParam(key, value, encode)).append("&");
        }

        // 尾项不拼接&
        String tailKey = listKeys.get(listKeys.size() - 1);
        String tailValue = authInfoMap.get(tailKey);
        authInfo.append(encodeParam(tailKey, tailValue, encode));
        return authInfo.toString();
    }

    /**
     * URLEncoder leaves letters, digits and . - * _ unchanged and turns spaces into '+', so
     * com.alipay.account.auth passes through as is. If UTF-8 is rejected, the raw value is
     * appended instead.
     */
    private String encodeParam(String key, String value, boolean encode) {
        StringBuilder sb = new StringBuilder();
        sb.append(key).append("=");
        if (encode) {
            try {
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }

}
