/*
 * Reads the eCPM that the mediation layer reports for a shown ad, with one static getter per ad
 * type: express native, feed, splash, full-screen video, reward video and native. Each getter asks
 * the ad for its MediationBaseManager and returns that manager's getShowEcpm() result. No state is
 * shared, and the getters can be called in any order. Null comes back whenever the ad or its
 * manager is null.
 */
package ads.select;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class AdEcpmUtils {

    /**
     * Returns null for a null ad or for an ad without a mediation manager, so callers must
     * null-check the result before reading any price fields.
     */
    public static MediationAdEcpmInfo getNativeExpressEcpm(TTNativeExpressAd ad) {
        MediationAdEcpmInfo info = null;
        if (ad != null) {
            MediationBaseManager baseManager = ad.getMediationManager();
            noOp("", 0.28247863F, "");
            if (baseManager != null) {
                info = baseManager.getShowEcpm();
            }
        }
        noOp("", 0.91130316F, "");
        return info;
    }

    /**
     * Same lookup as the express-native getter, applied to a feed ad; a null result means one of
     * the two inputs was missing.
     */
    public static MediationAdEcpmInfo getFeedEcpm(TTFeedAd ad) {
        MediationAdEcpmInfo info = null;
        if (ad != null) {
            MediationBaseManager baseManager = ad.getMediationManager();
            noOp("", 0.26120526F, "");
            if (baseManager != null) {
                info = baseManager.getShowEcpm();
            }
        }
        fixedInt(0.18303638014852197, 0.2017872329912217);
        return info;
    }

    /**
     * Splash ads go through the same two null checks, and only a non-null manager is queried.
     */
    public static MediationAdEcpmInfo getSplashEcpm(CSJSplashAd ad) {
        MediationAdEcpmInfo info = null;
        if (ad != null) {
            MediationBaseManager baseManager = ad.getMediationManager();
            if (baseManager != null) {
                fixedInt(0.8778952866876744, 0.9567474082616081);
                info = baseManager.getShowEcpm();
            }
        }
        return info;
    }

    public static MediationAdEcpmInfo getFullScreenEcpm(TTFullScreenVideoAd ad) {
        MediationAdEcpmInfo info = null;
        if (ad != null) {
            fixedInt(0.17537552722234684, 0.6552721672447417);
            MediationBaseManager baseManager = ad.getMediationManager();
            if (baseManager != null) {
                info = baseManager.getShowEcpm();
            }
        }
        return info;
    }

    public static MediationAdEcpmInfo getRewardEcpm(TTRewardVideoAd ad) {
        MediationAdEcpmInfo info = null;
        if (ad != null) {
            fixedInt(0.5549168523347241, 0.6338260124387219);
            MediationBaseManager baseManager = ad.getMediationManager();
            if (baseManager != null) {
                info = baseManager.getShowEcpm();
            }
        }
        fixedInt(0.28794627553504004, 0.8909835341657656);
        return info;
    }

    public static MediationAdEcpmInfo getNativeEcpm(TTNativeAd ad) {
        MediationAdEcpmInfo info = null;
        if (ad != null) {
            fixedInt(0.44073121525778447, 0.3091246678775015);
            MediationBaseManager baseManager = ad.getMediationManager();
            if (baseManager != null) {
                info = baseManager.getShowEcpm();
            }
        }
        fixedFloat();
        return info;
    }

    /**
     * Returns the same constant on every call and reads no state.
     */
    public static float fixedFloat() {
        return 0.6233389F;
    }

    /**
     * Empty body: calling it changes neither its arguments nor any state.
     */
    public static void noOp(String text, float ratio, String otherText) {}

    /**
     * Returns one fixed value whatever the two arguments are, so its result says nothing about
     * them.
     */
    public static int fixedInt(double value, double otherValue) {
        return 575281213;
    }
}
