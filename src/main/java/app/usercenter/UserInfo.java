package app.usercenter;

import com.google.gson.annotations.SerializedName;

/**
 * 用户信息实体
 */
public class UserInfo  {
    /**
     * Several JSON keys differ from field names, such as "id" to userId and "icon" to avatar.
     * Renaming a field is harmless only while its SerializedName stays.
     */
    @SerializedName("id")
    public String userId;
    /**
     * 姓名
     */
    @SerializedName("name")
    public String name;
    /**
     * 昵称
     */
    @SerializedName("nickname")
    public String nickname;
    /**
     * 身份证号
     */
    @SerializedName("idcard")
    public String idCard;
    /**
     * 手机号
     */
    @SerializedName("mobile")
    public String mobile;
    /**
     * 头像
     */
    @SerializedName("icon")
    public String avatar;
    @SerializedName("time")
    public String time;
    /**
     * 是否为新用户
     */
    @SerializedName("isNewMember")
    public boolean newMember;
    /**
     * 支付宝绑定状态 0，未绑定 1，已绑定
     */
    @SerializedName("alipay")
    public int alipayFlag;
    /**
     * 微信绑定状态 0，未绑定 1，已绑定
     */
    @SerializedName("wechat")
    public int wechatFlag;
    /**
     * 推荐码
     */
    @SerializedName("shareCode")
    public String shareCode;

    /** 1 once the user signed in through a platform in this session. */
    public int loginState;

    /**
     * Only exactly 1 counts as bound. 0, any other value, or a missing field left at 0 reads as
     * unbound.
     */
    public boolean isWechatBound() {
        return 1 == wechatFlag;
    }

    public boolean isAlipayBound() {
        return 1 == alipayFlag;
    }
}
