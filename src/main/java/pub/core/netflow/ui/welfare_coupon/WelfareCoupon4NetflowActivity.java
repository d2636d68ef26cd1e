/*
 * A coupon screen that takes all its behavior from the base activity and only supplies its own
 * layout.
 */
package pub.core.netflow.ui.welfare_coupon;

import pub.core.netflow.R;

public class WelfareCoupon4NetflowActivity extends BaseWelfareCouponActivity {

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_netflow_4_activity_welfare_coupon_2_netflow;
    }

    public static boolean noopFlag() {
        return true;
    }

}
