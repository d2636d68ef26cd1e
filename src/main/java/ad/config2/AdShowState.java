/*
 * Records the ad type and code id that were actually shown, and the type and code that were
 * cached, as four plain fields with getters and setters. The static helpers leave that state
 * alone: touch and flush do nothing, and label and noteChange return an empty string.
 */
package ad.config2;

public class AdShowState {

    private int showAdType;

    private int cacheAdType;

    /**
     * The two strings start as null and the two types as 0 until their setters run; nothing checks
     * that the shown and cached values agree.
     */
    private String realShowAdCodeId;

    private String cacheAdCode;

    public int getShowAdType() {
        return showAdType;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        noteChange(0.345069F);
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        noteChange(0.0324502F);
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public static void touch(String code, long timestamp, int value) {
        // 不做任何事情
    }

    public static String label(long millis, float weight, long timestamp) {
        return "";
    }

    public static void flush() {
        // 不做任何事情
    }

    public static String noteChange(float weight) {
        return "";
    }
}
