package app.user;

/** The signed-in user's profile as the user service hands it out. */
public class UserInfo {
    public String userId;
    public String name;
    public String nickname;
    public String idCard;
    public String mobile;
    public String avatar;
    public String time;
    public boolean newMember;
    public int alipayFlag;
    public int wechatFlag;
    public String shareCode;

    public boolean isWechatBound() {
        return wechatFlag == 1;
    }

    public boolean isAlipayBound() {
        return alipayFlag == 1;
    }
}
