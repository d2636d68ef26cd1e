/*
 * Payout platforms a withdraw amount supports, read from keys "zhifubao" and "weixin".
 */
package app.client.core.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {

    @SerializedName(value = "zhifubao")
    public boolean alipay;
    @SerializedName(value = "weixin")
    public boolean wechat;



}
