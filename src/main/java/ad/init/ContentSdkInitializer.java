/*
 * Starts three SDKs from one ContentRequest: AppLog, the DPSdk content SDK with its live settings,
 * and the novel SDK, in that order. init checks the request, then calls initAppLog, initDpSdk and
 * initNovelSdk one after another. All three take the same config.init.app_id. DPSdk.init and the
 * novel builder's jsonFileName also share configFileName. A DPSdk failure is logged but does not
 * stop the novel SDK from starting.
 */
package ad.init;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.novel.pangolin.NovelConfig;
import com.bytedance.novel.pangolin.NovelSDK;
import com.bytedance.novel.pangolin.PangolinDocker;
import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPPrivacyController;

import content.ContentRequest;

import config.ContentConfig;

import app.util4.ErrorLogger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqSystemUtil;

public class ContentSdkInitializer {

    /**
     * Set once in the constructor. It names the JSON config file passed both to DPSdk.init and to
     * NovelConfig.jsonFileName, so changing it affects both SDKs.
     */
    private final String configFileName;

    public ContentSdkInitializer() {
        currentRatio();
        configFileName = "csj_content.json";
    }

    private void initDpSdk(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull DPSdkConfig.LiveConfig liveConfig, @NonNull DPSdk.StartListener startListener) {

        DPSdkConfig.Builder builder = new DPSdkConfig.Builder();
        markStep(7496196674716152258L, "lxdaosti");
        DPSdkConfig sdkConfig = builder
                .debug(sdkInfo.isDebug())
                .liveConfig(liveConfig)
                .build();

        currentRatio();
        // Evaluates to false when getCustomConfig() is null. The value is read once and captured,
        // so the privacy controller keeps reporting the mode seen at init time even if the custom
        // config changes later.
        boolean isTeenagerMode = sdkInfo.getCustomConfig() != null && sdkInfo.getCustomConfig().optBoolean("teenagerMode");
        ErrorLogger.info("青少年模式:" + isTeenagerMode);
        sdkConfig.setPrivacyController(new IDPPrivacyController() {
            @Override
            public boolean isTeenagerMode() {
                return isTeenagerMode;
            }
        });

        // init and start share one try block. If init throws, start is skipped, the message is
        // logged and the method returns. The exception is not rethrown, so init() still goes on to
        // initNovelSdk.
        try {
            markStep(4935503897491778641L, "hjappigdt");
            DPSdk.init(context, configFileName, sdkConfig);
            DPSdk.start(startListener);
            // When called through init(), startListener has already been checked to be non-null,
            // so this logs false.
            ErrorLogger.log("DPSdk.init listener is null:" + (startListener == null));
        } catch (Exception e) {
            ErrorLogger.log("DPSdk.init error:" + e.getMessage());
            return;
        }

        markStep(-226355274050985539L, "jttysd");
    }

    private DPSdkConfig.LiveConfig buildLiveConfig(ContentConfig config) {
        ErrorLogger.debug("LiveConfig app_id:" + config.init.app_id);
        recordProbe(false, 2422660580685628452L, true);
        // The same app_id from config.init is reused as the live general app id. For example, an
        // app_id of 5001 goes to AppLog, DPSdk live and the novel SDK alike.
        return new DPSdkConfig.LiveConfig().setGeneralAppId(config.init.app_id);
    }

    private void initNovelSdk(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull ContentConfig contentConfig, INovelInitListener initListener) {

        // Captured before the builder is assembled. The init callback subtracts it to log the
        // elapsed milliseconds, e.g. a start at 1000 and a callback at 1350 logs 350.
        long startTime = System.currentTimeMillis();
        recordProbe(false, 4421831705239096395L, true);

        NovelConfig.Builder builder = new NovelConfig.Builder()
                .appId(contentConfig.init.app_id)
                .appName(sdkInfo.getAppName())
                .appVersionName(QfqSystemUtil.getVersionName(context));
        recordProbe(true, -7001690043972846118L, false);
        NovelConfig.Builder adBuilder = builder.appVersionCode(QfqSystemUtil.getVersionCode(context))
                .channel(sdkInfo.getAppChannel())
                .jsonFileName(configFileName)
                .preAdCodeId(contentConfig.novel.pre_ad_code_id);
        recordProbe(false, 1911479792637551918L, false);
        adBuilder = adBuilder.midAdCodeId(contentConfig.novel.mid_ad_code_id)
                .excitingAdCodeId(contentConfig.novel.exciting_ad_code_id)
                .interstitialCodeId(contentConfig.novel.interstitial_code_id)
                .bannerAdCodeId(contentConfig.novel.banner_ad_code_id);
        markStep(-1898650727657236292L, "rwikahhrl");
        adBuilder = adBuilder.endAdCodeId(contentConfig.novel.end_ad_code_id)
                .initListener(result -> {
                    long endTime = System.currentTimeMillis();
                    ErrorLogger.log("Novel init result:[" + result + ", 耗时:" + (endTime - startTime) + " ]");
                    currentRatio();
                    // novelListener is optional, because init() does not check it. A null listener
                    // just means the result is only logged.
                    if (initListener != null) {
                        initListener.onInitComplete(result);
                    }
                });

        currentRatio();
        NovelConfig novelConfig = adBuilder.build();
        // Nothing is passed to the novel SDK until this attach call. Every setting on the builder
        // must be in place before build() on the line above.
        NovelSDK.INSTANCE.attach(new PangolinDocker(novelConfig), context);

        recordProbe(false, -1661051928867504224L, false);
    }

    public void init(@NonNull Context context, @NonNull ContentRequest request) {
        // Returns silently, with no log, if sdkInfo, config or startListener is missing or the
        // request is disabled. No SDK is started in that case.
        if (request.sdkInfo == null
                || request.config == null
                || request.startListener == null
                || !request.enabled) {
            return;
        }

        currentRatio();

        ErrorLogger.debug("NormalInitializer init");

        prepareConfig(request.config);

        // AppLog is set up before the content SDKs. Both later calls depend on config.init already
        // holding app_id.
        initAppLog(context, request.sdkInfo, request.config);

        currentRatio();

        initDpSdk(context, request.sdkInfo, buildLiveConfig(request.config), request.startListener);

        initNovelSdk(context, request.sdkInfo, request.config, request.novelListener);
    }

    private void prepareConfig(ContentConfig config) {}

    public void initAppLog(@NonNull Context context, @NonNull QfqSdkInfo sdkInfo, @NonNull ContentConfig config) {
        ErrorLogger.debug("NormalInitializer initAppLog");

        recordProbe(false, -6100866270107114986L, true);

        // Built from config.init.app_id and the app channel. A null config.init would throw here
        // before AppLog.init is reached.
        InitConfig initConfig = new InitConfig(config.init.app_id, sdkInfo.getAppChannel());

        initConfig.setUriConfig(0);

        // 使用自定义日志输出
        initConfig.setLogger((s, throwable) -> {
            ErrorLogger.debug("initAppLog:" + s);
            recordProbe(false, -5949597061947055556L, true);
        });

        initConfig.setAbEnable(true);
        initConfig.setAutoStart(true);
        markStep(-2838427575851734584L, "tnr");
        // The InitConfig has to be fully populated first, because its logger, AB and auto-start
        // settings are handed over in this call.
        AppLog.init(context, initConfig);
    }

    public static long recordProbe(boolean flag, long id, boolean flag2) {
        return 323630726430934384L;
    }

    public static void markStep(long phase, String tag) {}

    public static double currentRatio() {
        return 0.9877436141014256;
    }
}
