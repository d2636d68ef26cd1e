/*
 * Runs third-party account authorization for WeChat, WeChat mini programs, Alipay and other
 * numeric authorization types behind the AuthService interface. login merges config into the
 * options map, hands it to WxApiHolder.authorize, and turns failure codes into user-facing
 * messages. bindAccount and requestPermission check the WeChat app id first, then route to a
 * WeChat, mini program, Alipay or web flow. WeChat flows register an observer on LoginStateHolder
 * before launching WeChat, so the result arrives later through that observer. Alipay and web
 * results pass through finishAuth or onAuthResultByType, which on success set loginState to 1 and
 * refresh user info before calling back.
 */
package app.sdk.core.auth;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.withdraw.dialog.WithdrawTipDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import com.app.base.sdk.LoginSdkManager;

import app.util2.ToastHelper;

import app.usercenter.UserCenterManager;

import app.wechat.LoginStateHolder;
import app.wechat.WeChatApi;

import ads.proxy.AdDispatcher;

import app.settings.AuthService;
import app.settings.AuthServiceHelper;
import app.settings.SdkManager;

import payment.AuthErrorCode;
import payment.WxApiHolder;

import vch.qqf.common.QfqStatistics;

public class WechatLoginPlugin implements AuthService {
    @Override
    public String getName() {
        // The service name comes from the helper applied to this instance, not from a constant.
        return AuthServiceHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void login(Activity activity, String appId, JSONObject config, Map<String, String> options, LoginCallback callback) {
        // A null map is replaced so the config keys below always have somewhere to go; a non-null
        // map from the caller is changed in place.
        if (options == null){
            options = new HashMap<>();
        }


        if (config != null){
            Iterator<String> iterator = config.keys();
            while (iterator.hasNext()){
                String key = iterator.next();//接口字段

                // optString turns each config value into a string, and a key that is also in
                // options is overwritten: options {scope: a} plus config {scope: b} gives scope b.
                options.put(key,config.optString(key));
            }
        }

        WxApiHolder.getInstance().authorize(activity, appId, options,
                (state, errorCode, message) -> {

                    // Only failures get their message rewritten, and only for the listed codes; an
                    // unknown code keeps the message from authorize, and a success passes its
                    // message through unchanged.
                    if (!state){
                        if (TextUtils.equals(errorCode,AuthErrorCode.WECHAT_NOT_INSTALLED)){
                            message = "您尚未安装微信";
                        }
                        else if (TextUtils.equals(errorCode,AuthErrorCode.WECHAT_APP_ID_MISSING)){
                            message = "请联系客服绑定微信APPId";
                        }

                        else if (TextUtils.equals(errorCode,AuthErrorCode.WECHAT_REQUEST_ERROR)){
                            message = "请联系客服微信请求异常";
                        }
                        else if (TextUtils.equals(errorCode,AuthErrorCode.PAY_CHANNEL_MISSING)){
                            message = "请联系客服配置支付渠道";
                        }
                        else if (TextUtils.equals(errorCode,AuthErrorCode.TOO_FREQUENT)){
                            message = "请勿频繁操作,请稍后再试";
                        }
                        else if (TextUtils.equals(errorCode,AuthErrorCode.ALIPAY_NOT_INSTALLED)){
                            message = "您尚未安装支付宝";
                        }
                        else if (TextUtils.equals(errorCode,AuthErrorCode.ALIPAY_REQUEST_ERROR)){
                            message = "请联系客服支付宝请求异常";
                        }

                    }
                    // A null callback is allowed, so the authorize result is then dropped.
                    if(callback != null){
                        callback.onLoginResult(state,errorCode,message);
                    }
                });
    }

    @Override
    public void bindAccount(Activity activity, String loginPlatform, ResultCallback callback) {
        //绑定
        if (TextUtils.isEmpty(loginPlatform)) {
            // An empty or null platform is reported as a failure before any app id lookup or
            // config fetch.
            if (callback != null) {
                callback.onResult(false, "请输入绑定平台");
            }
            return;
        }
        String appId = LoginSdkManager.getInstance().getWeChatAppId(activity);

        // Only the two WeChat-based platforms need a bound app id and a usable WeChat API;
        // checkWechatBound has already reported through the callback when it returns false.
        if ("wechat".equals(loginPlatform) || "xcx".equals(loginPlatform)){
            if (!checkWechatBound(activity, appId, callback)) return;
        }
        // Dispatch waits for the remote config, so the platform flow starts only once fetchConfig
        // calls back.
        SdkManager.getConfigService().fetchConfig(config->dispatchLoginByPlatform(activity, loginPlatform, callback,appId, config));

    }
    /**
     * 校验微信APPID和安装状态
     */
    public boolean checkWechatBound(Context context, String appId, ResultCallback callback) {
        // A missing app id is logged as a statistics event and reported before the WeChat API is
        // looked up.
        if (TextUtils.isEmpty(appId)) {
            // 埋点：缺少APPID
            QfqStatistics.create("wechatLogin")
                    .params("login_state","绑定微信取消,缺少APPID")
                    .send();
            if (callback != null) callback.onResult(false, "请联系客服绑定微信APPId");
            return false;
        }
        // A null API object from WeChatApi is treated as WeChat not being available, and is logged
        // and reported the same way.
        if (WeChatApi.getApi(context, appId)==null) {

            QfqStatistics.create("wechatLogin")
                    .params("login_state","绑定微信取消,没有微信")
                    .send();

            if (callback != null) callback.onResult(false, "绑定微信取消,没有微信");
            return false;
        }
        return true;
    }
    /**
     * 根据平台分发登录
     */
    private void dispatchLoginByPlatform(
            Activity activity,
            String loginPlatform,
            ResultCallback callback,
            String appId,
            JSONObject config) {
        // optBoolean gives false for a missing key, so a null config or an absent or false flag
        // sends every platform to WithdrawTipDialog instead of the direct flows.
        if (config != null && config.optBoolean("wechartLoginWin")) {
            switch (loginPlatform) {
                case "xcx":
                    loginMiniProgram(activity, appId, callback);
                    break;
                case "wechat":
                    loginWechat(activity, appId, callback);
                    break;
                case "alipay":
                    loginAlipay(activity, callback);
                    break;
                default:
                    // Platforms other than xcx, wechat and alipay fail here, but only when the
                    // direct-flow flag is set.
                    if (callback != null) callback.onResult(false, "不支持平台");
            }
        } else {
            WithdrawTipDialog.show(activity, loginPlatform, (state, message) -> {
                if (callback != null) callback.onResult(state, message);
            });
        }
    }
    @Override
    public void unbindAccount(Activity activity, String token, String loginPlatform, ResultCallback callback) {
        // Every branch reports only through the callback, so with no callback there is nothing to
        // do.
        if (callback == null) return;
        switch (loginPlatform) {
            case "wechat":
                String appId = LoginSdkManager.getInstance().getWeChatAppId(activity);
                if (TextUtils.isEmpty(appId)) {
                    callback.onResult(false, "请联系客服绑定微信APPId");
                } else {
                    // On success the WeChat app id itself is returned as the message.
                    callback.onResult(true, appId);
                }
                break;
            case "alipay":
                // Alipay's app id is fetched asynchronously with type 2, and the dispatcher's
                // result is passed straight through.
                AdDispatcher.getInstance().fetchAppId(activity, token, 2, (state, msg) -> callback.onResult(state, msg));
                break;
            default:
                callback.onResult(false, "暂时不支持获取该平台");
        }

    }

    /**
     * 微信登录
     * wechat
     * @param activity
     */
    public void loginWechat(Activity activity,String appId, ResultCallback callback) {
        if (WeChatApi.getApi(activity, appId) == null) {
            if (callback != null) callback.onResult(false, "没有配置微信或安装微信");
            return;
        }
        // The observer must be in place before WeChat opens, because the authorization result
        // comes back through LoginStateHolder and not from WeChatApi.login.
        prepareWechatAuth(activity, callback);
        WeChatApi.login(activity,appId);
    }

    /**
     * 小程序登录
     */
    public void loginMiniProgram(Activity activity,String appId, ResultCallback callback) {

        // The toast is shown before the availability check, so it also appears when the launch
        // fails.
        ToastHelper.showCenteredToast("打开微信小程序中");

        if (WeChatApi.getApi(activity, appId) == null) {
            if (callback != null) callback.onResult(false, "没有配置微信或安装微信");
            return;
        }
        String miniAppPath = null;
        try {
            // The server host is URL-encoded into the _token query parameter, so a host containing
            // a space, such as "a b", becomes "a+b".
            miniAppPath = "pages/xnkad2/a?a=1&_token="
                    + URLEncoder.encode(
                    UserCenterManager.getInstance().getServerHost(),
                    "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }
        // The path stays null only when the encoding step threw.
        if (miniAppPath == null) {
            if (callback != null) callback.onResult(false, "拉起微信失败");
            return;
        }
        prepareWechatAuth(activity, callback);
        WeChatApi.launchMiniProgram(
                activity,
                appId,
                "gh_placeholder",

                miniAppPath
        );
    }
    private void logBindFailure(boolean state, String message) {
        getName();
        if (!state) {
            String reason = "第三方授权绑定失败原因:" + message;
        }
    }
    private void finishAuth(ResultCallback callback, boolean state, String message) {
        logBindFailure(state, message);
        // State is reset before the callback runs, so the callback already sees the updated
        // loginState.
        resetBindState(state);
        if (callback != null) callback.onResult(state, message);
    }
    /**
     * 重置绑定状态
     */
    private void resetBindState(boolean state) {
        // Only a successful result with existing user info marks the user as logged in and
        // triggers a refresh without a callback.
        if (state && UserCenterManager.getInstance().getUserInfo() != null) {
            UserCenterManager.getInstance().getUserInfo().loginState = 1;
            LoginSdkManager.getInstance().fetchUserInfo(null);
        }
    }

    /**
     * 微信授权结果处理
     */
    private void onWechatAuthResult(FragmentActivity activity, ResultCallback callback, Boolean success) {
        // The activity's observer is removed before reporting, so a later event does not reach
        // this callback again.
        LoginStateHolder.getInstance().unobserve(activity);
        getName();
        String result = "微信授权成功：" + success;
        // WeChat results carry no message, only the success flag.
        if (callback != null) callback.onResult(success, null);
    }
    /**
     * 准备微信授权，注册生命周期监听
     */
    private void prepareWechatAuth(Activity activity, ResultCallback callback) {
        // Lifecycle observation needs a FragmentActivity, so any other activity gets a failure
        // with the code "202" and no observer.
        if (!(activity instanceof FragmentActivity)) {
            if (callback != null) callback.onResult(false, "202");
            return;
        }
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        // When the activity is destroyed its observer is removed from LoginStateHolder, so the
        // holder does not keep the activity or the callback.
        fragmentActivity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                LoginStateHolder.getInstance().unobserve(fragmentActivity);
            }
        });
        // 注销旧监听
        LoginStateHolder.getInstance().unobserve(fragmentActivity);
        // 设置监听器
        LoginStateHolder.getInstance().observeLogin(fragmentActivity, success -> onWechatAuthResult(fragmentActivity, callback, success));
    }

