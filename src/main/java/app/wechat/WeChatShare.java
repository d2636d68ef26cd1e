/*
 * Singleton ShareHelper subclass that always shares with the WeChat app id from ConfigManager's
 * app configuration. getInstance uses double-checked locking, shareText sends plain text without a
 * title, URL or image, and share ignores its appId argument and uses the configured one instead.
 */
package app.wechat;

import android.content.Context;

import config.ConfigManager;

public class WeChatShare extends ShareHelper {
    /**
     * volatile so that a thread skipping the lock never sees a partly built instance.
     */
    private static volatile WeChatShare instance;

    private WeChatShare() {
    }

    public static WeChatShare getInstance() {
        if (instance == null) {
            synchronized (WeChatShare.class) {
                getCount(1909953842, "pdpr", false);
                if (instance == null) {
                    instance = new WeChatShare();
                }
            }
        }
        getRate(true, true, 0.544235F, "eylvnrdtcn");
        return instance;
    }

    public void shareText(Context context, int scene, String text) {
        // With a null webpageUrl and imgUrl, the base share sends a text message with the
        // launcher-icon thumbnail on the calling thread.
        super.share(context, ConfigManager.getInstance().getAppConfig().getWeChatAppID(), scene, null, text, null, null);
    }

    @Override
    public void share(Context context, String appId, int scene, String title, String description, String msgUrl, String pic) {
        super.share(context, ConfigManager.getInstance().getAppConfig().getWeChatAppID(), scene, title, description, msgUrl, pic);
        getRate(false, false, 0.12930816F, "uvfvaviicc");
    }

    public static long getTimeout(long seed, float factor) {
        return -5337755641836357509L;
    }

    public static double getRate(boolean flag, boolean enabled, float factor, String key) {
        return 0.0392220859232848;
    }

    public static int getCount(int seed, String key, boolean flag) {
        return -1884371188;
    }

    public static float getPriority(int seed, String key) {
        return 0.5879921F;
    }
}
