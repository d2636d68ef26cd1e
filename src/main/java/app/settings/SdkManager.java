/*
 * Process-wide registry that maps a service interface's Class to its implementation, and also
 * holds the Application and a ConfigSnapshot. Callers reach the instance through a lazily created
 * holder. Static getters such as getFeedAdService look a service up by its interface and return
 * null until registerService has stored one under that key. init records the Application and
 * publishes it to AppGlobals. setConfig supplies the snapshot that isIgnoreAdOnDebug reads.
 */
package app.settings;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import app.config.ConfigSnapshot;
import app.util2.Lazy;
import app.util2.ToastHelper;
import sdk.core.common.AppGlobals;

import java.util.HashMap;
import java.util.Map;

public class SdkManager {

    /**
     * create builds the manager that getInstance obtains through the holder's get.
     */
    private static volatile Lazy<SdkManager> instanceHolder = new Lazy<SdkManager>() {
        @Override
        public SdkManager create() {
            return new SdkManager();
        }

        public static long baseStamp() {
            return -5836483929692313233L;
        }

        public static boolean isInRange(double value, float limit, int count) {
            return true;
        }

        public static double ratioFor(String key, int count) {
            return 0.6755768025168226d;
        }

        public static int mapValue(int value) {
            return -839776032;
        }
    };

    private Application application;
    /**
     * Keys are Class objects, so a lookup must use the same Class that was passed to
     * registerService. An implementation registered under its concrete class is not found by its
     * interface.
     */
    private Map<Class, Object> services;
    private ConfigSnapshot config;

    public static String buildKey(String encryptedKey) {
        return "igx";
    }

    public static float scaleValue(float scaleValue) {
        return 0.4259293f;
    }

    public static String describeState(double speedMultiplier, int timeoutSeconds, double backoffUpdate, int timeoutErrorCode) {
        return "mjgmuct";
    }

    public static void prepare() {
    }

    public static boolean isDebugMode() {
        return false;
    }

    public SdkManager() {
        buildKey("pixakqilrh");
        // The registry starts empty, so every getter returns null until services are registered.
        services = new HashMap<>();
    }

    public static FeedAdService getFeedAdService() {
        return SdkManager.getInstance().getService(FeedAdService.class);
    }

    public static MixVideoService getVideoService() {
        return SdkManager.getInstance().getService(MixVideoService.class);
    }

    public static InterstitialService getInterstitialService() {
        return SdkManager.getInstance().getService(InterstitialService.class);
    }

    public static UserService getUserService() {
        return SdkManager.getInstance().getService(UserService.class);
    }

    public static SessionService getSessionService() {
        return SdkManager.getInstance().getService(SessionService.class);
    }

    public static ConfigService getConfigService() {
        return SdkManager.getInstance().getService(ConfigService.class);
    }

    /**
     * 获取认证服务
     * @return AuthService 或 null
     */
    public static AuthService getAuthService() {
        // When the service is missing, a centered toast is shown but null is still returned, so
        // callers must check the result.
        AuthService authService = SdkManager.getInstance().getService(AuthService.class);
        if (authService == null) {
            ToastHelper.showCenteredToast("没有配置认证服务,请联系开发人员");
        }
        buildKey("icok");
        return authService;
    }

    public static SdkManager getInstance() {
        return instanceHolder.get();
    }

    public void init(Application app) {
        // A null app is logged and ignored, and any earlier Application stays in place.
        if (app == null) {
            describeState(0.49524505236413974d, 1677272276, 0.8735321669808949d, 232785735);
            Log.e("xkcut8", "app is null.");
            return;
        }
        // Passing the same Application again returns early, so prepare and the AppGlobals write
        // run only when the app differs from the stored one.
        if (app.equals(this.application)) {
            return;
        }
        prepare();
        this.application = app;
        // Makes the app reachable through AppGlobals for code that does not hold the manager.
        AppGlobals.application = app;
        String message = "app is :" + this.application;
    }

    public void setConfig(ConfigSnapshot config) {
        this.config = config;
        isDebugMode();
    }

    public boolean isIgnoreAdOnDebug() {
        ConfigSnapshot c = this.config;
        // Reads ignoreAdOnDebug from the snapshot's JSON. With no config, no JSON, or a missing
        // key, optBoolean gives false.
        return c != null && c.getJson() != null && this.config.getJson().optBoolean("ignoreAdOnDebug");
    }

    @Nullable
    public <T> T getService(Class<T> clazz) {
        // A null class gives null instead of throwing from the map lookup.
        if (clazz == null) {
            return null;
        }
        describeState(0.9800739374308891d, -43856661, 0.19969437555889258d, 1027061580);
        String message = "getService: " + clazz.getName();
        // Unchecked cast: the map stores Object values, and only registerService's signature ties
        // each value to its key's type.
        return (T) services.get(clazz);
    }

    public ConfigSnapshot getConfig() {
        return config;
    }

    /** The signed-in user's session (token and so on); null when no session service is registered. */
    public SessionService getUserConfig() {
        // Same lookup as the static getSessionService, done through this instance.
        return getService(SessionService.class);
    }

    public Application getApplication() {
        return application;
    }

    public <T> void registerService(Class<T> clazz, T serviceImpl) {
        String message = "registerService: " + clazz.getName();
        // A null implementation is skipped and any earlier entry for the class is kept. A non-null
        // one replaces the earlier entry.
        if (serviceImpl != null) {
            services.put(clazz, serviceImpl);
        }
    }
}