    public void loginAlipay(Activity activity,ResultCallback callback) {
        // The Alipay login uses the token from the user config with type 2, and its result goes
        // through finishAuth.
        AdDispatcher.getInstance().login(activity, SdkManager.getInstance().getUserConfig().getToken(), 2, (state, message) -> finishAuth(callback, state, message));
    }
    @Override
    public void requestPermission(Activity activity, int permissionType, ResultCallback callback) {
        // Type 1 launches the WeChat app, types 3 and 10 launch the mini program, type 2 uses
        // Alipay, and any other value goes to the web login with the type passed through.
        switch (permissionType) {
            case 1:
            case 3:
            case 10: {
                String appId = LoginSdkManager.getInstance().getWeChatAppId(activity);
                if (!checkWechatBound(activity, appId, callback))return;
                // For example, type 1 fails both tests and calls loginWechat, while type 3 or 10
                // goes to loginMiniProgram.
                if (permissionType != 10 && permissionType != 3) {
                    loginWechat(activity, appId, callback);
                } else {
                    loginMiniProgram(activity, appId, callback);
                }
                break;
            }
            case 2:
                loginAlipay(activity, callback);
                break;
            default:
                // Web login results go to onAuthResultByType, which knows the original type.
                AdDispatcher.getInstance().loginWeb(activity, SdkManager.getInstance().getUserConfig().getToken(), permissionType,
                        (b, s) -> onAuthResultByType(permissionType,callback,b,s));
                break;
        }
    }

    /**
     * 根据类型返回授权结果
     * @param permissionType
     * @param callback
     * @param b
     * @param s
     */
    private void onAuthResultByType(int permissionType, ResultCallback callback, boolean b, String s){
        logBindFailure(b,s);
        // Only type 2 updates the stored login state; other types report their result without
        // touching user info.
        if (2 == permissionType) {

                resetBindState(b);
        }
        if (callback!=null)callback.onResult(b,s);
    }
}
