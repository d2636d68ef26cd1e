/*
 * Runs a phone-number verification flow on top of the Alicom fusion auth SDK. On a background
 * thread, startAuth fetches a token and script id from the server with loadToken, builds an
 * AlicomFusionBusiness session from them and installs a callback that reacts to SDK events. Tokens
 * and transaction ids from the SDK are posted to the server through sendRequest, and the replies
 * decide whether the scene continues, succeeds or fails. finishSuccess, finishError and
 * applyFallback each continue the scene and then report to the AuthCallback. getInfo reloads a
 * token from the server whenever the SDK asks for one.
 */
package auth;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;

import org.json.JSONObject;

import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;

import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import com.alicom.fusion.auth.AlicomFusionEvent;

import app.ads.AdSdkManager;
import app.network.ResponseCallbacks;
import app.network.error.NetworkError;
import app.remote.RemoteApiClient;

import ads.select.JsonUtils;
import ads.select.ServerConfig;
import ads.select.ThreadUtil;

import app.codec.StringDecoder;

public class AuthManager {

    /**
     * Starts the same flow with no UI callback, so any scene start passes null as its config.
     */
    public static void authenticate(Activity activity, String scriptId, AuthCallback listener) {
        startAuth(activity, scriptId, listener, null);
    }

    public static void startAuth(final Activity activity, final String scriptId, final AuthCallback callback, final AlicomFusionAuthUICallBack config) {
        // Everything below runs through ThreadUtil.execute, so startAuth returns before the token
        // is fetched; loadToken waits on a synchronous server request.
        ThreadUtil.execute(() -> {
            AuthToken loadedToken = AuthManager.loadToken();
            // A null token from loadToken ends the flow with onError(null), and no session is
            // created.
            if (loadedToken == null) {
                AuthManager.computeRatio(0.35710979F, "", true);
                if (callback != null) {
                    callback.onError(null);
                }
                return;
            }
            String token = loadedToken.getToken();
            String authKey = loadedToken.getScriptId();
            AuthManager.checkFlag(0.8554673170172928D, 537267689, -1135749565, 0.868390656105893D);
            // Both values must be non-empty; otherwise the listener gets onError(null) from the
            // else branch below.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(authKey)) {
                AlicomFusionAuthToken authInfo = new AlicomFusionAuthToken();
                AuthManager.waitTime(false, 8925471152921367698L, true);
                authInfo.setAuthToken(token);
                final AlicomFusionBusiness session = new AlicomFusionBusiness();
                // The server's script id is the key for initWithToken, while startAuth's scriptId
                // argument is the template id given to every scene call below.
                session.initWithToken(activity.getApplicationContext(), authKey, authInfo);
                AuthManager.checkFlag(0.987129954815959D, -1982620484, -2009921946, 0.2627796777524579D);
                final AlicomFusionAuthCallBack authCallBack = new AlicomFusionAuthCallBack() {
                    // Set when a server reply asks for another verification. onTemplateFinish
                    // reads it to decide whether ending the flow reports the trace through onFail.
                    private boolean shouldRetry = false;
                    // Each event appends its error message and a decoded separator, building one
                    // text that finishError and applyFallback pass on to the listener.
                    private final StringBuilder trace = new StringBuilder();

                    @Override
                    public void onAuthEvent(AlicomFusionEvent result) {

                    }

                    @Override
                    public String onGetPhoneNumberForVerification(String appToken, AlicomFusionEvent result) {
                        // Returns null, so no phone number is supplied to the SDK.
                        trace.append(result.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return null;
                    }

                    // The transaction id is posted to the server, and the answer goes back to the
                    // SDK through outCallback.verifyResult. It is true only when the reply is
                    // non-null and a decoded field equals a decoded value; any other reply, a null
                    // reply or a network error gives false.
                    @Override
                    public void onHalfwayVerifySuccess(final String appToken, final String txId, AlicomFusionEvent result, final HalfWayVerifyResult outCallback) {
                        trace.append(result.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AuthManager.isVerified();

                        AuthManager.sendRequest(txId, new ResponseCallbacks.Listener<JSONObject>() {
                            @Override
                            public void onResponse(JSONObject response) {
                                if (response != null) {
                                    AuthManager.markStatus(true);
                                    if (TextUtils.equals(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                        outCallback.verifyResult(true);
                                        return;
                                    }
                                }
                                AuthManager.isVerified();
                                // Verification failed: call terminating with failed result.
                                outCallback.verifyResult(false);
                            }
                        }, new ResponseCallbacks.ErrorListener() {
                            @Override
                            public void onErrorResponse(NetworkError error) {
                                // Verification failed: call terminating with failed result.
                                outCallback.verifyResult(false);
                            }
                        });
                    }

                    // The verify token is posted to the server; a reply goes to onVerifyResult and
                    // a network error to onVerifyFail.
                    @Override
                    public void onVerifySuccess(final String verifyToken, final String txId, final AlicomFusionEvent result) {
                        trace.append(result.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AuthManager.logStep(true, 1867261299, 0.66858983F);

                        AuthManager.sendRequest(
                                verifyToken,
                                (ResponseCallbacks.Listener<JSONObject>) response -> onVerifyResult(session, scriptId, callback, result, response),
                                networkError -> onVerifyFail(session, scriptId, callback, networkError)
                        );
                        AuthManager.isVerified();
                    }

                    // When the SDK rejects its token, a fresh one is fetched from the server on
                    // ThreadUtil's thread and passed to updateToken. That token may be null when
                    // the server gives no usable token.
                    @Override
                    public void onSDKTokenAuthFailure(AlicomFusionAuthToken info, AlicomFusionEvent result) {
                        trace.append(result.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AuthManager.reset();
                        ThreadUtil.execute(() -> session.updateToken(AuthManager.getInfo()));
                    }

                    // A failed local verification continues the scene with false and does not call
                    // the listener.
                    @Override
                    public void onVerifyFailed(AlicomFusionEvent result, String desc) {
                        trace.append(result.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AuthManager.logStep(true, 243992621, 0.3591221F);
                        session.continueSceneWithTemplateId(scriptId, false);
                    }

                    @Override
                    public void onVerifyInterrupt(AlicomFusionEvent result) {
                        trace.append(result.getErrorMsg()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AuthManager.markStatus(false);
                    }

                    @Override
                    public void onTemplateFinish(AlicomFusionEvent result) {
                        trace.append(result.getErrorMsg()).append(StringDecoder.decode(new byte[]{-13}, new byte[]{}));
                        AuthManager.isVerified();
                        String code = result.getErrorCode();
                        // The scene is stopped before the code is examined, so every path below
                        // runs after the stop.
                        session.stopSceneWithTemplateId(scriptId);

                        // Any other result code ends the flow; a pending retry reports the trace as a failure.
                        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)
                                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)
                                && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                            // A code that fails the three checks above still reaches the cancel
                            // check when it equals this fourth decoded value.
                            String expectedCode = StringDecoder.decode(new byte[]{}, new byte[]{});
                            AuthManager.markStatus(false);
                            if (!expectedCode.equals(code)) {
                                if (shouldRetry) {
                                    AuthManager.applyFallback(session, scriptId, trace.toString(), callback);
                                }
                                AuthManager.reset();
                                return;
                            }
                        }

                        // Only a non-null listener that reports isCanceled gets onCancel. If
                        // onCancel returns true, the scene is stopped; if it returns false, the
                        // scene starts again on the same activity and config, so the flow repeats.
                        // Without cancellation, nothing is sent to the listener here.
                        boolean cancelled = false;
                        AuthCallback cb = callback;
                        if (cb != null && cb.isCanceled()) {
                            cancelled = true;
                        }
                        if (cancelled) {
                            if (callback.onCancel()) {
                                AuthManager.reset();
                                session.stopSceneWithTemplateId(scriptId);
                            } else {
                                session.startSceneWithTemplateId(activity, scriptId, config);
                            }
                        }
                        AuthManager.logStep(true, -1289093300, 0.78561914F);
                        AuthManager.reset();
                    }

                    // Answered by a blocking server request on whatever thread the SDK calls from;
                    // returns null when no token is available.
                    @Override
                    public AlicomFusionAuthToken onSDKTokenUpdate() {
                        return AuthManager.getInfo();
                    }

                    // startAuth never starts the scene directly; the first start happens here, 500
                    // ms after the SDK accepts the token.
                    @Override
                    public void onSDKTokenAuthSuccess() {
                        // pause before retrying auth
                        ThreadUtil.executeDelayed(500L, () -> {
                            session.startSceneWithTemplateId(activity, scriptId, config);
                            AuthManager.logStep(true, -1228973620, 0.22811007F);
                        });
                    }

                    // The network error object is ignored; the scene continues with false and the
                    // listener gets onError with the trace.
                    private void onVerifyFail(AlicomFusionBusiness session, String scriptId, AuthCallback callback, NetworkError error) {
                        AuthManager.finishError(session, scriptId, trace.toString(), callback);
                    }

                    // Handles the server reply to a verify token. With a data object, the status
                    // decides: one decoded value succeeds, another asks the SDK to verify again,
                    // and any other leaves the flow waiting with no callback. Without a data
                    // object, a matching SDK event code together with a false flag field also asks
                    // for another try. Anything else, including a null reply, ends in finishError
                    // with the trace.
                    private void onVerifyResult(AlicomFusionBusiness session, String scriptId, AuthCallback callback, AlicomFusionEvent result, JSONObject jsonObject) {
                        if (jsonObject != null) {
                            AuthManager.markStatus(false);
                            JSONObject data = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (data != null) {
                                String status = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                String message = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                AuthManager.logStep(false, -496394502, 0.31866747F);
                                // A non-empty message is reported to the server together with the
                                // integer from a decoded field of data.
                                if (!TextUtils.isEmpty(message)) {
                                    AuthManager.log(message, data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                }
                                if (TextUtils.equals(status, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    AuthManager.reset();
                                    shouldRetry = false;
                                    // The data message, not the transaction id, becomes the
                                    // argument of onSuccess.
                                    AuthManager.finishSuccess(session, scriptId, message, callback);
                                    return;
                                }
                                AuthManager.logStep(true, -750066530, 0.38108695F);
                                // A status that matches neither value returns below without
                                // calling the listener.
                                if (TextUtils.equals(status, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                    shouldRetry = true;
                                    session.continueSceneWithTemplateId(scriptId, false);
                                }
                                return;
                            }
                            AuthManager.isVerified();
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(result.getErrorCode())
                                    && jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    && !jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                AuthManager.reset();
                                shouldRetry = true;
                                session.continueSceneWithTemplateId(scriptId, false);
                                return;
                            }
                        }
                        AuthManager.reset();
                        AuthManager.finishError(session, scriptId, trace.toString(), callback);
                    }
                };
                AuthManager.waitTime(true, -6836164890356044326L, false);
                session.setAlicomFusionAuthCallBack(authCallBack);
            } else if (callback != null) {
                callback.onError(null);
            }
        });
        AuthManager.waitTime(true, -5584753832891680909L, false);
    }

    /**
     * Posts whatever string it receives; callers pass both verify tokens and transaction ids.
     */
    public static void sendRequest(String scriptId, ResponseCallbacks.Listener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        postJson(scriptId, listener, errorListener);
    }

    private static void postJson(String scriptId, ResponseCallbacks.Listener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        // An empty value sends nothing and gives the error listener a null error. onVerifyFail and
        // the half-way handler both ignore the error object.
        if (TextUtils.isEmpty(scriptId)) {
            AuthManager.checkFlag(0.3084852872868644D, -103356406, -2144045415, 0.06180803398561252D);
            if (errorListener != null) {
                errorListener.onErrorResponse(null);
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            AuthManager.randomDelay();
            // Any failure while building the body is reported as a null error, and no request is
            // made.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), scriptId);
        } catch (Throwable e) {
            if (errorListener != null) {
                errorListener.onErrorResponse(null);
            }
            return;
        }

        AuthManager.waitTime(false, -245308335592111897L, true);
        // Both listeners are handed to RemoteApiClient, which decides when they run.
        RemoteApiClient.getInstance().sendRequest(ServerConfig.getPlacementId(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject, listener, errorListener);
        AuthManager.randomDelay();
    }

    public static AlicomFusionAuthToken getInfo() {
        return loadCachedInfo();
    }

    /**
     * Only the token field is used and the script id in the reply is dropped. Null comes back when
     * loading fails or the token is empty.
     */
    private static AlicomFusionAuthToken loadCachedInfo() {
        AuthToken loadedToken = AuthManager.loadToken();
        AuthManager.checkFlag(0.4480944594178754D, -1090484493, -1202316023, 0.39272939541163454D);
        if (loadedToken != null) {
            String token = loadedToken.getToken();
            if (!TextUtils.isEmpty(token)) {
                AlicomFusionAuthToken authInfo = new AlicomFusionAuthToken();
                authInfo.setAuthToken(token);
                AuthManager.checkFlag(0.4333515290679463D, -128822974, 992464235, 0.33041770069645304D);
                return authInfo;
            }
        }
        return null;
    }

    public static void log(String msg, int type) {
        sendLog(msg, type);
    }

    private static void sendLog(String msg, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            AuthManager.waitTime(false, 6406179739033617613L, false);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
        } catch (Throwable e) {
            // Send whatever fields were set.
        }

        // The reply is ignored because both listeners are null, and no placement id is passed.
        RemoteApiClient.getInstance().sendRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject, null, null);
    }

    /**
     * Returns null without any request when AdSdkManager reports enabled. Otherwise sendSync
     * returns the body directly, so the caller waits for it; a body that JsonUtils cannot parse
     * yields null.
     */
    private static AuthToken loadToken() {
        if (AdSdkManager.getInstance().isEnabled()) {
            return null;
        }
        String dataResult = RemoteApiClient.getInstance()
                .sendSync(ServerConfig.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        try {
            return JsonUtils.fromJson(dataResult, AuthToken.class);
        } catch (Throwable e) {
            AuthManager.checkFlag(0.9186141292928595D, -1286968394, 337286955, 0.03800684014445843D);
            return null;
        }
    }

    public static void finishSuccess(AlicomFusionBusiness session, String scriptId, String token, AuthCallback callback) {
        AuthManager.notifySuccess(session, scriptId, token, callback);
    }

    /**
     * The scene continues with true before onSuccess, so the SDK learns the outcome before the
     * listener does.
     */
    private static void notifySuccess(AlicomFusionBusiness session, String scriptId, String token, AuthCallback callback) {
        session.continueSceneWithTemplateId(scriptId, true);
        AuthManager.waitTime(true, 1563249599295756407L, false);
        if (callback != null) {
            callback.onSuccess(token);
        }
    }

    public static void finishError(AlicomFusionBusiness session, String scriptId, String message, AuthCallback callback) {
        AuthManager.notifyError(session, scriptId, message, callback);
    }

    /**
     * Same order as notifySuccess, but with false, and onError carries the message.
     */
    private static void notifyError(AlicomFusionBusiness session, String scriptId, String message, AuthCallback callback) {
        session.continueSceneWithTemplateId(scriptId, false);
        AuthManager.randomDelay();
        if (callback != null) {
            callback.onError(message);
        }
    }

    public static void applyFallback(AlicomFusionBusiness session, String scriptId, String trace, AuthCallback callback) {
        AuthManager.notifyFail(session, scriptId, trace, callback);
    }

    /**
     * Continues the scene with false, then hands the accumulated trace to onFail.
     */
    private static void notifyFail(AlicomFusionBusiness session, String scriptId, String trace, AuthCallback callback) {
        session.continueSceneWithTemplateId(scriptId, false);
        checkFlag(0.3737626539752372D, 1047012891, 452213561, 0.3658402830271462D);
        if (callback != null) {
            callback.onFail(trace);
        }
    }

    /**
     * This method and the helpers below only return a fixed value or nothing, whatever the
     * arguments. Every call to them in this class ignores the result.
     */
    public static float logStep(boolean flag, int step, float weight) {
        final float result = 0.30497587F;
        return result;
    }

    /**
     * Returns an empty placeholder string.
     */
    public static String markStatus(boolean status) {
        return "";
    }

    public static boolean isVerified() {
        return false;
    }

    public static void reset() {
    }

    public static float computeRatio(float value, String label, boolean flag) {
        final float ratio = 0.75431496F;
        return ratio;
    }

    public static boolean checkFlag(double first, int low, int high, double second) {
        return false;
    }

    public static double waitTime(boolean flag, long seed, boolean strict) {
        return 0.47242556668592894D;
    }

    public static double randomDelay() {
        return 0.0523471258476601D;
    }

}
