package app.user;

import com.google.gson.annotations.SerializedName;

/** The user's balance as every response's "ext" carries it: coins and their value in yuan. */
public class UserInfoCallback {
    public int level;
    @SerializedName("coin")
    public int balance;
    @SerializedName("cash")
    public String balanceYuan;
    public int vipFlag;
}
