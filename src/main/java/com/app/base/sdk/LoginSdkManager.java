/*
 * Runs app start-up and user login on the main process through one eagerly built instance.
 * initialize stores the AdConfig2, fills defaults from manifest meta-data and the install channel,
 * and builds an AdEventListener; startSdkInit or initSdk then passes that listener to
 * AdSdk.initWithCallback, and both throw if initialize has not supplied it. When the listener
 * reports ready, a preset Action runs or a login starts, and the WeChat mini-program launcher is
 * wired. A successful login stores the parsed user, may bind WeChat details, publishes SDK info
 * and calls notifyInitResult, which drives the registered Listener callbacks through the shared
 * initResult, loginType and callback list. A process-wide LiveData separately tracks foreground
 * and background.
 */
package com.app.base.sdk;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.core.model.ApiResponse;
import app.client.core.http.HttpRequest;
import com.app.base.R;
import app.sdk.core.activity.PrivacyActivity;
import app.sdk.core.activity.SplashManager;
import adsdk.core.impl.loader.AdLoaderImpl;
import adsdk.core.impl.loader.DataLoaderImpl;
import adsdk.core.impl.loader.StatisticsLoaderImpl;
import com.app.base.loader.NetworkLoaderImpl;
import com.app.base.loader.ConfigInterfaceLoaderImpl;
import com.app.base.loader.ReportEventLoaderImpl;

import config.ConfigManager;

import app.util3.AppInfo2;
import app.util3.ToastHelper;

import app.usercenter.ApiUrls;
import app.usercenter.UserCenterManager;
import app.usercenter.UserInfo;

import ad.helper.AdUtils;
import ad.helper.SensorsTracker;
import ad.helper.ServiceLocator;

import app.settings2.Action;
import app.settings2.AdConfig2;
import app.settings2.DefaultListener;
import app.settings2.Listener;

import ad.listener.AccountManager;
import ad.listener.AdEventListener;
import ad.listener.AdSdk;

import app.ads2.WebViewInitializer;

import app.wechat.LoginStateHolder;

import data.ByteUtil;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import ad.config2.AppConfig;

/**
 * SDK 管理器：负责初始化、登录、获取 Session 和上报信息
 */
public class LoginSdkManager {
    private final static String logTag = "pewpfm4";

    /**
     * Created eagerly. All mutable state lives on this one object, and the static helpers near the
     * end reach into it for callbacks.
     */
    private final static LoginSdkManager instance = new LoginSdkManager();
    public static LoginSdkManager getInstance() {
        return instance;
    }
    // 应用前后台状态 LiveData
    private static final MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>();

    /**
     * After registerLifecycleObserver runs, the value is true after the process ON_START and false
     * after ON_STOP. It is null until the first event, so readers must treat null as false, as
     * isLoggedIn does.
     */
    public static LiveData<Boolean> getLoginStateLiveData() {
        return loginLiveData;
    }

    // 回调列表
    private final List<Listener> callbacks = new ArrayList<>();
    // SDK 配置
    private AdConfig2 appConfig;
    // 初始化结果
    private Boolean initResult = null;
    // 登录类型
    private byte loginType = 0;
    // 初始化成功后执行的动作
    private Action accountInfo;
    // 是否允许开始初始化
    private boolean permissionGranted = false;
    // 会话信息
    private ByteUtil session = null;
    // 初始化监听器
    private AdEventListener initListener;
    // 绑定微信重试次数
    private int retryCount = 0;

    /**
     * Private so that only the eager instance exists.
     */
    private LoginSdkManager() {
    }

