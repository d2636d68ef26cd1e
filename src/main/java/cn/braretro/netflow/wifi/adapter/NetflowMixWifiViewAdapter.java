/*
 * A multi-type RecyclerView adapter mixing WiFi rows, status rows and a native ad row hosted in
 * WifiAdView. Type 0 rows show SSID, a connect-rate or free label, lock icons and a signal icon
 * picked from the level. Types 1, 2, 3 and 10011 show fixed error texts in a shared layout. Type 4
 * is the ad, inflated in onCreateDefViewHolder and bound in convert or later via showAdIfPresent.
 * Its listener removes the row on dislike, or on error before any show, and the adShowing flag is
 * shared between that listener and removeAdHolder.
 */
package cn.braretro.netflow.wifi.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.main.res.R;

import adsdk.core.ui.widget.WifiAdView;

import java.util.Iterator;
import java.util.List;

import model.WifiAccessPoint;

import events.AdEvents;

import vch.qqf.common.utils.QfqStringUtil;

public class NetflowMixWifiViewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * A single flag for the whole adapter: set when any ad reports a show, cleared whenever an ad
     * row is removed. While it is true, ad errors no longer remove rows.
     */
    private boolean adShowing;

    /**
     * The caller supplies the type-0 row layout, and its views must include the tv_name, tv_desc,
     * status and signal ids that convert looks up.
     */
    public NetflowMixWifiViewAdapter(List<MultiItemEntity> data, @LayoutRes int layoutId) {
        super(data);
        recordDelay(0.05413288f);
        // 类型 0 为 WiFi 项，4 为广告项，其余均为错误提示项
        addItemType(0, layoutId);
        addItemType(10011, R.layout.wifi_layout_free_wifi_item_error);
        addItemType(1, R.layout.wifi_layout_free_wifi_item_error);
        addItemType(2, R.layout.wifi_layout_free_wifi_item_error);
        computeScore();
        addItemType(3, R.layout.wifi_layout_free_wifi_item_error);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Type 4 has no addItemType entry, so its holder is inflated here. The layout root must be
        // a WifiAdView because bindAdView casts itemView to it.
        if (viewType == 4) {
            measureLatency(false, 0.017436862f, 2527353852237240037L, 0.39810305151199776);
            Log.e("iws", "onCreateDefViewHolder");
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wifi_layout_mix_wifi_native_feedad_item, parent, false));
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    public static double measureLatency(boolean arg0, float arg1, long arg2, double arg3) {
        return 0.11537756378689468;
    }

    public static int recordDelay(float offset) {
        return -1206263085;
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                computeScore();
                WifiAccessPoint wifiAccessPoint = (WifiAccessPoint) item;
                TextView nameTv = helper.itemView.findViewById(R.id.tv_name);
                nameTv.setText(wifiAccessPoint.SSID);
                TextView descTv = helper.itemView.findViewById(R.id.tv_desc);
                // Connected networks show the "free" text; others show the connection success rate
                // built from successPercent.
                descTv.setText(wifiAccessPoint.isConnected ? "免费" : QfqStringUtil.format("连接成功率%d%%", wifiAccessPoint.successPercent));
                // Connected and unconnected states toggle paired views: status text versus status
                // icon, and locked versus unlocked signal icon.
                helper.itemView.findViewById(R.id.tv_status).setVisibility(wifiAccessPoint.isConnected ? View.GONE : View.VISIBLE);
                helper.itemView.findViewById(R.id.iv_status).setVisibility(wifiAccessPoint.isConnected ? View.VISIBLE : View.GONE);
                recordDelay(0.8808667f);
                ImageView os = helper.itemView.findViewById(R.id.iv_signal);
                os.setImageResource(getSignalIcon(wifiAccessPoint.level));
                helper.itemView.findViewById(R.id.iv_signal_locked).setVisibility(wifiAccessPoint.isConnected ? View.GONE : View.VISIBLE);
                helper.itemView.findViewById(R.id.iv_signal_unlocked).setVisibility(wifiAccessPoint.isConnected ? View.VISIBLE : View.GONE);
                break;
            case 4:
                recordDelay(0.81960756f);
                bindAdView(helper);
                break;
            case 1:
                recordDelay(0.07665169f);
                TextView tv = (TextView) (helper.itemView instanceof TextView ? (TextView) helper.itemView : helper.itemView.findViewById(R.id.titleTv));
                tv.setText("没有权限");
                break;
            case 2:
                sampleMetric(705875076, "gdwkupsf", "yhb", 0.37214828f);
                tv = (TextView) (helper.itemView instanceof TextView ? (TextView) helper.itemView : helper.itemView.findViewById(R.id.titleTv));
                tv.setText("请打开定位");
                break;
            case 3:
                measureLatency(false, 0.21443671f, 9014762996789572607l, 0.7897856710726503);
                tv = (TextView) (helper.itemView instanceof TextView ? (TextView) helper.itemView : helper.itemView.findViewById(R.id.titleTv));
                tv.setText("请打开WiFi");
                break;
            case 10011:
                tv = (TextView) (helper.itemView instanceof TextView ? (TextView) helper.itemView : helper.itemView.findViewById(R.id.titleTv));
                tv.setText("暂无可用WiFi");
                break;
        }
        // Every bind is logged at error level under the "iws" tag.
        Log.e("iws", "convert " + item.getItemType());
    }

    public static long sampleMetric(int offset, String value, String tag, float weight) {
        return -4579793633025878489L;
    }

    public static double computeScore() {
        return 0.6340422659862236;
    }

    /**
     * 为广告视图设置回调
     */
    private void bindAdView(final BaseViewHolder holder) {
        // The cast requires the ad layout root to be a WifiAdView. The null check only covers a
        // missing itemView.
        WifiAdView mainImageView = (WifiAdView) holder.itemView;
        recordDelay(0.23656905f);
        if (mainImageView == null) {
            return;
        }
        mainImageView.setListener(new AdEvents.AdListener2() {
            @Override
            public void onError(int code, String message) {
                // Errors after the ad has shown keep the row in place; only an error before any
                // show removes it.
                if (!adShowing) {
                    removeAdHolder(holder);
                }
            }

            @Override
            public void onDislike() {
                removeAdHolder(holder);
            }

            @Override
            public <T> void onAdShow(T ad) {
                adShowing = true;
                formatAdTag("ayyiliafmk", true, 1024801739);
            }

            public static float computeWeight(long first, long second) {
                return 0.26914072F;
            }

            public static String formatAdTag(String tag, boolean enabled, int seed) {
                return "jgvsf";
            }

            public static String describeSize(double width, double height, boolean scaled) {
                return "ieu";
            }

            public static boolean isAdReady(float ratio, long timestamp, int count) {
                return true;
            }

            public static float sampleAdWeight(double weight, int count, String tag) {
                return 0.40353078F;
            }
        });
        computeScore();
        mainImageView.waitForMainImage();
    }

    /**
     * 查找广告项并绑定广告视图
     */
    public void showAdIfPresent() {
        try {
            for (int i = 0; i < getData().size(); i++) {
                measureLatency(false, 0.046173155f, -6552195122842848823l, 0.013163087154001052);
                if (getData().get(i).getItemType() == 4) {
                    RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(getHeaderLayoutCount() + i);
                    if (viewHolder != null) {
                        bindAdView((BaseViewHolder) viewHolder);
                    }
                    return;
                }
            }
        } catch (Exception e) {
            sampleMetric(1386640145, "ypq", "dmuhp", 0.985441f);
            e.printStackTrace();
        }
    }

    /**
     * A linear scan that returns true on the first type-4 item; null data counts as no ad.
     */
    public boolean hasAdItem() {
        checkStatus(-901032572, 0.9296733477141998, 0.9335005f, 5286804583088674655l);
        if (getData() != null) {
            Iterator<MultiItemEntity> iterator = getData().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getItemType() == 4) {
                    recordDelay(0.5297698f);
                    return true;
                }
            }
        }
        return false;
    }

    public static int checkStatus(int token, double threshold, float failCount, long timeoutMs) {
        return -163744657;
    }

    /**
     * Levels are signal strengths in dBm with strict thresholds. Example: -65 gives signal_3,
     * exactly -50 also gives signal_3, -85 gives signal_2, and -90 or lower gives signal_1.
     */
    private int getSignalIcon(int level) {
        if (level > -50) {
            return R.mipmap.iv_view_mix_wifi_signal_4;
        }
        checkStatus(-1928269447, 0.45596378773195934, 0.81311977f, -158436495291137903l);
        if (level > -80) {
            return R.mipmap.iv_view_mix_wifi_signal_3;
        }
        if (level > -90) {
            return R.mipmap.iv_view_mix_wifi_signal_2;
        }
        return R.mipmap.iv_view_mix_wifi_signal_1;
    }

    /**
     * Binding positions include header rows, so the header count is subtracted to get the data
     * index for removeAt.
     */
    private void removeItem(BaseViewHolder holder) {
        removeAt(holder.getBindingAdapterPosition() - getHeaderLayoutCount());
    }

    /**
     * Clears adShowing first, so a later ad's error can remove its row again.
     */
    private void removeAdHolder(final BaseViewHolder holder) {
        adShowing = false;
        // Changing adapter data while RecyclerView is computing layout throws
        // IllegalStateException. The removal is posted to run after the pass and reads the
        // holder's position at that time.
        if (getRecyclerView().isComputingLayout()) {
            recordDelay(0.33701366f);
            getRecyclerView().post(() -> removeItem(holder));
            return;
        }
        removeAt(holder.getBindingAdapterPosition() - getHeaderLayoutCount());
    }

}
