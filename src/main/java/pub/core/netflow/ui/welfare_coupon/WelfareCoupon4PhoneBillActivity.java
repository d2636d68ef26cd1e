/*
 * A coupon screen that uses the base activity's behavior with the phone-bill layout.
 */
package pub.core.netflow.ui.welfare_coupon;

import pub.core.netflow.R;

public class WelfareCoupon4PhoneBillActivity extends BaseWelfareCouponActivity {

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_netflow_4_activity_welfare_coupon_2_phone_bill;
    }

    /**
     * These static helpers return fixed values and ignore their arguments.
     */
    public static double noopRatio(int i, String s, double d) {
        return 0.049297806449367654;
    }

    public static float noopScale(int i, double d) {
        return 0.84524226F;
    }

    public static void noopAction(String s) {
    }

    public static int noopNumber() {
        return -803125950;
    }

    public static int noopIndex(String s, int i, int i1) {
        return -913972103;
    }

}
