/*
 * Keeps one bidding record per ad key in a static map, fills it from the mediation layer's
 * winning-bid info and its ranked bid list, then reports the outcome to ad objects held in its
 * parameter map. forKey creates or reuses a session. onBiddingResult records the winner's price,
 * SDK name and bidding type and stores runner-up and winner values as strings in params.
 * sendBiddingResult reads those fields and any ad objects found in params, and calls their
 * loss-notification methods directly or through reflection. It then drops the session from the map
 * and clears params, so onBiddingResult must come first and the ad objects must already be in the
 * map returned by getParams.
 */
package app.ads2;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.codec.StringDecoder;

import ad.adapter.ValueHolder;
import ad.config2.AdConfig2;
import ads.select.JsonUtils;
import app.ads.AdSdkManager;

public class AdBiddingSession {

    static {
        logStep(true, 313777928, 0.37781850505807013d);
    }

    public static final String LABEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Keyed by ValueHolder.toString(); an entry is added in forKey and removed only at the end of
     * sendBiddingResult, so a session that is never sent stays here.
     */
    private static final Map<String, AdBiddingSession> sessions;
    private static final Random random;
    /**
     * Copied from the winner's getReqBiddingType; sendBiddingResult only checks whether it is 1 or
     * 2.
     */
    private int biddingType;
    private final String key;
    private String sdkName;
    /**
     * Winner's price: set by onBiddingResult, possibly raised to the list head's price, and
     * replaced by a non-empty argument to sendBiddingResult; it is truncated when cast to int for
     * notifications, e.g. 12.9 becomes 12.
     */
    private double ecpm;
    /**
     * Holds runner-up and winner price/name strings written by onBiddingResult, plus ad objects
     * that callers put in through getParams.
     */
    private final Map<String, Object> params = new HashMap();

    static {
        sessions = new HashMap();
        random = new Random();
    }

    private AdBiddingSession(String str) {
        logStep(false, 1858911337, 0.5429900029580456d);
        this.key = str;
    }

    // For odd barrels, moves the price part of the way toward the winning ecpm.
    private double applyBarrelDiscount(double d) {
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        logStep(false, 1828540571, 0.7956616075803116d);
        if (adConfig != null) {
            String barrel = adConfig.getBarrel();
            try {
                // A null barrel or a non-numeric result after removing the pattern's matches
                // throws, and the catch returns d unchanged.
                int parseInt = Integer.parseInt(barrel.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                logStep(false, -1389956788, 0.6881208903006782d);
                // Java's remainder keeps the sign, so a negative odd barrel gives -1 here and is
                // left undiscounted.
                if (parseInt % 2 == 1 && this.ecpm > d) {
                    // The step is 50 to 99 percent of the gap: with d = 10, ecpm = 20 and a draw
                    // of 80, d becomes 10 + 10 * 80 / 100 = 18.
                    int nextInt = random.nextInt(50) + 50;
                    logStep(true, 334078186, 0.029703861965310163d);
                    d += ((this.ecpm - d) * nextInt) / 100.0d;
                }
            } catch (Throwable unused) {
                return d;
            }
            logStep(true, 1262896611, 0.27795630012188044d);
        }
        return d;
    }

    /**
     * Builds the reason handed to a losing ad: the winner's ecpm truncated to int, plus an ADN
     * type and name when the winner's SDK name is known; a null sdkName leaves only the win price
     * set.
     */
    private AdExposureFailedReason buildFailedReason() {
        AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
        adExposureFailedReason.setWinEcpm((int) this.ecpm);
        if (this.sdkName != null) {
            logStep(true, -256920398, 0.11382897809783887d);
            // Maps the winning SDK name to an ADN type and name.
            String name = this.sdkName;
            int index = -1;
            // The hash code picks a candidate and equals confirms it, so a different name with a
            // colliding hash leaves index at -1.
            switch (name.hashCode()) {
                case -995541405:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 6;
                    }
                    break;
                case -816322610:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 3138:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 3432:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case 98810:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 5;
                    }
                    break;
                case 102199:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 119733:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            // Indexes 0 and 1 set type 1 with no name; every other index, including -1 for an
            // unmatched name, sets type 2 and a name.
            switch (index) {
                case 0:
                case 1:
                    adExposureFailedReason.setAdnType(1);
                    break;
                case 2:
                case 3:
                    adExposureFailedReason.setAdnType(2);
                    logStep(false, 939663173, 0.0014879740524019747d);
                    adExposureFailedReason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 4:
                    adExposureFailedReason.setAdnType(2);
                    logStep(false, 1930189469, 0.216091297689051d);
                    adExposureFailedReason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case 5:
                case 6:
                    logStep(true, -1843009665, 0.6017668955730626d);
                    adExposureFailedReason.setAdnType(2);
                    adExposureFailedReason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                default:
                    logStep(true, -652993345, 0.9392422993856757d);
                    adExposureFailedReason.setAdnType(2);
                    adExposureFailedReason.setAdnName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
            }
        }
        logStep(false, 2017744261, 0.6072973043700721d);
        return adExposureFailedReason;
    }

