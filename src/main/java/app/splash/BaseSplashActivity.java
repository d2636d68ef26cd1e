package app.splash;

import android.app.Activity;

import org.json.JSONObject;

import adsdk.platform.provider.impl.FeedAdServiceImpl;

import app.callback.ResultForwarder;
import app.core.base.BaseApplication;
import app.sdk.core.activity.SplashManager;
import app.sdk2.ConfigManager;
import app.sdk2.MemberRequestHelper;
import app.sdk2.SdkInfoProvider;
import app.sdk2.UserInfoManager;
import app.sdk2.VideoCacheManager;
import app.sdk2.WebPageService;
import app.settings.ApiService;
import app.settings.ConfigService;
import app.settings.FeedAdService;
import app.settings.InterstitialService;
import app.settings.MixVideoService;
import app.settings.SdkManager;
import app.settings.SessionService;
import app.settings.UserService;
import app.settings2.AdConfig2;
import app.util3.AppInfo2;

import com.app.base.sdk.LoginSdkManager;

import framework.common.kit.AppCore;
import framework.common.kit.splash.SplashOptions;

import remoteconfig.RemoteConfig;

/**
 * Application base (despite its name) of an app that opens through the splash: it joins the app's
 * hooks to {@link BaseApplication}. The app gives its ad settings ({@link #getAdConfig}), its splash
 * settings ({@link #getRequestHandler}), the launcher and main pages and its module factory; before
 * {@code BaseApplication.onCreate} runs, the service implementations are registered with
 * {@link SdkManager} and the module factory with the module {@link config.ConfigManager}.
 */
public abstract class BaseSplashActivity extends BaseApplication {
    private boolean sdkStarted;

    public abstract AdConfig2 getAdConfig();

    public abstract Class getMainClass();

    public abstract config.ConfigManager.ModuleFactory getModuleFactory();

    @Override
    public abstract SplashOptions getRequestHandler();

    @Override
    public abstract Class<? extends Activity> getLaunchActivity();

    /**
     * Runs before the splash settings are handed to {@link SplashManager}.
     */
    public void prepareSplash() {
    }

    /**
     * Runs when the launch splash has ended.
     */
    public void onSplashFinished() {
    }

    @Override
    public AdConfig2 getAppConfig() {
        return getAdConfig();
    }

    /**
     * The module config comes from the app config the server gave (Home/GetAppJsonConfig), as
     * {@link RemoteConfig} holds it; asking also fetches it when none is held, for the next start.
     */
    @Override
    public config.ConfigManager.LoaderCallback getLoaderCallback() {
        return scheme -> {
            JSONObject[] held = new JSONObject[1];
            RemoteConfig.getInstance().requestConfig(json -> held[0] = json);
            return held[0] == null ? null : held[0].toString();
        };
    }

    @Override
    public void onCreate() {
        AppCore.instance = this;
        registerServices();
        config.ConfigManager.getInstance().setModuleFactory(getModuleFactory());
        prepareSplash();
        super.onCreate();
        if (AppInfo2.isMainProcess(this)) {
            LoginSdkManager.getInstance().addCallback(new ResultForwarder(this));
            SplashManager.getInstance().addListener(reason -> onSplashFinished());
        }
    }

    /**
     * Told once the login SDK has started (or failed to); only the first success is kept.
     */
    public void initOnce(boolean success) {
        if (sdkStarted || !success) {
            return;
        }
        sdkStarted = true;
    }

    private void registerServices() {
        SdkManager manager = SdkManager.getInstance();
        manager.init(this);
        manager.registerService(ConfigService.class, new ConfigManager());
        manager.registerService(ApiService.class, new MemberRequestHelper());
        manager.registerService(SessionService.class, new SdkInfoProvider());
        manager.registerService(UserService.class, new UserInfoManager());
        manager.registerService(MixVideoService.class, new VideoCacheManager());
        manager.registerService(FeedAdService.class, new FeedAdServiceImpl());
        manager.registerService(InterstitialService.class, new WebPageService());
        manager.registerService(app.settings.AuthService.class, new app.sdk.core.auth.WechatLoginPlugin());
    }
}
