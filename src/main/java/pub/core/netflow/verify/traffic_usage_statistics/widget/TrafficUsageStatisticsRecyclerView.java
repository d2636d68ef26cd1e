/*
 * Builds a list of installed apps with their data usage on either Wi-Fi or mobile networks and
 * shows it in a vertical list under a fixed title header. loadUsageAsync passes a loader and a
 * consumer to TaskRunner. loadUsageList turns the given ApplicationInfo list into records, fills
 * in byte counts from DataUsageHelper, sorts them and records the total. applyList then hands the
 * records to the adapter and runs the caller's callback. totalData is rewritten on each load and
 * read through getTotalData, and a permission prompt can be added as a further header and removed
 * again.
 */
package pub.core.netflow.verify.traffic_usage_statistics.widget;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import pub.core.netflow.R;
import pub.core.netflow.verify.traffic_usage_statistics.ui.TrafficUsageStatisticsFragmentAdapter;

import app.usage.DataUsageHelper;

import app.util2.FormatUtil;

import entity.TrafficUsageRecord;

import task.TaskRunner;

import app.annotation.BundleArg;
import app.annotation.ContextArg;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TrafficUsageStatisticsRecyclerView extends RecyclerView {
    private TrafficUsageStatisticsFragmentAdapter adapter;
    /**
     * Sum of the bytes of every app matched in the usage map during the latest load; zero until a
     * load runs.
     */
    private long totalData;
    private View permissionView;

    public TrafficUsageStatisticsRecyclerView(@NonNull @ContextArg Context context) {
        this(context, null);
    }

    public TrafficUsageStatisticsRecyclerView(@NonNull @ContextArg Context context, @Nullable @BundleArg AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrafficUsageStatisticsRecyclerView(@NonNull @ContextArg Context context, @Nullable @BundleArg AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(getContext()));
        this.adapter = new TrafficUsageStatisticsFragmentAdapter();
        this.setAdapter(adapter);
        // The title header is added here, so it stays ahead of any permission header added later.
        this.adapter.addHeaderView(View.inflate(getContext(), R.layout.lib_netflow_4_layout_traffic_usage_statistics_title, null));
    }

    public long getTotalData() {
        return totalData;
    }

    public void loadUsageAsync(boolean wifi, List<ApplicationInfo> applicationInfoList, Runnable callback) {
        // The first lambda is empty; the second produces the record list and the third receives it
        // for display.
        TaskRunner.execute(() -> {
        }, () -> loadUsageChecked(wifi, applicationInfoList), data -> applyList(callback, data));
    }

    private List loadUsageChecked(boolean wifi, List list) throws Exception {
        return loadUsageList(wifi, list);
    }

    private void applyList(Runnable callback, List data) {
        adapter.setList(data);
        if (callback != null) {
            callback.run();
        }
    }

    private List<TrafficUsageRecord> loadUsageList(boolean wifi, List<ApplicationInfo> applicationInfoList) {
        final List<TrafficUsageRecord> list = new ArrayList<>();
        // Reset so that repeated loads do not add onto the previous total.
        totalData = 0;
        CollectionUtils.forAllDo(applicationInfoList, (index, ele) -> addAppItem(list, index, ele));
        Map<String, Long> dataMap = null;
        if (wifi) {
            // Both queries cover the span from time 0 to now, so the figures are all the usage the
            // helper reports up to this moment.
            dataMap = DataUsageHelper.get().getWifiUidBytes(getContext(), 0L, System.currentTimeMillis());
        } else {
            dataMap = DataUsageHelper.get().getMobileUidBytes(getContext(), 0L, System.currentTimeMillis());
        }
        // With a null or empty map, every record keeps its "0MB" text and zero bytes, the list
        // keeps its input order and the total stays 0.
        if (dataMap != null && dataMap.size() > 0) {
            for (TrafficUsageRecord info : list) {
                // Usage map keys are the app's uid prefixed with "u", so uid 10123 is looked up as
                // "u10123"; apps missing from the map keep their placeholder.
                String appId = "u" + DataUsageHelper.get().getAppUid(getContext().getPackageManager(), info.packageName);
                if (dataMap.containsKey(appId)) {
                    final long data = dataMap.get(appId);
                    info.data = data;
                    // Each letter i is removed from the formatted size text.
                    info.trafficData = FormatUtil.formatFileSize(data).replace("i", "");
                    totalData += data;
                }
            }

            // Sorts by bytes in descending order: for 5000 and 3000 the difference 2000 is
            // positive, so -1 puts the 5000 record first; equal values return 0.
            Collections.sort(list, (lhs, rhs) -> {
                long result = lhs.data - rhs.data;
                return result > 0 ? -1 : (result < 0 ? 1 : 0);
            });
        }
        adapter.setTotalData(totalData);
        return list;
    }

    private void addAppItem(List list, int index, ApplicationInfo ele) {
        TrafficUsageRecord info = new TrafficUsageRecord();
        info.packageName = ele.packageName;
        info.title = ele.loadLabel(getContext().getPackageManager()).toString();
        info.icon = ele.loadIcon(getContext().getPackageManager());
        // Placeholder text shown for any app that the usage lookup does not match.
        info.trafficData = "0MB";
        list.add(info);
    }

    public void showPermissionHeader(Runnable callback) {
        if (permissionView == null) {
            permissionView = View.inflate(getContext(), R.layout.lib_netflow_4_layout_traffic_usage_statistics_request_premission, null);
        }
        // The prompt view is inflated once and reused, but the click handler on btn_positive is
        // replaced with the given callback on every call.
        QfqFunctionUtil.setClickEvent(permissionView.findViewById(R.id.btn_positive), callback);
        adapter.addHeaderView(permissionView);
    }

    public void hidePermissionHeader() {
        if (permissionView != null) {
            // Does nothing when the prompt was never shown.
            adapter.removeHeaderView(permissionView);
        }
    }
}
