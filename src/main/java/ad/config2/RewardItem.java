/*
 * Holds one reward entry: icon, title, ad code, multiple count, optional text, and reward count
 * and unit. All values are given at once through the constructor and can be changed later through
 * setters.
 */
package ad.config2;

public class RewardItem {
    //图标
    private String iconUrl;
    //标题
    private String title;
    //广告编号
    private String adCode;
    //多倍系数
    private int multipleCount;
    //倍率（可有可无）
    private String text;
    //奖励数目
    private String rewardCount;
    //奖励单位
    private String rewardUnit;

    /**
     * There is no no-argument constructor, so all seven values must be given in this order. Five
     * are Strings, so swapped arguments still compile, and nulls are stored as given.
     */
    public RewardItem(String iconUrl, String title,
                      String adCode, int multipleCount,
                      String text, String rewardCount, String rewardUnit) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    /**
     * The count is stored as a String, unlike multipleCount, so no numeric check is made on it
     * here.
     */
    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