    /**
     * 初始化 SDK
     */
    public void initialize(Application app, AdConfig2 config) {
        // 上报
        QfqStatistics.init(new StatisticsLoaderImpl());
        // The reporting hooks are installed before the process check, so every process gets them;
        // everything after applies only to the main process.
        QfqReportEvent.init(new ReportEventLoaderImpl());


        // Other processes return with appConfig and initListener still null. The start methods
        // also return early in those processes, so they never reach the null checks.
        if (!AppInfo2.isMainProcess(app)) {
            return;
        }

        if (null == config) {
            throw new IllegalArgumentException();
        }

        // Clears callbacks, the preset action and the flags from any earlier call. appConfig,
        // initListener and loginKeys are replaced or kept, not cleared.
        resetState();
        // 注册前后台切换监听
        registerLifecycleObserver();
        appConfig = config;

        // An empty policy version falls back to the app name string resource.
        if (TextUtils.isEmpty(appConfig.getPolicyVersion())) {
            appConfig.setPolicyVersion(app.getString(R.string.app_name));
        }
        // The channel comes from getChannel and can be null or the text "null" when the manifest
        // entry cannot be read.
        appConfig.setFallbackDeviceId(getChannel(app));

        // Manifest meta-data overrides the config only when it is non-empty; otherwise the
        // caller's value stands. The brand name below works the same way.
        String appkey = AppInfo2.getMetaData(app, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(appkey)) {
            appConfig.setDefaultAppKey(appkey);
        }

        String brandName = AppInfo2.getMetaData(app, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(brandName)) {
            appConfig.setBrandName(brandName);
        }
        WebViewInitializer.initAnalytics(app, appConfig.getAdListener(app));

        // Both start methods pass this listener to AdSdk.initWithCallback. It captures app for the
        // login and WeChat steps.
        initListener = new AdEventListener() {
            @Override
            public void onAdReady() {
                // A preset action from setAccountInfo takes priority. No login is started here, so
                // that action decides whether notifyInitResult is ever called.
                if (accountInfo != null) {
                    accountInfo.run();
                } else {
                    // The account-key or stored-openId route runs only when isDebugEnabled is true
                    // and either the controller is open or ads are disabled. Every other case logs
                    // in with a null openId.
                    if (appConfig.isDebugEnabled() && (ServiceLocator.getController().isOpen() || !appConfig.isAdEnabled())) {
                        tryAutoLoginFor(LoginSdkManager.this, app);
                    } else {
                        Log.e(logTag, "开始登录 ");
                        login(app, null);
                    }
                }
                // 初始化微信
                initWeChatFor(app);
            }

            @Override
            public void onAdError(String error) {
                // Resets loginType to 0 before notifying, so isLoginTypeValid is false for
                // listeners that check it during onFailure.
                loginType = 0;
                Log.e(logTag, "onQfqInitFailed:[errorMsg=" + error + "]");
                notifyInitResult(false, "SDK初始化失败：" + error);
            }
        };
        // Records whether the privacy screen was already shown. startSdkInit treats true as
        // "nothing to do", while initSdk recomputes the value itself.
        permissionGranted = checkPermission(app);
    }

    /**
     * 启动 SDK 初始化
     */
    public void startSdkInit(Context context) {
        if (!AppInfo2.isMainProcess(context)) return;
        // A true flag, whether set here, by initialize or by initSdk, makes this a no-op until
        // resetState clears it.
        if (permissionGranted) return;

        if (null == initListener) {
            throw new IllegalArgumentException();
        }
        if (ServiceLocator.getController().isStarted()) return;

        // Set before the init call, so repeated calls while init is running return early at the
        // flag check.
        permissionGranted = true;
        // Clears the last outcome, so addCallback queues listeners instead of replaying a stale
        // result.
        initResult = null;
        AdSdk.initWithCallback((Application) context.getApplicationContext(), appConfig.getAdListener(context), initListener);
    }

    /**
     * 初始化SDK
     */
    public void initSdk(Application app) {
        // Returns after a success. A pending attempt (initResult null) or a failed one (false)
        // lets a new init start.
        if (!AppInfo2.isMainProcess(app) || isInitSuccess()) {
            return;
        }
        // Unlike startSdkInit, this path proceeds only once the privacy screen has been shown.
        permissionGranted = checkPermission(app);
        if (!permissionGranted) {
            return;
        }
        if (null == appConfig || null == initListener) {
            throw new IllegalArgumentException();
        }

        initResult = null;
        AdSdk.initWithCallback(app, appConfig.getAdListener(app), initListener);
    }

