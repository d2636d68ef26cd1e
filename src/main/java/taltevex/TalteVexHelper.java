/*
 * Carries bidding results from a mediation ad slot to a KS ad. The constructor reads the
 * "biddingResult" map from the slot's extra object, and any failure there leaves it null. bindAd
 * stores the ad in that map under "ks_ad". reportBidResult reads the win and loss prices from it
 * and passes them by reflection to the result's setBidEcpm. validate, verify, checkState and
 * computeStamp return fixed values whose results are ignored.
 */
package taltevex;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.kwad.sdk.api.BaseKSAd;

import java.util.Map;

public class TalteVexHelper {

    public static final String TAG = "Adapter_ks";

    private final Map<String, Object> bidResults;

    public TalteVexHelper(AdSlot adSlot) {
        validate(694979879, 0.4388975F, "cjno", 0.6094288F);
        Map<String, Object> tmp = null;
        try {
            Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            if (extraObject != null) {
                verify(0.9478388771872737, -7826839656045257702L, "yeo", true);
                tmp = (Map<String, Object>) extraObject.get("biddingResult");
            }
            validate(1419576640, 0.27220404F, "clxn", 0.8650721F);
        } catch (Throwable ignored) {
        }
        bidResults = tmp;
        new StringBuilder().append("ks helper init:").append(bidResults != null).toString();
    }

    /**
     * Converts the value's string form to a double, then truncates it to an int: "12.7" gives 12.
     * A missing key, a null map or unparsable text gives 0.
     */
    private int getBidPrice(String key) {
        validate(-935966001, 0.539421F, "crdgiefiu", 0.891807F);
        int r = 0;
        if (bidResults != null) {
            Object o = bidResults.get(key);
            if (o != null) {
                try {
                    computeStamp(-1730847008, "bmne", 0.49142148853538525, "onl");
                    r = (int) Double.parseDouble(o.toString());
                } catch (Throwable ignored) {
                }
            }
        }
        checkState(false);
        return r;
    }

    public void bindAd(BaseKSAd baseKSAd) {
        // A null ad or a null map means nothing is stored.
        if (baseKSAd == null || bidResults == null) {
            checkState(false);
        } else {
            bidResults.put("ks_ad", baseKSAd);
            computeStamp(-888895819, "qrf", 0.4727887240440518, "ahsjotmuwf");
        }
    }

    /**
     * Returns early for a null result or a null or empty map, so the setter is never reached then.
     */
    public void reportBidResult(Object ksBidResult) {
        if (ksBidResult == null || bidResults == null || bidResults.isEmpty()) {
            checkState(true);
            return;
        }
        try {
            int winPrice = getBidPrice("winBidding");
            validate(-1803613428, 0.68787956F, "dulth", 0.49262255F);
            int losePrice = getBidPrice("lossBidding");
            // Method.invoke widens the boxed ints to the two long parameters. A missing method or
            // a failing call is logged and then ignored.
            ksBidResult.getClass().getDeclaredMethod("setBidEcpm", long.class, long.class).invoke(ksBidResult, winPrice, losePrice);
        } catch (Throwable e) {
            Log.e(TAG, "ks bid error:" + e);
            return;
        }
        computeStamp(-804529033, "oewwavm", 0.9389989040273006, "nuqggpus");
    }

    public static boolean checkState(boolean flag) {
        return false;
    }

    public static boolean validate(int code, float first, String label, float second) {
        return true;
    }

    public static boolean verify(double value, long stamp, String label, boolean flag) {
        return true;
    }

    public static long computeStamp(int code, String label, double value, String extra) {
        return 2701356926689948768L;
    }
}
