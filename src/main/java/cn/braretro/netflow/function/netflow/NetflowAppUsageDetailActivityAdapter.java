/*
 * Draws the rows built by NetflowAppUsageDetailActivity, choosing a layout per item type: app
 * header, count summary, session timeline row, spacer, or empty-state. Each type number is tied to
 * one entity class, because convert casts by type alone.
 */
package cn.braretro.netflow.function.netflow;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import resources.netflow.generated.R;

import java.util.List;

import format.FlowFormatter;

import app.util2.SettingsLauncher;

import entity.ByteUtil;
import entity.CheckinState;
import entity.JsBridge;

import vch.qqf.common.utils.QfqStringUtil;

public class NetflowAppUsageDetailActivityAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /** 应用 */
    private static final int APP_TYPE = 0;
    /** 使用次数 */
    private static final int COUNT_TYPE = 1;
    /** 每次时长 */
    private static final int TIME_TYPE = 2;

    /**
     * These are public because the activity creates items of these raw types. They must not
     * collide with 0–2.
     */
    public static final int PADDING_TYPE = 10010;
    public static final int PADDING_EMPRTY_TYPE = 10011;

    public NetflowAppUsageDetailActivityAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(APP_TYPE, R.layout.netflow_layout_app_usage_detail_top);
        addItemType(COUNT_TYPE, R.layout.netflow_layout_app_usage_detail_event_top);
        addItemType(TIME_TYPE, R.layout.netflow_layout_app_usage_detail_time_line);
        addItemType(PADDING_TYPE, R.layout.netflow_view_horizontal_10dp);
        addItemType(PADDING_EMPRTY_TYPE, R.layout.newflow_layout_nodata);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A type paired with the wrong class fails the cast. Types not listed here bind nothing.
        switch (item.getItemType()) {
            case APP_TYPE:
                convertAppItem(helper, (ByteUtil) item);
                break;
            case COUNT_TYPE:
                convertCountItem(helper, (CheckinState) item);
                break;
            case TIME_TYPE:
                convertTimeItem(helper, (JsBridge) item);
                break;
            case PADDING_TYPE:
                break;
            case PADDING_EMPRTY_TYPE:
                ((TextView) helper.itemView).setText("暂无记录");
                break;
        }
    }

    private void convertCountItem(BaseViewHolder helper, CheckinState item) {
        helper.setText(R.id.titleTv, QfqStringUtil.format("使用%s次",item.count));
        // Shows the total duration string the activity formatted across all counted sessions.
        helper.setText(R.id.infoTv, item.usageTimeStr);
    }

    private void convertAppItem(BaseViewHolder helper, ByteUtil item) {
        helper.setImageDrawable(R.id.imageIv, item.icon);
        helper.setText(R.id.titleTv, item.title);
        helper.setText(R.id.infoTv1, "WiFi: " + FlowFormatter.formatBytes(item.wifi));
        helper.setText(R.id.infoTv2, "移动数据: " + FlowFormatter.formatBytes(item.moble));
        // A new click listener is set on every bind. It opens the settings screen through
        // SettingsLauncher.
        helper.getView(R.id.linkTv).setOnClickListener(v -> SettingsLauncher.openTertiarySettings());
    }

    private void convertTimeItem(BaseViewHolder helper, JsBridge item) {
        helper.setText(R.id.infoTv1, item.startTime);
        helper.setText(R.id.infoTv2, item.endTime);
        // desc carries the session's formatted duration, as built in addSession.
        helper.setText(R.id.infoTv3, item.desc);
    }
}
