/*
 * Runs device risk checks for an ad SDK and decides whether to show exit, agree or success
 * dialogs, or to open system settings screens. There are three entry points. scheduleCheck posts
 * reportDeviceInfo, which posts a device id and then, if the answer is negative or the request
 * fails, a limit request. init and loadAd start the SecurityDevice library, post a DeviceReport,
 * then post a device token whose answer reaches the caller as 0, 1 or 2. checkAndShow runs a
 * VerifyClient check once and reports through pendingCallback. Outcomes are kept as MMKV flags, so
 * later calls can return cached answers without new requests.
 */
package app.riskcontrol;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityInitListener;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.remote.RemoteApiClient;

import app.ads.AdSdkManager;

import ads.select.EnvChecker;
import ads.select.DeviceUtils2;
import ads.select.RequestSigner;
import ads.select.SignatureUtils;
import ads.select.ToastUtils2;
import ads.select.ThreadUtil;

import ad.helper.SensorsTracker;

import auth.AuthManager;
import auth.AuthCallback;

import app.codec.StringDecoder;

import com.app.sdk.ad.actions.AdActions;
import ad.config2.DeviceReport;
import ad.config2.AdTemplate;
import ad.config2.AdConfig2;
import app.network.error.NetworkError;

import ad.tracker.AdEventTracker;

import verify.VerifyClient;

import ad.listener.SdkConfig;

public class RiskControlManager implements RiskControlListener {
    private final Handler mainHandler;
    /**
     * Last show count returned by a limit response; handleLimitResponse and handleAdResponse both
     * overwrite it and mirror it into MMKV.
     */
    private int showCount;
    /**
     * Set while a scheduled report is queued or in flight, so repeated scheduleCheck calls do not
     * stack; every outcome of reportDeviceInfo clears it.
     */
    private boolean checkPending;
    /**
     * Number of times the user has cancelled phone authentication on this instance; it is never
     * reset.
     */
    private int counter;
    /**
     * Lets runSdkCheck upload a verification result at most once per instance; later runs answer 0
     * at once.
     */
    private final AtomicBoolean uploaded;
    /**
     * Single slot shared by checkAndShow and the grant handlers; a second checkAndShow before the
     * first answer replaces it, so only the newer caller is notified.
     */
    private ResultCallback pendingCallback;
    /**
     * init reads this key as an int and treats 1 as already approved; requestDeviceVerify writes
     * it after a positive verification.
     */
    private static final String agreedKey = StringDecoder.decode(new byte[0], new byte[]{});
    /**
     * Public key whose stored true value makes requestPhoneCheck return without authenticating
     * again.
     */
    public static final String phoneCheckedKey = StringDecoder.decode(new byte[0], new byte[]{});
    /**
     * Compared in routeAction to select route 5.
     */
    private static final String routeKeyB = StringDecoder.decode(new byte[0], new byte[]{});
    /**
     * Compared in routeAction to select route 6.
     */
    private static final String routeKeyC = StringDecoder.decode(new byte[0], new byte[]{});

    public RiskControlManager() {
        // Bound to the main looper, so delayed dialogs and notifyResult callbacks run on the UI
        // thread whichever thread schedules them.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.showCount = 0;
        this.checkPending = false;
        this.counter = 0;
        this.uploaded = new AtomicBoolean(false);
    }

    /**
     * Fills a DeviceReport from the app signature digest, the SDK level and EnvChecker probes for
     * hooks, root, charging, ADB, Wi-Fi, emulator and accessibility services; runDeviceCheck posts
     * the result.
     */
    public DeviceReport buildDeviceInfo(Context context) {
        DeviceReport deviceReport = new DeviceReport();
        deviceReport.setMd5(SignatureUtils.getSignatureDigest(context, StringDecoder.decode(new byte[0], new byte[]{})));
        deviceReport.setOsVersion(Build.VERSION.SDK_INT);
        deviceReport.setHook(EnvChecker.hasHookFramework());
        deviceReport.setRoot(EnvChecker.isRooted());
        deviceReport.setCharging(EnvChecker.isCharging(context));
        deviceReport.setUsbDebug(EnvChecker.isAdbEnabled(context));
        deviceReport.setWifi(EnvChecker.isWifiConnected(context));
        deviceReport.setSimulator(EnvChecker.isEmulator(context));
        deviceReport.setAccessibility(EnvChecker.isAccessibilityEnabled(context));
        deviceReport.setAccessibilityServices(EnvChecker.listAccessibilityServices(context));
        // detectXposed writes into the report itself instead of returning a value, so it must run
        // before the report is returned.
        EnvChecker.detectXposed(deviceReport);
        return deviceReport;
    }

