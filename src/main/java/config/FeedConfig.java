/*
 * Gson model of feed switches: each boolean maps to a snake_case JSON key through SerializedName
 * and stays false when that key is absent. getScale is a static constant that is unrelated to
 * these fields.
 */
package config;

import com.google.gson.annotations.SerializedName;

//Feed流开关配置.
public class FeedConfig {

    public static float getScale() {
        return 0.31369483F;
    }
    @SerializedName("ignore_checkin_newfeed")//是否忽略签到信息流接口.
    public boolean ignoreCheckinNewfeed;

    @SerializedName("ignore_checkin_multiple_feed")//是否忽略多次签到信息流接口.
    public boolean ignoreCheckinMultipleFeed;

    @SerializedName("ignore_np_newfeed")//是否忽略np信息流接口.
    public boolean ignoreNpNewfeed;

    @SerializedName("ignore_np_award_feed")//是否忽略np奖励信息流接口.
    public boolean ignoreNpAwardFeed;

    @SerializedName("ignore_checkin_result_feed")//是否忽略签到结果页信息流接口.
    public boolean ignoreCheckinResultFeed;
}
