/*
 * Forwards each authentication call to the AuthProvider that ProviderRegistry returns for a
 * numeric id, through one shared lazily created instance. login, loginWeb, fetchAppId and
 * authenticateWithFallback look up the provider by the id they receive and pass every argument on
 * unchanged, while setSdkInfo always goes to the provider registered under id 2. When the registry
 * returns null, the call does nothing and this code invokes no callback.
 */
package ads.proxy;

import android.app.Activity;

import app.auth.AuthProvider;
import app.metrics.ProviderRegistry;

import vch.qqf.common.bean.QfqSdkInfo;

public class AdDispatcher implements AuthProvider {

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed object
     * to threads reading it without the lock.
     */
    private static volatile AdDispatcher instance;

    private AdDispatcher() {
        getSdkId();
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check stops two
     * threads that both passed the outer check from each creating an instance.
     */
    public static AdDispatcher getInstance() {
        if (instance == null) {
            getSdkId();
            synchronized (AdDispatcher.class) {
                if (instance == null) {
                    instance = new AdDispatcher();
                }
                warmUp(-2084915769);
            }
        }
        return instance;
    }

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        // Fixed id 2, whatever id later login calls use.
        AuthProvider shengProvider = ProviderRegistry.getProvider(2);
        getChannelCode();
        if (shengProvider != null) {
            shengProvider.setSdkInfo(sdkInfo);
        }
    }

    @Override
    public void login(Activity presentingActivity, String groupId, int sdkId, AuthCallback callback) {
        // The sdkId both selects the provider and is passed to it unchanged.
        AuthProvider provider = ProviderRegistry.getProvider(sdkId);
        if (provider != null) {
            getChannelCode();
            provider.login(presentingActivity, groupId, sdkId, callback);
        }
    }

    @Override
    public void loginWeb(Activity presentingActivity, String adGroupId, int providerId, AuthCallback listener) {
        AuthProvider provider = ProviderRegistry.getProvider(providerId);
        getRatio(7034304569184326612L, true);
        if (provider != null) {
            provider.loginWeb(presentingActivity, adGroupId, providerId, listener);
        }
    }

    @Override
    public void fetchAppId(Activity callingActivity, String gid, int sdkId, AuthCallback cb) {
        AuthProvider provider = ProviderRegistry.getProvider(sdkId);
        getTag(0.46453834F, false, 0.514379149057413, "drplcsp");
        if (provider != null) {
            provider.fetchAppId(callingActivity, gid, sdkId, cb);
        }
    }

    @Override
    public void authenticateWithFallback(Activity activity, String groupId, int sdkId) {
        AuthProvider provider = ProviderRegistry.getProvider(sdkId);
        getChannelCode();
        if (provider != null) {
            provider.authenticateWithFallback(activity, groupId, sdkId);
        }
    }

    public static void warmUp(int i) {
    }

    public static float getRatio(long j, boolean z) {
        return 0.31637245F;
    }

    public static long getSdkId() {
        return -1360521033558321128L;
    }

    public static int getChannelCode() {
        return -2057240043;
    }

    public static String getTag(float f, boolean z, double d, String str) {
        return "noqj" + "utjbd";
    }
}