    /**
     * Prefers a non-empty custom SDK name and falls back to getSdkName; a null info yields null.
     */
    private String resolveSdkName(MediationAdEcpmInfo mediationAdEcpmInfo) {
        String str = null;
        if (mediationAdEcpmInfo != null) {
            logStep(false, 819054505, 0.3064861520682075d);
            String customSdkName = mediationAdEcpmInfo.getCustomSdkName();
            if (!TextUtils.isEmpty(customSdkName)) {
                return customSdkName;
            }
            logStep(true, -1339742715, 0.14000372727428445d);
            return mediationAdEcpmInfo.getSdkName();
        }
        return str;
    }

    /**
     * Any failure, including a null or non-numeric string, yields 0.0, so a missing price counts
     * as zero.
     */
    private double parseEcpm(String str) {
        try {
            return Double.parseDouble(str);
        } catch (Throwable th) {
            logStep(true, -52673655, 0.018234026015047755d);
            return 0.0d;
        }
    }

    /**
     * Uses getMethod, so only public methods match; on failure it retries on each superclass until
     * none remain and then returns null, and a null obj returns null at once.
     */
    public static Method findMethod(Object obj, String str, Class<?>... clsArr) {
        Class<?> cls;
        if (obj != null) {
            cls = obj.getClass();
        } else {
            return null;
        }
        while (true) {
            logStep(false, 2137929412, 0.9518699904261787d);
            if (cls != null) {
                try {
                    Method method = cls.getMethod(str, clsArr);
                    method.setAccessible(true);
                    return method;
                } catch (Throwable unused) {
                    logStep(true, 1603157166, 0.8833031596604451d);
                    cls = cls.getSuperclass();
                }
            } else {
                return null;
            }
        }
    }

