/*
 * Reply for the coin and withdraw page, grouping bind state, per-amount withdraw items and
 * check-in status.
 */
package app.client.core.model;

import java.util.List;

public class BindInfoResponse {

    //绑定情况
    public BindInfo bind;

    //各额度签到状态列表
    public List<WithdrawItem> list;

    //签到状态
    public CheckInStatus additional;

    //是否绑定微信 1 是,0否
    public int wechat;

    //当日看视频次数
    @Deprecated
    public int todayVideoTime;

}
