/*
 * Supplies server keys and base URLs by delegating to ServerConfig. It chooses test or production
 * config keys from the login SDK's test mode, which is read fresh on each call.
 */
package app.usercenter;

import sdk.core.common.AppGlobals;
import com.app.base.sdk.LoginSdkManager;

import ads.select.ServerConfig;

public class ApiUrls {
    public static String getDmKey() {
        return ServerConfig.getDmKey();
    }

    public static String getDmDomain() {
        return ServerConfig.getDmDomain();
    }

    public static String getClientKey() {
        return ServerConfig.getClientKey();
    }

    public static String getV2Url() {
        // In test mode this resolves QFQ_DM_DATA_API_V2_TEST with useLocal false; otherwise it
        // resolves QFQ_DM with useLocal true. In either case "v2/" is appended to the result.
        return buildUrl(isTestEnv() ? "QFQ_DM_DATA_API_V2_TEST" : "QFQ_DM", !isTestEnv()) + "v2/";
    }

    public static String getData2Url() {
        return buildUrl(isTestEnv() ? "QFQ_DM_DATA2_API_TEST" : "QFQ_DM_DATA2_API", !isTestEnv()) + "api/";
    }

    public static String getData4Url() {
        return buildUrl(isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !isTestEnv()) + "api/";
    }

    public static boolean isTestEnv() {
        return LoginSdkManager.getInstance().getConfig().isTestMode();
    }

    private static String buildUrl(String key, boolean useLocal) {
        String url = ServerConfig.buildUrl(AppGlobals.application, key, useLocal);
        return url;
    }
}
