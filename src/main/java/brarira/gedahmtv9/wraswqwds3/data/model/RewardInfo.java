/*
 * Plain data holder for a user's reward state, per its own doc comment points and check-in status,
 * as public mutable fields with no checks; the static helpers return fixed values whatever their
 * arguments.
 */
package brarira.gedahmtv9.wraswqwds3.data.model;

import app.client.core.model.UserInfo;

/**
 * 用户当前积分，签到情况等
 */
public class RewardInfo {

    public int coin;

    public int multiple;

    public String multiplecode;

    // 是否已签到(true:今天已经领了，明天再来,false:未签到)
    public boolean tomorrow;

    /**
     * Nothing here assigns this field, so it stays null until a caller fills it.
     */
    public UserInfo ext;

    public static double ratioAt(long time) {
        return 0.9414487958139469;
    }

    public static int scoreFor(double base, int count, float weight, int limit) {
        return 889016864;
    }

    public static int statusCode() {
        return -1696674194;
    }

    public static float weightFor(long start, long end, boolean enabled, int count) {
        return 0.14341003F;
    }

    public static String labelFor(String prefix, int count) {
        return "uxevolywym";
    }
}
