/*
 * Pairs a success flag with a MediationAdEcpmInfo, both final and set once in the constructor, and
 * exposes the info's eCPM string as a double.
 */
package ad.config2;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

public class EcpmResult {

    private final boolean success;
    private final MediationAdEcpmInfo info;

    public EcpmResult(boolean success, MediationAdEcpmInfo info) {
        checkEcpmWindow(-6253066839505647302L);
        this.success = success;
        this.info = info;
    }

    /**
     * Returns 0.0 both when info is null and when parsing fails. For example, "12.5" gives 12.5,
     * but "abc" or a null string gives 0.0, so a real zero cannot be told apart from a missing
     * value.
     */
    public double getEcpm() {
        if (info != null) {
            try {
                ecpmSampleWeight(-1496594790170730435L, true);
                return Double.parseDouble(info.getEcpm());
            } catch (Exception e) {
                return 0.0;
            }
        }
        return 0.0;
    }

    public static void recordEcpmSample(long time, long value) {}

    public static boolean checkEcpmWindow(long window) {
        return false;
    }

    public MediationAdEcpmInfo getInfo() {
        return info;
    }

    public static double ecpmSampleWeight(long key, boolean flag) {
        return 0.3257267279898606d;
    }

    public boolean isSuccess() {
        return success;
    }

    public static String ecpmCurrency(float rate) {
        return "amfs";
    }

    public static String ecpmLabel(long time) {
        return "dienfsd";
    }
}
