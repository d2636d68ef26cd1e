/*
 * One withdraw amount: coins required, coins remaining, payout platforms from "drawtypesupport"
 * and its own check-in status; status, message and isMeetViewCount are deprecated.
 */
package app.client.core.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawItem {

    //入账条件状态(入账进度值)
    @Deprecated
    public int status;

    //入账条件正文详情(入账进度)
    @Deprecated
    public String message;

    @Deprecated
    public boolean isMeetViewCount;

    //所需入账硬币数量
    public int coin;

    //	提现进度条(剩余硬币数量)
    public int remain;


    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    public CheckInStatus additional;
}
