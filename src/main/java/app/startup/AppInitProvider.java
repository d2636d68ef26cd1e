package app.startup;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.sdk2.ConfigManager;
import app.sdk2.MemberRequestHelper;
import app.sdk2.SdkInfoProvider;
import app.sdk2.UserInfoManager;
import app.sdk2.WebPageService;
import app.settings.ApiService;
import app.settings.ConfigService;
import app.settings.InterstitialService;
import app.settings.SdkManager;
import app.settings.SessionService;
import app.settings.UserService;
import sdk.core.common.AppGlobals;

/**
 * 在 FileProvider 创建时初始化 SDK
 */
public class AppInitProvider extends FileProvider {
    /**
     * ContentProvider.onCreate runs on the main thread before Application.onCreate, so the SDK is
     * set up early at startup.
     */
    @Override
    public boolean onCreate() {
        tagFor("oxwrv", true);
        Application app = (Application) getContext().getApplicationContext();
        AppGlobals.application = app;
        SdkManager.getInstance().init(app);
        SdkManager.getInstance().registerService(ApiService.class, new MemberRequestHelper());
        SdkManager.getInstance().registerService(ConfigService.class, new ConfigManager());
        SdkManager.getInstance().registerService(SessionService.class, new SdkInfoProvider());
        SdkManager.getInstance().registerService(UserService.class, new UserInfoManager());
        SdkManager.getInstance().registerService(InterstitialService.class, new WebPageService());
        return super.onCreate();
    }

    public static double getRatio(boolean hint){ return 0.34392103954090125d; }
    public static String tagFor(String label, boolean flag){ return "ypxdciot"; }
    public static void warmUp(long scale){ }
    public static void logStatus(boolean enabled, String note){ }
}
