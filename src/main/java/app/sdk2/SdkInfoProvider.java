/*
 * Answers session-service queries by reading from other SDK components: AdUtils, AdSelector,
 * AdSdkManager, LoginSdkManager, AdSdk's metrics helper and the ServiceLocator controller. The
 * class holds no state, so those queries read the current value afresh on every call. The
 * exception is getVersion, which returns a fixed null.
 */
package app.sdk2;

import com.app.base.sdk.LoginSdkManager;

import app.ads.AdSdkManager;

import ads.select.AdSelector;

import app.settings.SessionServiceHelper;
import app.settings.SessionService;

import ad.listener.AdSdk;

import ad.helper.AdUtils;
import ad.helper.ServiceLocator;

/**
 * SDK通用信息提供者实现类
 */
public class SdkInfoProvider implements SessionService {

    @Override
    public String getSdkVersion() {
        // 返回当前SDK版本号
        return AdUtils.getAppVersion();
    }

    @Override
    public String getToken() {
        return AdUtils.getDeviceId();
    }

    @Override
    public boolean isLoggedIn() {
        return AdUtils.isDebugMode();
    }

    @Override
    public String getOpenId() {
        return AdUtils.getSdkVersion();
    }

    @Override
    public String signParams(String input) {
        return AdSelector.getPlatformId(input);
    }

    @Override
    public String decryptPayload(String encrypted) {
        return AdUtils.formatJson(encrypted);
    }

    @Override
    public long getExpireTime() {
        // 获取用户注册时间，无配置时返回0
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            alwaysFalse(-699360822, 774585063);
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        return 0L;
    }

    @Override
    public int getUserType() {
        return AdUtils.getRegisterDays();
    }

    @Override
    public String getNickname() {
        // Relies on LoginSdkManager having a config; a null getConfig() would throw a
        // NullPointerException here, as it would in isVerified.
        return LoginSdkManager.getInstance().getConfig().getDeviceIdOrFallback();
    }

    @Override
    public int resolveCode(int code) {
        // The code goes to AdUtils.getConfigValue and its result is returned as is; no mapping
        // happens in this class.
        return AdUtils.getConfigValue(code);
    }

    @Override
    public boolean isSandbox() {
        // Reads whether AdSdk's metrics helper is active at the moment of the call.
        return AdSdk.getMetricsHelper().isActive();
    }

    @Override
    public boolean isVerified() {
        return LoginSdkManager.getInstance().getConfig().isAppKeyAllowed();
    }

    @Override
    public String hashValue(String value) {
        return AdUtils.buildRequestBody(value);
    }

    @Override
    public String getRegion() {
        return AdUtils.getChannelId();
    }

    public static boolean alwaysFalse(int i, int i1) {
        return false;
    }

    public static void noOp(long l, int i) {}

    @Override
    public String getName() {
        return SessionServiceHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        // No version is reported; callers receive null.
        return null;
    }

    /**
     * This flag and the next six all return the controller's isEnabled(), so they always agree
     * with each other.
     */
    @Override
    public boolean isEnabled() {
        return ServiceLocator.getController().isEnabled();
    }

    @Override
    public boolean isAvailable() {
        return ServiceLocator.getController().isEnabled();
    }

    @Override
    public boolean isSessionValid() {
        return ServiceLocator.getController().isEnabled();
    }

    @Override
    public boolean isSessionActive() {
        return ServiceLocator.getController().isEnabled();
    }

    @Override
    public boolean isAdEnabled() {
        return ServiceLocator.getController().isEnabled();
    }

    @Override
    public boolean isToolPanelEnabled() {
        return ServiceLocator.getController().isEnabled();
    }

    @Override
    public boolean isAudited() {
        return ServiceLocator.getController().isEnabled();
    }

    @Override
    public boolean isOnlineServiceEnabled() {
        // Read from the controller's own isOnlineServiceEnabled flag, so it can differ from the
        // seven isEnabled()-based flags above.
        return ServiceLocator.getController().isOnlineServiceEnabled();
    }
}