    @Override
    public void scheduleCheck() {
        // Skipped while a check is pending or when the SDK reports itself enabled; neither case
        // sets checkPending.
        if (checkPending || AdSdkManager.getInstance().isEnabled()) {
            return;
        }
        checkPending = true;
        // Runs the report three seconds later on the main thread; checkPending stays true until
        // the report finishes or bails out.
        mainHandler.postDelayed(this::reportDeviceInfo, 3000L);
    }

    @Override
    public boolean isRestricted() {
        // Builds a per-day key from a decoded prefix and today's date in a decoded pattern under
        // Locale.US, so the flag written on one day is not found on the next.
        String format = new SimpleDateFormat(StringDecoder.decode(new byte[0], new byte[]{}), Locale.US).format(System.currentTimeMillis());
        boolean decodeBool = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[0], new byte[]{}) + format);
        if (decodeBool) {
            // The exit dialog is shown two seconds later on the main thread, while the flag is
            // returned at once.
            mainHandler.postDelayed(() -> AdActions.showExitDialog(AdSdkManager.getInstance().getContext()), 2000L);
        }
        return decodeBool;
    }


    private void reportDeviceInfo() {
        // With no risk indicator in the ad config there is nothing to report, so the pending flag
        // is cleared and no request goes out.
        AdTemplate.RiskIndicator indicator = getRiskIndicator();
        if (indicator == null) {
            checkPending = false;
            return;
        }
        Context ctx = AdSdkManager.getInstance().getContext();
        String androidId = DeviceUtils2.getAndroidId(ctx);
        // Missing ids become empty strings, so obtainDeviceId never concatenates the text "null"
        // into its hash source.
        if (androidId == null) androidId = "";
        String blankValue = DeviceUtils2.getBlankValue(ctx);
        if (blankValue == null) blankValue = "";
        String oaid = AdSdkManager.getInstance().getOaid();
        if (oaid == null) oaid = "";
        String fingerprint = Build.FINGERPRINT;
        if (fingerprint == null) fingerprint = "";
        String deviceId = obtainDeviceId(androidId, blankValue, oaid, fingerprint);
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[0], new byte[]{}), deviceId);
            body.put(StringDecoder.decode(new byte[0], new byte[]{}), indicator.isShowExitNow());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Success goes to onCheckResult and failure to onRequestFailed; both receive the same body
        // so a limit request can reuse it.
        RemoteApiClient.getInstance().postFormBody(null, StringDecoder.decode(new byte[0], new byte[]{}), body, json -> onCheckResult(body, json), (NetworkError error) -> onRequestFailed(body, error));
    }

    private void onCheckResult(JSONObject body, JSONObject json) {
        // Cleared first so that another scheduleCheck can run whatever the response holds.
        checkPending = false;
        boolean allowed = false;
        if (json != null) {
            JSONObject data = json.optJSONObject(StringDecoder.decode(new byte[0], new byte[]{}));
            if (data != null) {
                allowed = data.optBoolean(StringDecoder.decode(new byte[0], new byte[]{}));
                if (allowed) {
                    // The allowed result is persisted and a success dialog follows; a negative
                    // answer stores false only when a data object was present.
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[0], new byte[]{}), true);
                    AdActions.showSuccessDialog(AdSdkManager.getInstance().getContext());
                } else {
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[0], new byte[]{}), false);
                }
            }
        }
        // A missing response, a missing data object or a negative answer all fall through to the
        // limit request.
        if (allowed) return;
        requestRiskLimit(body);
    }

    private void onRequestFailed(JSONObject body, NetworkError error) {
        // A failed check is handled like a negative one, and the error message is also reported.
        checkPending = false;
        requestRiskLimit(body);
        reportEvent(StringDecoder.decode(new byte[0], new byte[]{}) + error.getMessage(), null, null);
    }

    private void requestRiskLimit(JSONObject body) {
        AdTemplate.RiskIndicator indicator = getRiskIndicator();
        // A limit of 0 turns the limit request off.
        if (indicator == null || indicator.getLimit() == 0) return;
        RemoteApiClient.getInstance().postFormBody(null, StringDecoder.decode(new byte[0], new byte[]{}), body, json -> handleLimitResponse(indicator, json), (NetworkError error) -> reportException(error));
    }

    private void handleLimitResponse(AdTemplate.RiskIndicator indicator, JSONObject json) {
        if (json == null) return;
        JSONObject data = json.optJSONObject(StringDecoder.decode(new byte[0], new byte[]{}));
        if (data == null) return;
        // Missing fields read as 0 through optInt and optLong.
        showCount = data.optInt(StringDecoder.decode(new byte[0], new byte[]{}));
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[0], new byte[]{}), showCount);
        long lastShowTs = data.optLong(StringDecoder.decode(new byte[0], new byte[]{}));
        // Nothing more happens unless the returned timestamp is today and the indicator asks for
        // an immediate exit; the show count is stored either way.
        if (!DateUtils.isToday(lastShowTs) || !indicator.isShowExitNow()) return;
        // Marks today in a date-suffixed flag, using the same prefix-plus-formatted-date scheme as
        // isRestricted.
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[0], new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[0], new byte[]{}), Locale.US).format(System.currentTimeMillis()), true);
        // For example, with a limit of 5 a count of 5 leads to showDialog and a success dialog,
        // while a count of 3 shows the exit dialog.
        if (showCount >= indicator.getLimit()) {
            // The message is formatted from the count read back from MMKV, which the code wrote a
            // few lines earlier, and the limit.
            showDialog(true, StringDecoder.decode(new byte[0], new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[0], new byte[]{}), MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[0], new byte[]{})), indicator.getLimit()));
            AdActions.showSuccessDialog(AdSdkManager.getInstance().getContext());
        } else {
            AdActions.showExitDialog(AdSdkManager.getInstance().getContext());
        }
    }

    private void notifyResult(ResultCallback callback, int result) {
        if (callback != null) {
            // Posted to the main looper so callbacks from background work always run on the UI
            // thread; a null callback is ignored.
            mainHandler.post(() -> callback.onResult(result));
        }
    }

    @Override
    public void checkAndShow(Context context, ResultCallback callback) {
        // Once a check has been uploaded, the answer comes synchronously from the cached grant
        // flag, 1 if granted and 0 if not, with no network call.
        if (MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[0], new byte[]{}), false)) {
            if (callback != null) {
                if (MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[0], new byte[]{}), false)) {
                    callback.onResult(1);
                } else {
                    callback.onResult(0);
                }
            }
            return;
        }
        // Stored before the background hop because runSdkCheck and the grant handlers read the
        // field, not a parameter.
        this.pendingCallback = callback;
        final SdkConfig cfg = AdSdkManager.getInstance().sdkConfig;
        // The SDK config is read here on the calling thread and handed to the background task.
        ThreadUtil.runOnBackground(() -> runSdkCheck(cfg, context));
    }

    private void runSdkCheck(SdkConfig config, Context context) {
        // A missing config or app id answers 0 without calling VerifyClient.
        if (config == null || TextUtils.isEmpty(config.getAppId())) {
            notifyResult(pendingCallback, 0);
            return;
        }
        VerifyClient.RequestBuilder builder = new VerifyClient.RequestBuilder()
                .setPath(StringDecoder.decode(new byte[0], new byte[]{}))
                .setPackageName(config.getPackageName())
                .setAppKey(config.getAppId())
                .setType(VerifyClient.DEFAULT_TYPE);
        // Timestamps around execute give the duration sent to SensorsTracker; for example a start
        // of 1000 and an end of 1350 tracks 350.
        long startTime = System.currentTimeMillis();
        String result;
        try {
            VerifyClient.execute(context, builder);
            result = VerifyClient.getResult();
        } catch (Throwable e) {
            notifyResult(pendingCallback, 0);
            return;
        }
        long endTime = System.currentTimeMillis();
        // An empty result, or a second run after an upload, answers 0.
        if (TextUtils.isEmpty(result) || uploaded.get()) {
            notifyResult(pendingCallback, 0);
            return;
        }
        // Set before the upload so that an overlapping run sees it and stops.
        uploaded.set(true);
        JSONObject durationJson = new JSONObject();
        try {
            durationJson.put(StringDecoder.decode(new byte[0], new byte[]{}), endTime - startTime);
        } catch (Throwable ignored) {
        }
        SensorsTracker.track(StringDecoder.decode(new byte[0], new byte[]{}), durationJson);
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.decode(new byte[0], new byte[]{}), AdSdkManager.getInstance().getOaid());
            payload.put(StringDecoder.decode(new byte[0], new byte[]{}), result);
        } catch (Throwable ignored) {
        }
        // Only the upload's response decides the callback value, through handleGrantResult or
        // onGrantFailed.
        RemoteApiClient.getInstance().sendRequest(null, StringDecoder.decode(new byte[0], new byte[]{}), payload, json -> handleGrantResult(json), (NetworkError error) -> onGrantFailed(error));
        // Set right after the request is sent, not when it answers, so the next checkAndShow takes
        // the cached path even if this request later fails.
        MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[0], new byte[]{}), true);
    }

    /**
     * Grants only when the response has a data object whose decoded boolean is true; the grant is
     * also cached for checkAndShow.
     */
    private void handleGrantResult(JSONObject json) {
        boolean granted = false;
        if (json != null) {
            JSONObject data = json.optJSONObject(StringDecoder.decode(new byte[0], new byte[]{}));
            if (data != null) {
                granted = data.optBoolean(StringDecoder.decode(new byte[0], new byte[]{}));
                if (granted) {
                    MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[0], new byte[]{}), true);
                }
            }
        }
        notifyResult(pendingCallback, granted ? 1 : 0);
    }

    private void onGrantFailed(NetworkError error) {
        notifyResult(pendingCallback, 0);
    }

    @Override
    public void loadAd(Activity activity, String appKey) {
        if (AdSdkManager.getInstance().isEnabled()) {
            return;
        }
        // init's callback decides the follow-up; nothing happens if the SDK is already enabled.
        init(activity, appKey, result -> onPermissionResult(activity, result));
    }

    private void onPermissionResult(Activity activity, int result) {
        // Only a result of 1 shows the agree dialog; 0 and 2 both go on to the phone check.
        if (result == 1) {
            AdActions.showAgreeDialog(activity);
        } else {
            requestPhoneCheck(activity);
        }
    }

    public void requestPhoneCheck(final Activity activity) {
        final AdTemplate.RiskIndicator indicator = getRiskIndicator();
        // Authentication runs only when the indicator exists, enables the phone check and
        // EnvChecker reports ADB as enabled.
        if (indicator == null || !indicator.isEnablePhoneCheck() || !EnvChecker.isAdbEnabled(activity))
            return;
        // A completed phone check, whether it passed or failed, is not repeated.
        if (MMKV.defaultMMKV().getBoolean(phoneCheckedKey, false)) return;
        AuthManager.authenticate(activity, StringDecoder.decode(new byte[0], new byte[]{}), new AuthCallback() {
            @Override
            public void onSuccess(String userId) {
                // Success records the check so that later calls return early.
                MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[0], new byte[]{}), true);
            }

            @Override
            public void onFail(String reason) {
                ToastUtils2.showText(activity.getApplicationContext(), StringDecoder.decode(new byte[0], new byte[]{}));
                // A failure shows a toast, sends the failure reason to showDialog with the
                // indicator's exit setting, and then records the check as done.
                RiskControlManager.this.showDialog(indicator.isShowExitNow(), StringDecoder.decode(new byte[0], new byte[]{}), reason);
                MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[0], new byte[]{}),  true);
            }

            @Override
            public void onError(String reason) {
            }

            @Override
            public boolean onCancel() {
                // Only the third cancel shows the dialog and returns true; because counter keeps
                // growing, the fourth and later cancels return false.
                counter++;
                boolean blocked = counter == 3;
                if (blocked) {
                    RiskControlManager.this.showDialog(indicator.isShowExitNow(), StringDecoder.decode(new byte[0], new byte[]{}), "");
                }
                return blocked;
            }

            @Override
            public boolean isCanceled() {
                // Always reports the flow as cancelable to AuthManager.
                return true;
            }
        });
    }

    @Override
    public boolean isAccountBlocked(boolean showToast) {
        // Returns a stored flag; when it is set and showToast is true, the alternate agree dialog
        // appears two seconds later.
        boolean agreed = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[0], new byte[]{}), false);
        if (agreed && showToast) {
            mainHandler.postDelayed(() -> AdActions.showAgreeDialogAlt(AdSdkManager.getInstance().getContext()), 2000L);
        }
        return agreed;
    }

    @Override
    public void init(Activity activity, String appKey, ResultCallback callback) {
        // A null activity or an enabled SDK returns without calling the callback at all, unlike
        // the empty app key case below.
        if (activity == null || AdSdkManager.getInstance().isEnabled()) {
            return;
        }
        if (TextUtils.isEmpty(appKey)) {
            if (callback != null) {
                callback.onResult(0);
            }
            return;
        }
        Context appCtx = activity.getApplicationContext();
        // A cached value of 1 answers at once and skips SecurityDevice initialisation.
        int cached = MMKV.defaultMMKV().decodeInt(agreedKey);
        if (cached == 1) {
            if (callback != null) {
                callback.onResult(cached);
            }
            return;
        }
        SecurityDevice.getInstance().init(appCtx, appKey, new SecurityInitListener() {
            @Override
            public void onInitFinish(int code) {
                // Only init code 10000 moves on to the device check; any other code answers 0.
                if (code == 10000) {
                    // The check starts two seconds after initialisation finishes, routed through
                    // the static helper.
                    mainHandler.postDelayed(() -> startBackgroundCheck(RiskControlManager.this, activity, callback), 2000L);
                } else if (callback != null) {
                    callback.onResult(0);
                }
            }
        });
    }

    public static void startBackgroundCheck(RiskControlManager riskControlManager, Context context, ResultCallback callback) {
        riskControlManager.runInBackground(context, callback);
    }

    private void runInBackground(Context context, ResultCallback callback) {
        // A new thread per call keeps the report building and the network call off the main
        // thread.
        new Thread(() -> runDeviceCheck(context, callback)).start();
    }

    private void runDeviceCheck(Context context, ResultCallback callback) {
        DeviceReport deviceInfo = buildDeviceInfo(context);
        // Any network error answers 0.
        RemoteApiClient.getInstance().postWrapped(deviceInfo, json -> handleDeviceCheck(callback, json), (NetworkError error) -> {
            if (callback != null) callback.onResult(0);
        });
    }

    private void handleDeviceCheck(ResultCallback callback, JSONObject json) {
        // The device check must return a data object with a true decoded flag; otherwise the
        // answer is 0.
        JSONObject data = json.optJSONObject(StringDecoder.decode(new byte[0], new byte[]{}));
        if (data == null || !data.optBoolean(StringDecoder.decode(new byte[0], new byte[]{}))) {
            if (callback != null) callback.onResult(0);
            return;
        }
        int count = -1;
        // A limit of -1 or an absent limit disables the counter; count then stays -1 and
        // requestDeviceVerify leaves the stored count alone.
        int limit = data.optInt(StringDecoder.decode(new byte[0], new byte[]{}), -1);
        if (limit > -1) {
            count = MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[0], new byte[]{}), 0);
            // For example, with a limit of 3 a stored count of 3 answers 0 at once, while a count
            // of 2 goes on and is stored as 3 after a successful verify.
            if (count >= limit) {
                if (callback != null) callback.onResult(0);
                return;
            }
        }
        requestDeviceVerify(callback, count);
    }

    private void requestDeviceVerify(ResultCallback callback, int count) {
        // The token comes from the SecurityDevice instance that init set up, so this runs only
        // after an init code of 10000.
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        RemoteApiClient.getInstance().postToken(token, json -> {
            // These callbacks call the caller directly and are not posted through mainHandler as
            // notifyResult is.
            if (json.optInt(StringDecoder.decode(new byte[0], new byte[]{})) == 0) {
                JSONObject data = json.optJSONObject(StringDecoder.decode(new byte[0], new byte[]{}));
                if (data != null) {
                    // The attempt count rises only on a code-0 response that has data, so failed
                    // requests do not use up the limit.
                    if (count > -1) {
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[0], new byte[]{}), count + 1);
                    }
                    // A true flag answers 1 and caches approval; false answers 2, meaning the
                    // server answered but did not approve.
                    if (data.optBoolean(StringDecoder.decode(new byte[0], new byte[]{}))) {
                        if (callback != null) callback.onResult(1);
                        MMKV.defaultMMKV().encode(agreedKey, true);
                    } else if (callback != null) {
                        callback.onResult(2);
                    }
                    return;
                }
            }
            // A non-zero code or missing data answers 0.
            if (callback != null) callback.onResult(0);
        }, (error) -> {
            if (callback != null) callback.onResult(0);
        });
    }

    @Override
    public void showDialog(boolean enableInteract, String judgeType, String key) {
        // When the decoded flag is already set, no request is sent; the alternate agree dialog is
        // shown only if interaction is enabled.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[0], new byte[]{}), false)) {
            if (enableInteract) {
                AdActions.showAgreeDialogAlt(AdSdkManager.getInstance().getContext());
            }
            return;
        }
        Context ctx = AdSdkManager.getInstance().getContext();
        JSONObject extra = new JSONObject();
        try {
            String androidId = DeviceUtils2.getAndroidId(ctx);
            if (androidId == null) androidId = "";
            extra.put(StringDecoder.decode(new byte[0], new byte[]{}), androidId);
            String oaid = AdSdkManager.getInstance().getOaid();
            if (oaid == null) oaid = "";
            extra.put(StringDecoder.decode(new byte[0], new byte[]{}), oaid);
            String blank = DeviceUtils2.getBlankValue(ctx);
            if (blank == null) blank = "";
            extra.put(StringDecoder.decode(new byte[0], new byte[]{}), blank);
            extra.put(StringDecoder.decode(new byte[0], new byte[]{}), Build.MODEL);
            extra.put(StringDecoder.decode(new byte[0], new byte[]{}), Build.MANUFACTURER);
            String fp = Build.FINGERPRINT;
            extra.put(StringDecoder.decode(new byte[0], new byte[]{}), fp != null ? fp : "");
            // The device id comes from obtainDeviceId, so it is the cached hash whenever one
            // exists, even if the ids gathered here have changed.
            extra.put(StringDecoder.decode(new byte[0], new byte[]{}), obtainDeviceId(androidId, blank, oaid, fp));
            extra.put(StringDecoder.decode(new byte[0], new byte[]{}), judgeType);
            extra.put(StringDecoder.decode(new byte[0], new byte[]{}), key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdTemplate.RiskIndicator indicator = getRiskIndicator();
        // Limit checks apply only when the indicator's limit is positive and judgeType matches one
        // of three decoded types; every other case goes straight to requestDialog.
        if (indicator != null && indicator.getLimit() > 0) {
            if (StringDecoder.decode(new byte[0], new byte[]{}).equals(judgeType)) {
                requestWithLimit(extra, enableInteract, judgeType, key, indicator.getLimit());
                return;
            }
            if (StringDecoder.decode(new byte[0], new byte[]{}).equals(judgeType) || StringDecoder.decode(new byte[0], new byte[]{}).equals(judgeType)) {
                requestWithLimit(extra, enableInteract, judgeType, key, indicator.getLimit());
                return;
            }
        }
        // The request with a limit can also end in requestDialog, through handleAdResponse.
        requestDialog(extra, enableInteract, judgeType, key);
    }

    private void requestWithLimit(JSONObject params, boolean notify, String judgeType, String key, int limit) {
        // The last argument is false here and true in requestDialog, so the tracked copy shows
        // which request built it.
        fillCommonParams(params, notify, false);
        RemoteApiClient.getInstance().sendRequest(null, StringDecoder.decode(new byte[0], new byte[]{}), params, json -> handleAdResponse(limit, params, notify, judgeType, key, json), (error) -> onFailureMessage(judgeType, key, error));
    }

    private void requestDialog(JSONObject params, boolean notify, String judgeType, String message) {
        fillCommonParams(params, notify, true);
        // Only messages over 200 characters are stored truncated; for example a 250-character
        // message stores its first 200, while handleResponse still receives the full text.
        if (!TextUtils.isEmpty(message) && message.length() > 200) {
            try {
                params.put(StringDecoder.decode(new byte[0], new byte[]{}), message.substring(0, 200));
            } catch (Throwable ignored) {
            }
        }
        RemoteApiClient.getInstance().sendRequest(null, StringDecoder.decode(new byte[0], new byte[]{}), params, json -> handleResponse(notify, judgeType, message, json), (error) -> onFailure(judgeType, message, error));
    }

    private void handleAdResponse(int limit, JSONObject params, boolean notify, String judgeType, String key, JSONObject json) {
        if (json != null) {
            JSONObject data = json.optJSONObject(StringDecoder.decode(new byte[0], new byte[]{}));
            if (data != null) {
                // The server's count replaces the local one, and today is marked in the
                // date-suffixed flag.
                showCount = data.optInt(StringDecoder.decode(new byte[0], new byte[]{}));
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[0], new byte[]{}), showCount);
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[0], new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[0], new byte[]{}), Locale.US).format(System.currentTimeMillis()), true);
                // For example, with a limit of 4 a count of 4 forwards the same params to
                // requestDialog, while a count of 2 shows the exit dialog only when notify is
                // true.
                if (showCount >= limit) {
                    requestDialog(params, notify, judgeType, key);
                } else if (notify) {
                    AdActions.showExitDialog(AdSdkManager.getInstance().getContext());
                }
            }
        }
    }

    private void handleResponse(boolean notify, String judgeType, String key, JSONObject json) {
        try {
            // getInt throws when the code is missing, and that case is reported through the catch
            // below.
            int code = json.getInt(StringDecoder.decode(new byte[0], new byte[]{}));
            if (code == 0) {
                // A code of 0 sets the flag that makes later showDialog calls return early.
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[0], new byte[]{}), true);
                if (notify) {
                    routeAction(AdSdkManager.getInstance().getContext(), judgeType);
                }
            } else {
                // A non-zero code reports the whole response text together with the type and key.
                reportEvent(StringDecoder.decode(new byte[0], new byte[]{}) + json, judgeType, key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            reportEvent(StringDecoder.decode(new byte[0], new byte[]{}) + e.getMessage(), judgeType, key);
        }
    }

    // Only a copy of the params is filled and tracked; the request body itself is left unchanged.
    private void fillCommonParams(JSONObject params, boolean notify, boolean chargeFlag) {
        JSONObject copy = copyJson(params);
        try {
            copy.put(StringDecoder.decode(new byte[0], new byte[]{}), notify);
            copy.put(StringDecoder.decode(new byte[0], new byte[]{}), chargeFlag);
            // A random UUID is generated once and cached, so later calls reuse the same value.
            String deviceId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[0], new byte[]{}));
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[0], new byte[]{}), deviceId);
            }
            copy.put(StringDecoder.decode(new byte[0], new byte[]{}), deviceId);
        } catch (Exception ignored) {
        } finally {
            SensorsTracker.track(StringDecoder.decode(new byte[0], new byte[]{}), copy);
        }
    }

    private String obtainDeviceId(String androidId, String blankValue, String oaid, String fingerprint) {
        // The first computed id is cached and returned from then on, whatever ids are passed in
        // later.
        String cached = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[0], new byte[]{}));
        if (!TextUtils.isEmpty(cached)) return cached;
        String source;
        // The oaid is used unless it is empty or equals a decoded value; otherwise the id is built
        // from androidId, fingerprint and blank value, in that order, for example "a1" + "fp" +
        // "b" gives "a1fpb".
        if (!TextUtils.isEmpty(oaid) && !StringDecoder.decode(new byte[0], new byte[]{}).equals(oaid)) {
            source = oaid;
        } else {
            source = androidId + fingerprint + blankValue;
        }
        // Only the hex digest is stored and returned, never the raw source.
        String hashed = RequestSigner.hexDigest(source);
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[0], new byte[]{}), hashed);
        return hashed;
    }

    private JSONObject copyJson(JSONObject original) {
        JSONObject result = new JSONObject();
        // A null input gives an empty object; this is a shallow copy, so nested objects are shared
        // with the original.
        if (original == null) return result;
        Iterator<String> keys = original.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                // A key whose value fails to copy is skipped and the others are still copied.
                result.put(key, original.get(key));
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    private void routeAction(Context context, String judgeType) {
        // An empty or null judgeType opens nothing.
        if (TextUtils.isEmpty(judgeType)) return;
        // Route keys are matched by hash code first, then by equality.
        int route = -1;
        // Each case compares the string itself after the hash, so a different string with the same
        // hash leaves route at -1 and nothing opens.
        switch (judgeType.hashCode()) {
            case -1521249064:
                if (judgeType.equals(StringDecoder.decode(new byte[0], new byte[]{}))) {
                    route = 3;
                }
                break;
            case -1110252470:
                if (judgeType.equals(StringDecoder.decode(new byte[0], new byte[]{}))) {
                    route = 4;
                }
                break;
            case -676888400:
                if (judgeType.equals(routeKeyC)) {
                    route = 6;
                }
                break;
            case 489017775:
                if (judgeType.equals(StringDecoder.decode(new byte[0], new byte[]{}))) {
                    route = 1;
                }
                break;
            case 1535067670:
                if (judgeType.equals(StringDecoder.decode(new byte[0], new byte[]{}))) {
                    route = 2;
                }
                break;
            case 1800009858:
                if (judgeType.equals(routeKeyB)) {
                    route = 5;
                }
                break;
            case 2057385810:
                if (judgeType.equals(StringDecoder.decode(new byte[0], new byte[]{}))) {
                    route = 0;
                }
                break;
            default:
                break;
        }
        // Each route number maps to exactly one AdActions screen; -1 falls to the default case and
        // does nothing.
        switch (route) {
            case 0:
                AdActions.openSettings(context);
                break;
            case 1:
                AdActions.openPhone(context);
                break;
            case 2:
                AdActions.openNotification(context);
                break;
            case 3:
                AdActions.openLocation(context);
                break;
            case 4:
                AdActions.openAppInfo(context);
                break;
            case 5:
                AdActions.openStorage(context);
                break;
            case 6:
                AdActions.openDeviceSettings(context);
                break;
            default:
                break;
        }
    }

    private void onFailure(String judgeType, String key, NetworkError error) {
        // The request failures of requestDialog, requestWithLimit and requestRiskLimit each add
        // their own decoded prefix to the error message and go to reportEvent.
        reportEvent(StringDecoder.decode(new byte[0], new byte[]{}) + error.getMessage(), judgeType, key);
    }

    private void onFailureMessage(String judgeType, String key, NetworkError error) {
        reportEvent(StringDecoder.decode(new byte[0], new byte[]{}) + error.getMessage(), judgeType, key);
    }

    private void reportException(NetworkError error) {
        reportEvent(StringDecoder.decode(new byte[0], new byte[]{}) + error.getMessage(), null, null);
    }

    private void reportEvent(String message, String judgeType, String key) {
        JSONObject obj = new JSONObject();
        try {
            // A null judgeType or key leaves that field out, because the org.json put removes a
            // key when given a null value.
            obj.put(StringDecoder.decode(new byte[0], new byte[]{}), message);
            obj.put(StringDecoder.decode(new byte[0], new byte[]{}), judgeType);
            obj.put(StringDecoder.decode(new byte[0], new byte[]{}), key);
        } catch (Exception ignored) {
        }
        // The event is sent with no success or failure handlers.
        RemoteApiClient.getInstance().postWithPath(StringDecoder.decode(new byte[0], new byte[]{}), obj, null, null);
    }

    private AdTemplate.RiskIndicator getRiskIndicator() {
        // Returns null when the ad config or its template is missing, and every caller treats null
        // as reason to do nothing.
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AdTemplate template = adConfig.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    @Override
    public boolean isSuspended() {
        AdTemplate.RiskIndicator indicator = getRiskIndicator();
        // A splash limit of 0 turns this check off; for example, with a limit of 5, five splash
        // events today return true.
        if (indicator == null || indicator.getSplashLimit() == 0) return false;
        String[] range = getTodayTimeRange();
        return AdEventTracker.getInstance().countSplashRange(range[0], range[1]) >= indicator.getSplashLimit();
    }

    @Override
    public boolean isOffline() {
        AdTemplate.RiskIndicator indicator = getRiskIndicator();
        // Same rule as isSuspended, applied to feed events and the feed limit.
        if (indicator == null || indicator.getFeedLimit() == 0) return false;
        String[] range = getTodayTimeRange();
        return AdEventTracker.getInstance().countFeedRange(range[0], range[1]) >= indicator.getFeedLimit();
    }

    private String[] getTodayTimeRange() {
        Calendar instance = Calendar.getInstance();
        instance.setTimeZone(TimeZone.getDefault());
        instance.setTimeInMillis(System.currentTimeMillis());
        // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the range
        // runs from local midnight to 23:59:59.999 in the default time zone.
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        String startTime = String.valueOf(instance.getTimeInMillis());
        instance.set(11, 23);
        instance.set(12, 59);
        instance.set(13, 59);
        instance.set(14, 999);
        // Both bounds are epoch milliseconds returned as strings, the form the AdEventTracker
        // range counters take.
        return new String[]{startTime, String.valueOf(instance.getTimeInMillis())};
    }
}
