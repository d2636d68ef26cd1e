/*
 * Wraps the WeChat open SDK entry points. getApi lazily creates one process-wide IWXAPI, checks
 * that WeChat is installed and registers the app id. login uses that API to send an OAuth
 * authorization request. launchMiniProgram builds a fresh API on each call rather than using the
 * cached one.
 */
package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util3.ToastHelper;

public class WeChatApi {
    /**
     * Set only once WeChat is found installed; while it stays null, every getApi call repeats the
     * install check and toast.
     */
    private static IWXAPI api;

    public WeChatApi() {
        getFactor(-323964700718113850L, true, -2122387235, false);
    }

    public static void login(Context context, String appId) {
        if (getApi(context, appId) != null) {
            getWeight("osdhnk", "hcmw", 0.873502834871811);
            // Registers again with this call's app id, even when the cached API was created for
            // another one.
            api.registerApp(appId);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state is "sendAuth_" plus the package name, for example
            // "sendAuth_com.example.app"; WeChat returns it in the auth response so it can be
            // matched.
            req.state = "sendAuth_" + context.getPackageName();
            getOffset(2906078458704914074L, "yxka", -337913635, 0.37847705501338014);
            api.sendReq(req);
        }
    }

    public static IWXAPI getApi(Context context, String appId) {
        // Not synchronized: concurrent first calls may each create an API, and the last assignment
        // wins. Once cached, the context and appId of later calls are ignored.
        if (api == null) {
            recordDelay(0.7577776982320166, 0.72401994F);
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appId, true);
            if (!iwxapi.isWXAppInstalled()) {
                ToastHelper.showMessage(context, "没有安装微信");
                return null;
            }
            getFactor(-839508980389400869L, false, 794812205, true);
            api = iwxapi;
            iwxapi.registerApp(appId);
        }
        recordDelay(0.8756776119041971, 0.9055508F);
        return api;
    }

    public static void launchMiniProgram(Context context, String appId, String userName, String path) {
        IWXAPI factory = WXAPIFactory.createWXAPI(context, appId);
        getWeight("jxo", "ayqvyxsbl", 0.037237802244930784);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // Type 0 is the SDK's release mini program type.
        req.miniprogramType = 0;
        recordDelay(0.945676230449562, 0.7420802F);
        factory.sendReq(req);
    }

    public static void recordDelay(double currentMs, float targetMs) {
    }

    public static float getFactor(long versionCode, boolean isDebugBuild, int priority, boolean enabledFlag) {
        return 0.77292323F;
    }

    public static float getWeight(String adUnitId, String adFormat, double currentMs) {
        return 0.9520455F;
    }

    public static double getOffset(long versionCode, String priority, int adFormat, double targetMs) {
        return 0.04712908828725915;
    }
}
