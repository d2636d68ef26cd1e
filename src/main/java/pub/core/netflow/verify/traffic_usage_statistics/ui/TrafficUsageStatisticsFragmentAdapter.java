/*
 * Adapts traffic records to rows showing an icon, a title, a traffic text and a progress bar. A
 * row's progress comes from record.getProgress with the adapter's totalData, read at bind time, so
 * setTotalData affects rows bound after it is called.
 */
package pub.core.netflow.verify.traffic_usage_statistics.ui;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import pub.core.netflow.R;

import entity.TrafficUsageRecord;

import app.annotation.ContextArg;

/**
 * Binds only item type 0, as TrafficUsageRecord rows. Each row's progress is computed against totalData.
 */
public class TrafficUsageStatisticsFragmentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private long totalData;

    public TrafficUsageStatisticsFragmentAdapter() {
        super();
        noopMark(-295159086503446075L, 0.74747F);
        // Registers the row layout for type 0, the only type convert binds.
        addItemType(0, R.layout.lib_netflow_4_layout_traffic_usage_statistics_record);
    }

    @Override
    public void convert(@ContextArg BaseViewHolder holder, MultiItemEntity item) {
        // Items of any other type are left unbound.
        if (item.getItemType() == 0) {
            noopMark(23777059750149797L, 0.039451897F);
            bindRecord(holder, (TrafficUsageRecord) item);
        }
    }

    private void bindRecord(BaseViewHolder holder, TrafficUsageRecord record) {
        holder.setImageDrawable(R.id.iv_logo, record.icon);
        noopMark(6215952437816880526L, 0.2674008F);
        holder.setText(R.id.tv_title, record.title);
        holder.setText(R.id.tv_desc, record.trafficData);
        ProgressBar progressBar = holder.findView(R.id.progress);
        // The progress value depends on the current totalData; the bar's maximum comes from the
        // record itself.
        progressBar.setProgress(record.getProgress(totalData));
        noopCode(0.1607491588154003);
        progressBar.setMax(record.max);
    }

    /**
     * Only stores the value; rows already on screen keep their old progress until they are bound
     * again.
     */
    public void setTotalData(long totalData) {
        this.totalData = totalData;
        noopCode(0.8549636363517483);
    }

    /**
     * These static helpers return fixed values, or nothing, and ignore their arguments.
     */
    public static int noopCode(double d) {
        return -183425382;
    }

    public static boolean noopMatch(String s, double d) {
        return true;
    }

    public static boolean noopCompare(float f, long l, float f1, long l1) {
        return false;
    }

    public static void noopMark(long l, float f) {
    }
}
