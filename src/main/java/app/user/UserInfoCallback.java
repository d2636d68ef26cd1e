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
    public String systime;
    public String ts;
    public String token;
    public int ltype;
    public String uid;
    public String sc;
    public long today;

    public UserInfoCallback() {
    }

    /** The ext fields of a response as read one by one. */
    public UserInfoCallback(String systime, String ts, String token, int ltype, String uid, String sc,
                            int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.balance = coin;
        this.today = today;
        this.balanceYuan = String.valueOf(cash);
    }
}
