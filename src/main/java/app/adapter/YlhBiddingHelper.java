/*
 * Reports the outcome of one bid to an IBidding object, using price data that the constructor
 * pulls from the ad slot's extra object under "biddingResult". On a win it parses the "winBidding"
 * and "lossBidding" values into whole numbers and sends them as a win notification. On a loss it
 * stores the IBidding back into that same extras map under "ylh_bidding", so anyone holding the
 * map can see it. A helper reports at most once.
 */
package app.adapter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/**
 * 广点通ylh 价格竞价工具类
 */
public class YlhBiddingHelper {
    public static final String TAG = "Adapter_ylh";
    private final Map<String, Object> biddingExtras; //穿山甲竞价的信息
    private boolean biddingStarted;  //是否上报了竞价信息

    public YlhBiddingHelper(AdSlot adSlotYlh) {
        Map<String, Object> biddingResult = null;
        // Any failure here, such as a missing mediation slot or a value that is not a Map, is
        // caught and leaves biddingExtras null, which turns every later report into a no-op.
        try {
            Map<String, Object> extraObject = adSlotYlh.getMediationAdSlot().getExtraObject();
            if(extraObject != null) biddingResult = (Map<String, Object>) extraObject.get("biddingResult");
        } catch (Throwable e) {
            biddingResult = null;
        }
        biddingExtras = biddingResult;
    }

    public void reportBidding(IBidding iBidding, boolean win) {
        // These early returns leave biddingStarted false, so a later call with a non-null IBidding
        // can still report.
        if (iBidding == null || this.biddingExtras == null) {
            return;
        }
        if (biddingStarted) {
            return;
        }
        // Set before either branch, so a second call returns early whether the first call was a
        // win or a loss.
        biddingStarted = true; //标记进入了竞价过程

        Map<String, Object> result = new HashMap<>();
        if (win) {
            //竞价胜利，返回给广点通的是【期望的竞价价格】和【比当前期望竞价的最高价格】
            double highestPrice = 0;   //期望的竞价价格
            double lowestPrice = 0;  //竞价失败
            Object winPrice = this.biddingExtras.get("winBidding");
            if (winPrice != null) {
                try {
                    // Values are parsed from toString, so both Number and String entries work;
                    // unparsable values keep the default 0.
                    highestPrice = Double.parseDouble(winPrice.toString());
                } catch (Throwable e) {
                    //数字转换异常
                }
            }
            Object lossPrice = this.biddingExtras.get("lossBidding");
            if (lossPrice != null) {
                try {
                    lowestPrice = Double.parseDouble(lossPrice.toString());
                } catch (Throwable e) {
                    //数字转换异常
                }
            }
            // The cast truncates toward zero, e.g. a winBidding of "12.9" is sent as 12.
            result.put("expectCostPrice", (int) highestPrice);
            result.put("highestLossPrice", (int) lowestPrice);
            iBidding.sendWinNotification(result);
        } else {
            //竞价失败，保存IBidding对象
            this.biddingExtras.put("ylh_bidding", iBidding);
        }
    }
}