    // 添加回调
    public void addCallback(Listener cb) {
        // Replays the known outcome through onResult only, without onFailure. After a success the
        // listener is not stored. After a failure it is also stored so it hears the next attempt;
        // for example, addCallback(cb) after a failure calls cb.onResult(false) and then adds cb.
        if (initResult != null) {
            cb.onResult(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }

        // Uses equals, so a listener added twice is still notified once per outcome.
        if (!callbacks.contains(cb)) {
            callbacks.add(cb);
        }
    }


    // 更新登录类型
    public void updateLoginType(byte type) {
        // No range check here; isLoginTypeValid accepts only 1, 2 or 3.
        loginType = type;
    }

    public void fetchUserInfo(Context context) {
        // Issues a GET to v1/getuser; a non-null response replaces the user held by
        // UserCenterManager.
        HttpRequest.newGet(ApiUrls.getClientKey(), "v1/getuser")
                .send(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo response) {
                        super.onSuccess(response);
                        if (response != null) {
                            UserCenterManager.getInstance().setUserInfo(response);
                        }
                    }

                });
    }


    // 使用微信登录
    public void autoLoginWithWeChat(Context context) {
        // Reads the openId that logout blanks and clearWechatPrefs removes; empty means there is
        // nothing to log in with.
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            // loginType is set to 1 before notifying, so listeners reading getLoginType in
            // onFailure see the cause.
            loginType = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
        } else {
            // login overwrites loginType with 4.
            login(context, openId);
        }
    }

    // 重置 SDK 状态 清除数据
    private void resetState() {
        callbacks.clear();
        initResult = null;
        loginType = 0;
        retryCount = 0;
        permissionGranted = false;
        session = null;
        accountInfo = null;
    }

    // 通知初始化结果
    public void notifyInitResult(boolean success, String message) {
        // Every registered callback gets onFailure and then onResult, in that order, on failure;
        // on success only onResult is called. After success the list is emptied, so later callers
        // are served by the replay in addCallback; after a failure the callbacks stay registered
        // and hear the next outcome too.
        initResult = success;
        for (Listener cb : callbacks) {
            if (!success) {
                cb.onFailure(message);
            }
            cb.onResult(success);
        }
        if (success) {
            callbacks.clear();
        }
    }

    // 检查初始化是否成功
    public boolean isInitSuccess() {
        // Pending (null) counts as not successful.
        return initResult != null && initResult;
    }

    // 获取登录类型
    public byte getLoginType() {
        return loginType;
    }

    // 判断登录类型是否有效
    public boolean isLoginTypeValid() {
        // Only 1, 2 or 3 count. This class sets 1 when no openId is stored and 3 on a WeChat
        // error; 0 from resets and 4 from login are excluded.
        return loginType == 1 || loginType == 2 || loginType == 3;
    }

    // 获取 SDK Session
    public ByteUtil getSession() {
        // Set only by setSession. resetState and resetSession clear it.
        return session;
    }

    // 获取 SDK 配置
    public AdConfig2 getConfig() {
        return appConfig;
    }

    /**
     * Marks the attempt as 4 and sends an empty credentials object. openId is null for an
     * account-only login. The outcome reaches listeners only through notifyInitResult.
     */
    public void login(Context context, String openId) {
        loginType = 4;
        JSONObject credentials = new JSONObject();
        AdSdk.getAccountManager().requestData(openId, credentials, new AccountManager.UserCallback() {
            @Override
            public void onSuccess(app.client.core.model.UserInfo loginResult, String userInfoStr) {
                SensorsTracker.setDeviceProfile(false);
                // The anonymous TypeToken subclass keeps the generic type, so Gson can parse the
                // payload as ApiResponse<UserInfo>.
                TypeToken<ApiResponse<UserInfo>> type = new TypeToken<ApiResponse<UserInfo>>() {
                };
                ApiResponse<UserInfo> response = QfqStringUtil.fromJson(userInfoStr, type.getType());
                // A user already reported as WeChat-bound is marked logged in. Otherwise binding
                // from stored details is attempted only when isDebugEnabled; with it off,
                // LoginStateHolder is left unchanged.
                if (response != null && response.model != null && response.model.isWechatBound()) {
                    LoginStateHolder.getInstance().setLoggedIn(true);
                } else {
                    if (getConfig().isDebugEnabled()) {
                        bindWechatInfo(context);
                    }
                }
                // Requested whether or not binding succeeded.
                requestMemberFlagFor(LoginSdkManager.this);
                if (response != null && response.model != null) {
                    UserCenterManager.getInstance().setUserInfo(response.model);
                }
                // Issues a second request whose result replaces the user stored just above.
                fetchUserInfo(context);
                reportSdkInfo();
                // Notified after setUserInfo with the parsed model, so listeners see the payload's
                // user.
                notifyInitResult(true, null);

            }

            @Override
            public void onFailure(String error) {
                Log.e(logTag, "loginFailed:[errorMsg=" + error + "]");
                // loginType stays 4 on this failure.
                notifyInitResult(false, "用户登陆失败：" + error);
            }
        });
    }


    public void bindWechatInfo(Context context) {
        String detail = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean flag = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userinfo = UserCenterManager.getInstance().getUserInfo();

        // The shortcut needs all three: the persisted bind flag, stored details and a current user
        // reported as bound. For example, a flag of true with an unbound server user falls through
        // and posts the binding again.
        if (flag && !TextUtils.isEmpty(detail) && null != userinfo && userinfo.isWechatBound()) {
            LoginStateHolder.getInstance().setLoggedIn(true);
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            LoginStateHolder.getInstance().setLoggedIn(false);
            return;
        }
        JSONObject detailJson = null;
        // A malformed detail string leaves detailJson null and is treated below like missing info.
        try {
            detailJson = new JSONObject(detail);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (detailJson == null) {
            //拿不到微信信息
            LoginStateHolder.getInstance().setLoggedIn(false);
            return;
        }

        // Captured for the callbacks, which copy them into the local user on success.
        final String iconUrl = detailJson.optString("headimgurl");
        final String nickname = detailJson.optString("nickname");

        // optString yields "" and optInt yields 0 for absent keys, so missing WeChat fields are
        // sent as empty values rather than failing.
        HttpRequest.newPost(ApiUrls.getClientKey(), "share/bindwechat")
                .putParam("wechatId", getWeChatAppId(context))
                .putParam("openId", detailJson.optString("openid"))
                .putParam("unionId", detailJson.optString("unionid"))
                .putParam("nickname", detailJson.optString("nickname"))
                .putParam("sex", detailJson.optInt("sex"))
                .putParam("province", detailJson.optString("province"))
                .putParam("city", detailJson.optString("city"))
                .putParam("headImgUrl", detailJson.optString("headimgurl"))
                .putParam("country", detailJson.optString("country"))
                .putParam("language", detailJson.optString("language"))
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // Persisting the flag lets a later call take the early shortcut once the
                        // server user also reports bound.
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        setWechatCredentialsFor(LoginSdkManager.this, iconUrl, nickname);
                        fetchUserInfo(context);
                        LoginStateHolder.getInstance().setLoggedIn(true);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // This exact server message for an already-bound account is handled like a
                        // success.
                        if ("该微信号已绑定，无需重复绑定".equals(message)) {
                            setWechatCredentialsFor(LoginSdkManager.this, iconUrl, nickname);

                            LoginStateHolder.getInstance().setLoggedIn(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        } else {
                            // Allows one retry. The first error sees retryCount 0, bumps it to 1
                            // and calls again; a second error shows the message and marks the user
                            // logged out. resetState and logout set the count back to 0.
                            if (getRetryCount(LoginSdkManager.this) == 0) {
                                getAndIncrementRetry(LoginSdkManager.this);
                                bindWechatInfo(context);
                            } else {
                                ToastHelper.showMessage(context, message);
                                LoginStateHolder.getInstance().setLoggedIn(false);
                            }
                        }

                        // Every error path, including the already-bound and retried ones, is
                        // reported with the member channel id and the message.
                        QfqStatistics.create("wechatLogin")
                                .params("login_state", "memberId:" + AdUtils.getChannelId() + " error:" + message)
                                .send();
                    }
                });

    }


    // 登出方法
    public void logout(Context context, boolean needShowAccount) {
        // Blanking the openId makes the next autoLoginWithWeChat fail with loginType 1.
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (needShowAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        // Clears the outcome and counters but keeps registered callbacks and permissionGranted
        // before relaunching the splash.
        initResult = null;
        loginType = 0;
        retryCount = 0;
        SplashManager.launch(context);
    }

    // 设置 SDK Session
    public void setSession(ByteUtil session) {
        this.session = session;
    }

    // 微信错误回调
    public void onWeChatError(String error) {
        // Sets the WeChat cause before notifying, so listeners can read it in onFailure.
        loginType = 3;
        notifyInitResult(false, error);
    }

    // 设置初始化成功后执行的动作
    public void setAccountInfo(Action accountInfo) {
        // A non-null action replaces the login in onAdReady until resetState clears it.
        this.accountInfo = accountInfo;
    }

    // 清除缓存的 WeChat 信息
    public void clearWechatPrefs(Context context) {
        // After removal, bindWechatInfo marks the user logged out and auto login fails for lack of
        // an openId.
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    // 获取渠道信息
    private static String getChannel(Context context) {
        // A manifest channel of "0" is replaced by the HumeSDK channel when that is non-empty. For
        // example, "0" and "abc" give "abc"; "0" and an empty value keep "0".
        String channel = getUmengChannel(context);
        if ("0".equals(channel)) {
            String gdtChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(gdtChannel)) {
                channel = gdtChannel;
            }
        }
        return channel;
    }

    // 获取友盟渠道
    private static String getUmengChannel(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // String.valueOf on a missing key yields the text "null"; any exception, such as
            // absent meta-data, returns a real null.
            return String.valueOf(applicationInfo.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            return null;
        }
    }

    // 上报 SDK 信息
    private void reportSdkInfo() {
        // Any shared SDK info object is refreshed in place first, then a separate instance is
        // built and published.
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (null != sdkInfo) {
            sdkInfo.setAppChannel(appConfig.getDeviceIdOrFallback());
            sdkInfo.setTurn(AdUtils.getTurn2());
            sdkInfo.setAdTurn(AdUtils.getAdTurn2());
            sdkInfo.setAppOpen(ServiceLocator.getController().isOpen());
            sdkInfo.setMemberId(AdUtils.getChannelId());
            sdkInfo.setCsjId(AdUtils.getSystemProperty());
            sdkInfo.setAdPopConfirm(AdUtils.isDebugMode());
        }

        // The published copy carries config values, the loader implementations and the config
        // extras.
        QfqSdkInfo qfqSdk = new QfqSdkInfo();
        qfqSdk.setDebug(appConfig.isPrivacyAccepted());
        qfqSdk.setAppId(appConfig.getDefaultAppKey());
        qfqSdk.setAppName(appConfig.getPolicyVersion());
        qfqSdk.setAppChannel(appConfig.getDeviceIdOrFallback());
        qfqSdk.setTurn(AdUtils.getTurn2());
        qfqSdk.setAdTurn(AdUtils.getAdTurn2());
        qfqSdk.setAppOpen(ServiceLocator.getController().isOpen());
        qfqSdk.setMemberId(AdUtils.getChannelId());
        qfqSdk.setCsjId(AdUtils.getSystemProperty());
        qfqSdk.setLogEnabled(appConfig.isConsentGiven());
        // These keys are written into appConfig's own extras, so they remain there for later
        // readers such as requestMemberFlag.
        appConfig.putExtra("teenagerMode", appConfig.isSplashShown());
        appConfig.putExtra("deviceId", AdUtils.getUserId());
        qfqSdk.setCustomConfig(appConfig.getExtras());
        qfqSdk.setQfqAdLoader(new AdLoaderImpl());
        qfqSdk.setQfqDataLoader(new DataLoaderImpl());
        qfqSdk.setQfqNetworkLoader(new NetworkLoaderImpl());
        qfqSdk.setQfqConfigInterfaceLoader(new ConfigInterfaceLoaderImpl());
        qfqSdk.setAdPopConfirm(AdUtils.isDebugMode());
        // Published first, then stored as JSON under "QfqSdkInfo" in the default MMKV.
        QfqBaseInitializer.notifySdkInitSuccess(qfqSdk);

        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(qfqSdk));
    }


    // 初始化微信SDK
    private static void initWeChat(Context context) {
        AccountManager accountManager = AdSdk.getAccountManager();
        String wxAppId = LoginSdkManager.getInstance().getWeChatAppId(context);
        // The launcher is registered only when a WeChat app id resolves.
        if (!TextUtils.isEmpty(wxAppId)) {
            accountManager.setActionListener((userName, path) -> {
                // 启动小程序
                IWXAPI wxapi = WXAPIFactory.createWXAPI(context, wxAppId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = 0;
                wxapi.sendReq(req);
            });
        }
    }

    public void bindShareCode(Context context) {
        UserInfo userInfo = UserCenterManager.getInstance().getUserInfo();
        // Binding runs only in test mode, for a new member with no share code, when the clipboard
        // holds alphanumeric text.
        if (getConfig().isTestModeEnabled() && null != userInfo) {
            if (userInfo.newMember) {
                final String code = userInfo.shareCode;
                if (TextUtils.isEmpty(code)) {
                    final String shareCode = AppInfo2.getAlphanumericClipboardText(context);
                    if (!TextUtils.isEmpty(shareCode)) {
                        HttpRequest.newPost(ApiUrls.getClientKey(), "v1/bindsharecode")
                                .putParam("shareCode", shareCode)
                                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                                    @Override
                                    public void onSuccess(JSONObject response) {
                                        super.onSuccess(response);
                                        // Re-reads the current user when the response arrives and
                                        // stores the code locally.
                                        UserCenterManager.getInstance().getUserInfo().shareCode = shareCode;
                                    }
                                });
                    }
                }
            }
        }
    }

    // 权限检查
    private static boolean checkPermission(Context context) {
        // Shown privacy counts as permission to start.
        return PrivacyActivity.hasShownPrivacy(context);
    }


    // 获取微信 AppId
    public String getWeChatAppId(Context context) {
        // The WeChat app id is cached in the config's device-model field. When that is empty, it
        // is taken from ConfigManager and cached there; with neither, an empty or null id is
        // returned.
        String wxAppId = appConfig.getDeviceModel();
        if (TextUtils.isEmpty(wxAppId)) {
            AppConfig wechatConfig = ConfigManager.getInstance().getWechatConfig();
            if (wechatConfig != null) {
                wxAppId = wechatConfig.getWeChatAppID();
                appConfig.setDeviceModel(wxAppId);
            }
        }
        return wxAppId;
    }

    // 注册前后台切换监听
    private void registerLifecycleObserver() {
        // 核心代码：将 LifecycleObserver 添加到 ProcessLifecycleOwner
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            // ProcessLifecycleOwner reports the whole app, not single activities; these callbacks
            // arrive on the main thread, as setValue requires.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // 当应用进入前台，回调此方法
                loginLiveData.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                // 当应用进入后台，回调此方法
                loginLiveData.setValue(false);
            }
        });
    }

    /**
     * Reflects foreground state from the lifecycle LiveData, not the login outcome.
     */
    public static boolean isLoggedIn() {
        Boolean value = loginLiveData.getValue();
        return value != null && value;
    }

    public static void resetSession(boolean allCache) {
        getInstance().session = null;
    }


    /**
     * Does nothing without a current user; otherwise marks it bound and copies the avatar and
     * nickname.
     */
    private void setWechatCredentials(String iconUrl, String nickname) {
        if (null != UserCenterManager.getInstance().getUserInfo()) {
            UserCenterManager.getInstance().getUserInfo().wechatFlag = 1;
            UserCenterManager.getInstance().getUserInfo().avatar = iconUrl;
            UserCenterManager.getInstance().getUserInfo().nickname = nickname;
        }
    }

    /**
     * 按平台标记请求会员标识
     */
    private void requestMemberFlag() {
        // Runs only when extras contain needPlatformFlag true. It builds "platform=<sdk>" and sets
        // member flag 100 unless the MMKV key "KEY_MEMBER_FLAG_PREFIX_platform=<sdk>" is already
        // true.
        JSONObject jsonExtras = appConfig.getExtras();
        if (jsonExtras != null && jsonExtras.optBoolean("needPlatformFlag")) {
            String platformFlag = QfqStringUtil.format("platform=%s", AdUtils.getSdkVersion());
            boolean expired = MMKV.defaultMMKV().decodeBool("KEY_MEMBER_FLAG_PREFIX_" + platformFlag, false);
            if (!expired) {
                UserCenterManager.getInstance().setMemberFlag(100, platformFlag, DefaultListener.DEFAULT_LISTENER);
            }
        }

    }

    /**
     * Keys added here survive resetState and are matched by tryAutoLogin.
     */
    public void addLoginKeys(Set<String> keys) {
        loginKeys.addAll(keys);
    }

    /**
     * Returns the value before incrementing: the first call returns 0 and leaves 1.
     */
    public static int getAndIncrementRetry(LoginSdkManager loginSdkManager) {
        return loginSdkManager.retryCount++;
    }

    public static int getRetryCount(LoginSdkManager loginSdkManager) {
        return loginSdkManager.retryCount;
    }

    /**
     * These static forwarders give the anonymous callbacks access to private members and fields.
     */
    public static void tryAutoLoginFor(LoginSdkManager loginSdkManager, Context context) {
        loginSdkManager.tryAutoLogin(context);
    }

    /**
     * Writes without a range check and echoes the value back.
     */
    public static byte setLoginType(LoginSdkManager loginSdkManager, byte type) {
        loginSdkManager.loginType = type;
        return type;
    }

    public static void initWeChatFor(Context context) {
        initWeChat(context);
    }

    public static Action getAccountInfo(LoginSdkManager loginSdkManager) {
        return loginSdkManager.accountInfo;
    }

    public static AdConfig2 getAppConfigOf(LoginSdkManager loginSdkManager) {
        return loginSdkManager.appConfig;
    }

    public static MutableLiveData getLoginLiveData() {
        return loginLiveData;
    }

    public static void requestMemberFlagFor(LoginSdkManager loginSdkManager) {
        loginSdkManager.requestMemberFlag();
    }

    public static void reportSdkInfoFor(LoginSdkManager loginSdkManager) {
        loginSdkManager.reportSdkInfo();
    }

    public static void setWechatCredentialsFor(LoginSdkManager loginSdkManager, String iconUrl, String nickname) {
        loginSdkManager.setWechatCredentials(iconUrl, nickname);
    }

    public static String getTag() {
        return logTag;
    }

    /**
     * 记录的账号
     */
    private Set<String> loginKeys = new HashSet<>();

    private boolean initialized = false;

    private void tryAutoLogin(Context context) {
        boolean isMyAccount = false;
        // The current user name is compared with each recorded key; a null name never matches,
        // because equals is called on the key.
        if (loginKeys.size() != 0) {
            for (String account : loginKeys) {
                if (account.equals(AdUtils.getUserName())) {
                    isMyAccount = true;
                    break;
                }
            }
        }
        // A match logs in without an openId; otherwise the stored WeChat openId is tried, which
        // fails with loginType 1 when none is saved.
        if (isMyAccount) {
            login(context, null);
        } else {
            autoLoginWithWeChat(context);
        }
    }
}
