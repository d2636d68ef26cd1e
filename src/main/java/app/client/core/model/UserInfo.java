/*
 * User session data such as the ext of ApiResponse, held in private fields behind getters and
 * setters that store and return values unchanged, with no checks or derived values. Both
 * timestamps are strings while today is a long.
 */
package app.client.core.model;

/**
 * 用户信息
 */
public class UserInfo {
    private String ts;//时间戳
    private String systime;//时间戳
    private String sc;//秘钥
    private long today;//当前日期

    /**
     * Cash is kept as a double, while coin is a whole count in an int.
     */
    private double cash;//现金
    private int coin;//硬币
    private String token;//唯一标示
    private int ltype;//登录类型

    private String uid;//用户id

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Setters store values as given, with no range or null checks.
     */
    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
