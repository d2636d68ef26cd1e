package app.adrule;

/** Ad rules of the 7-day withdraw pop-up, read from the asset "day_withdraw_alipay_ad_rule.json". */
public class DayWithdrawAdRule {
    /** True skips preloading the pop-up's feed ad. */
    public boolean ignoreDayWithdrawNewFeed;
}
