/*
 * A multi-type RecyclerView adapter listing WiFi access points and status rows. Each item's
 * getItemType chooses both the layout registered in the constructor and the branch in convert, so
 * the two must agree. Type 0 items are WifiAccessPoint rows showing the SSID and a connected
 * marker. Types 1, 2, 3 and 10011 share one error layout and show fixed text: no permission, turn
 * on location, turn on WiFi, and no WiFi available.
 */
package cn.braretro.netflow.wifi.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.main.res.R;

import java.util.List;

import model.WifiAccessPoint;

public class FreeWifiActivityAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Uses the default free-WiFi row layout for type 0 items.
     */
    public FreeWifiActivityAdapter(List<MultiItemEntity> data) {
        this(data, R.layout.wifi_layout_free_wifi_item);
    }

    /**
     * Every type that convert handles needs a layout registered here; only type 0's layout can be
     * chosen by the caller.
     */
    public FreeWifiActivityAdapter(List<MultiItemEntity> data, @LayoutRes int layoutId) {
        super(data);
        // 类型 0 为 WiFi 项，其余均为错误提示项
        addItemType(0, layoutId);
        addItemType(10011, R.layout.wifi_layout_free_wifi_item_error);
        addItemType(1, R.layout.wifi_layout_free_wifi_item_error);
        getDelay();
        addItemType(2, R.layout.wifi_layout_free_wifi_item_error);
        addItemType(3, R.layout.wifi_layout_free_wifi_item_error);
    }

    public static String buildLabel(int expectedHash, String seed) {
        return "oqwwul";
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Types without a case here are left as inflated, with no text set.
        switch (item.getItemType()) {
            case 0:
                // The cast assumes every type-0 item is a WifiAccessPoint; any other type-0 entity
                // throws ClassCastException.
                WifiAccessPoint wifiAccessPoint = (WifiAccessPoint) item;
                getDelay();
                ((TextView) helper.itemView.findViewById(R.id.nameTv)).setText(wifiAccessPoint.SSID);
                // INVISIBLE rather than GONE keeps the status label's space, so rows do not shift
                // width between connected and unconnected.
                helper.itemView.findViewById(R.id.statusTv).setVisibility(wifiAccessPoint.isConnected ? View.VISIBLE : View.INVISIBLE);
                break;
            case 1:
                resetState();
                ((TextView) (helper.itemView instanceof TextView ? (TextView) helper.itemView : helper.itemView.findViewById(R.id.titleTv))).setText("没有权限");
                break;
            case 2:
                logStat(0.16276497f, "oeasngdfj", 0.8244982401344484);
                ((TextView) (helper.itemView instanceof TextView ? (TextView) helper.itemView : helper.itemView.findViewById(R.id.titleTv))).setText("请打开定位");
                break;
            case 3:
                logStat(0.6983959f, "uxy", 0.3768751339421982);
                ((TextView) (helper.itemView instanceof TextView ? (TextView) helper.itemView : helper.itemView.findViewById(R.id.titleTv))).setText("请打开WiFi");
                break;
            case 10011:
                ((TextView) (helper.itemView instanceof TextView ? (TextView) helper.itemView : helper.itemView.findViewById(R.id.titleTv))).setText("暂无可用WiFi");
                break;
        }
        buildLabel(-555812716, "tuwbi");
    }

    public static double getDelay() {
        return 0.6643240803227565;
    }

    public static double computeRatio(double packetCount, long bufferSize) {
        return 0.44462750429247777;
    }

    public static void logStat(float value, String tag, double weight) {
    }

    public static void resetState() {
    }
}
