/*
 * An abstract Application base that wires up login, splash, image, config and floating-window SDKs
 * once per process, with subclasses supplying the AdConfig2 and optional hooks whose defaults are
 * null, false, true or 0. onCreate publishes the singleton and caches the config, then branches by
 * process. In the main process it starts services, login and splash setup and the ConfigManager
 * loader callback, gating some steps on stored privacy consent. Other processes get services only
 * when named ":channel", then force androidx startup discovery reflectively. Every process
 * finishes by silencing the hidden-API warning, initializing ConfigManager with custom plugins
 * and, when a callback is given, the float window.
 */
package app.core.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.floatwindow.FloatCallback;
import app.floatwindow.FloatManager;
import app.network2.NetworkService;
import app.settings2.Action;
import app.settings2.AdConfig2;
import util.AdCacheVerifier;
import app.util3.AppInfo2;
import app.util3.AppInitializer2;

import com.app.base.sdk.LoginSdkManager;
import app.sdk.core.activity.SplashManager;
import app.core.base.launch.RequestHandler;
import app.sdk.core.activity.PrivacyActivity;
import adsdk.core.impl.loader.GlideImageLoader;

import config.ConfigManager;
import config.SdkPlugin;

import com.bumptech.glide.request.target.ViewTarget;
import com.netflow.goldmedalgem.R;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseApplication extends Application {

    /**
     * Read once through getConfig and cached; onCreate calls getDeviceId on the result straight
     * away, so returning null makes startup throw.
     */
    public abstract AdConfig2 getAppConfig();

    public boolean isDebugBuild() {
        return false;
    }

    public FloatCallback getInitializer() {
        return null;
    }

    public int getStartOption() {
        return 0;
    }

    public ConfigManager.LoaderCallback getLoaderCallback() {
        return null;
    }

    public boolean isPrivacyEnabled() {
        return true;
    }

    public Action getStartupInfo() {
        return null;
    }

    public List<SdkPlugin> getCustomPlugins() {
        return null;
    }

    public Class<? extends Activity> getLaunchActivity() {
        return null;
    }

    public RequestHandler getRequestHandler() {
        return null;
    }

    /**
     * Assigned at the start of onCreate, so it is null before that and set before any SDK
     * initializer below runs.
     */
    public static BaseApplication instance;

    /**
     * Filled lazily by getConfig from getAppConfig.
     */
    private AdConfig2 config;

    /**
     * Gates both initSdkInfo and initServices; with this default false both return without doing
     * anything.
     */
    public boolean isSdkAllowed() {
        return false;
    }

    /**
     * Each reflective step has its own try so that a failure in the first still lets the second
     * run; exceptions are only printed.
     */
    private void disableHiddenApiWarning() {
        /* 屏蔽 HIDDEN API 使用报错提示 */
        try {
            Class clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor constructor = clazz.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class cls = Class.forName("android.app.ActivityThread");
            // currentActivityThread is static, hence invoke(null); setting mHiddenApiWarningShown
            // on that instance makes the platform treat the warning as already shown.
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // Application.getProcessName needs API 28, the same level where WebView refuses one data
        // directory shared by several processes; the suffix must be set before any WebView is
        // created in the process, which is why it happens this early.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                // 在辅助进程中使用 WebView 必须添加这一句
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    public final String logTag = "aphoqro0";

    @Override
    public void onCreate() {
        super.onCreate();
        // Glide requires its view tag id to be set before any load into a view, so this runs
        // first.
        ViewTarget.setTagId(R.id.glideTag);
        instance = this;

        AdConfig2 config = getConfig();
        AdCacheVerifier.verify(getApplicationContext(), config.getDeviceId());

        // Read once here and reused for both consent-gated steps in the main process.
        boolean isPrivacyConsented = PrivacyActivity.hasShownPrivacy(this);
        if (AppInfo2.isMainProcess(this)) {
            initServices();
            if (isPrivacyConsented) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }

            // initialize must come before setAccountInfo and initSdk; initSdk depends only on
            // isPrivacyEnabled (true by default), not on stored consent.
            LoginSdkManager.getInstance().initialize(this,config);
            LoginSdkManager.getInstance().setAccountInfo(getStartupInfo());
            if (isPrivacyEnabled()) {
                LoginSdkManager.getInstance().initSdk(this);
            }

            if (isPrivacyConsented) {
                AppInitializer2.initialize(this);
            }

            SplashManager.getInstance().initWithConfig(this, getRequestHandler());
            QfqImageUtil.init(new GlideImageLoader());

            // A null hook is replaced by a callback that answers null for every scheme, so
            // ConfigManager always receives a non-null callback before its init below.
            ConfigManager.LoaderCallback callback = getLoaderCallback();
            if (callback == null){
                callback = scheme -> null;
            }
            ConfigManager.getInstance().setLoaderCallback(callback);

        } else {
            // The ":channel" process starts services and confirms privacy without checking stored
            // consent.
            if (QfqSystemUtil.getProcessName(getApplicationContext()).endsWith(":channel")) {
                initServices();
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            // Calls AppInitializer's private discoverAndInitialize so its startup initializers
            // also run in this non-main process; any reflective failure is printed and ignored.
            AppInitializer startup = AppInitializer.getInstance(this);

            try {
                Method method = startup.getClass().getDeclaredMethod("discoverAndInitialize");
                method.setAccessible(true);
                method.invoke(startup);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        disableHiddenApiWarning();
        // Runs in every process, after the main-process branch has already set the loader
        // callback.
        ConfigManager.getInstance().init(getApplicationContext(), getCustomPlugins());


        FloatCallback floatCallback = getInitializer();
        if (floatCallback != null) {
            FloatManager.getInstance().init(this, floatCallback);
        }
    }

    /**
     * Copies config fields one to one into a QfqSdkInfo and hands it to QfqService.
     */
    public void initSdkInfo() {
        if (!isSdkAllowed()) {
            return;
        }

        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        AdConfig2 appConfig = getConfig();
        qfqSdkInfo.setAppId(appConfig.getDefaultAppKey());
        qfqSdkInfo.setAppName(appConfig.getPolicyVersion());
        qfqSdkInfo.setDebug(appConfig.isPrivacyAccepted());
        qfqSdkInfo.setLogEnabled(appConfig.isConsentGiven());
        qfqSdkInfo.setCustomConfig(appConfig.getExtras());
        QfqService.getInstance().setSdkInfo(qfqSdkInfo);
    }

    /**
     * The isSdkAllowed check is repeated inside initSdkInfo; NetworkService is registered only
     * after the SDK info is set.
     */
    public void initServices() {
        if (!isSdkAllowed()) {
            return;
        }

        initSdkInfo();
        QfqService.getInstance().addService(new NetworkService());
    }

    /**
     * Not synchronized; if getAppConfig returns null it is called again on the next access.
     */
    public AdConfig2 getConfig() {
        if (config == null) {
            config = getAppConfig();
        }
        return config;
    }

}