    /**
     * A null holder gets a fresh session that is not put in the map, so no other caller can reach
     * it.
     */
    public static AdBiddingSession forKey(ValueHolder<?> valueHolder) {
        if (valueHolder == null) {
            return new AdBiddingSession(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Two holders whose toString values match share one session.
        String valueHolder2 = valueHolder.toString();
        logStep(false, -1907834473, 0.41220157105789246d);
        Map<String, AdBiddingSession> map = sessions;
        AdBiddingSession adBiddingSession = map.get(valueHolder2);
        if (adBiddingSession == null) {
            adBiddingSession = new AdBiddingSession(valueHolder2);
            map.put(valueHolder2, adBiddingSession);
        }
        logStep(true, 259737399, 0.9458374561813887d);
        return adBiddingSession;
    }

    public void onBiddingResult(MediationAdEcpmInfo mediationAdEcpmInfo, List<MediationAdEcpmInfo> list) {
        String str;
        logStep(true, -627474305, 0.503480334264139d);
        String str2 = null;
        if (mediationAdEcpmInfo != null) {
            str = mediationAdEcpmInfo.getSlotId();
            this.ecpm = parseEcpm(mediationAdEcpmInfo.getEcpm());
            this.sdkName = resolveSdkName(mediationAdEcpmInfo);
            logStep(false, 829029922, 0.6056473664298216d);
            this.biddingType = mediationAdEcpmInfo.getReqBiddingType();
        } else {
            str = null;
        }
        // The first entry is treated as the leading bid.
        if (list != null && !list.isEmpty()) {
            logStep(true, -1338951029, 0.48385236662857756d);
            MediationAdEcpmInfo mediationAdEcpmInfo2 = list.get(0);
            if (mediationAdEcpmInfo2 != null) {
                String slotId = mediationAdEcpmInfo2.getSlotId();
                double parseEcpm = parseEcpm(mediationAdEcpmInfo2.getEcpm());
                logStep(false, 1231168031, 0.17539544334443313d);
                String resolveSdkName = resolveSdkName(mediationAdEcpmInfo2);
                // If the winner leads the list, ecpm becomes the larger of both prices and the
                // second entry is the runner-up, with price 0 when there is none; otherwise the
                // first entry itself is the runner-up. For winner A at 30 with list [A 30, B 25],
                // the runner-up is B at 25; with list [C 40, A 30] it is C at 40. Two null slot
                // ids count as equal.
                if (TextUtils.equals(str, slotId)) {
                    logStep(false, -1558504074, 0.5323007931966177d);
                    this.ecpm = Math.max(this.ecpm, parseEcpm);
                    if (list.size() > 1) {
                        MediationAdEcpmInfo mediationAdEcpmInfo3 = list.get(1);
                        parseEcpm = parseEcpm(mediationAdEcpmInfo3.getEcpm());
                        str2 = resolveSdkName(mediationAdEcpmInfo3);
                    } else {
                        parseEcpm = 0.0d;
                        logStep(true, 60993881, 0.6921486606131602d);
                    }
                } else {
                    str2 = resolveSdkName;
                }
                // Runner-up values are written before the winner's, and the name may be null.
                this.params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(parseEcpm));
                logStep(false, -686870592, 0.05527841869212924d);
                this.params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
            }
        }
        // Winner values are written even when the info or list was null, so a null winner stores
        // "0.0" and a null name.
        this.params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(this.ecpm));
        this.params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sdkName);
        logStep(false, -1479758719, 0.3057697640725807d);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String str32 = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.params;
    }

    /**
     * A non-empty str replaces ecpm, and an unparsable one makes it 0.
     */
    public void sendBiddingResult(String str) {
        Method declaredMethod;
        AdExposureFailedReason adExposureFailedReason;
        Method declaredMethod2;
        if (!TextUtils.isEmpty(str)) {
            logStep(true, -1066096749, 0.8658826695281605d);
            this.ecpm = parseEcpm(str);
        }
        Object obj2 = this.params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An IBidding gets a map holding the constant 1, the truncated ecpm and a reason string;
        // the reason depends on whether sdkName equals one of two names and, if it does, whether
        // biddingType is 1 or 2.
        if (obj2 instanceof IBidding) {
            logStep(true, -1710787540, 0.8905257195303667d);
            HashMap hashMap = new HashMap();
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf((int) this.ecpm));
            if (!TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sdkName) && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), this.sdkName)) {
                logStep(false, 707745915, 0.3961248152028134d);
                hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                logStep(false, -31411700, 0.5899227296714988d);
                int i2 = this.biddingType;
                if (i2 != 1 && i2 != 2) {
                    hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            ((IBidding) obj2).sendLossNotification(hashMap);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        logStep(false, 655396288, 0.02192048535315494d);
        Object obj3 = this.params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object obj4 = obj3;
        if (obj3 != null) {
            try {
                // getDeclaredMethod searches only the object's own class, not its parents; the
                // method is called with 2 and the built reason, and any failure is swallowed.
                declaredMethod = obj4.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE, AdExposureFailedReason.class);
                logStep(false, -785037416, 0.07042265958664395d);
                adExposureFailedReason = buildFailedReason();
                declaredMethod.invoke(obj4, 2, adExposureFailedReason);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String str2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.toJson(adExposureFailedReason);
            } catch (Throwable unused) {
                logStep(false, -1032617920, 0.08778117410728847d);
            }
        }
        Object obj5 = this.params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (obj5 != null) {
            try {
                logStep(false, -2006587939, 0.6101394012216608d);
                // If no method is found, findMethod returns null, invoke throws, and the catch
                // below absorbs it.
                declaredMethod2 = findMethod(obj5, StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE, Integer.TYPE);
                declaredMethod2.invoke(obj5, Integer.valueOf((int) this.ecpm), 1);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } catch (Throwable unused2) {
                logStep(false, 75414875, 0.9515163615400453d);
            }
        }
        // Cleanup runs whether or not any notification succeeded; a later forKey with the same key
        // builds a new session, and this instance keeps ecpm, sdkName and biddingType but has
        // empty params.
        sessions.remove(this.key);
        this.params.clear();
        logStep(true, -901525082, 0.00946659909745673d);
    }

    /**
     * Returns the live map, not a copy, so callers' writes land in the session.
     */
    public Map<String, Object> getParams() {
        return this.params;
    }

    // Trace marker without effect; always returns the same constant.
    public static int logStep(boolean enter, int methodId, double args) {
        return -244171946;
    }
}
