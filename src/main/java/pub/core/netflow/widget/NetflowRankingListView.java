/*
 * Lists up to ten installed non-system apps, excluding this app, each row showing icon, title,
 * mobile bytes used and share of the monthly quota. When usage access is granted, the apps are
 * ranked by mobile data used in the current billing month. The constructor sets up a linear
 * layout, the adapter, an optional title header and a placeholder item, snapshots the quota and
 * access state, then starts a load. startLoad runs fetchAppList through TaskRunner, and applyData
 * puts the result, or the placeholder when there is none, into the adapter. After bindLifecycle,
 * each resume refreshes rows in place when the quota changed and reloads when access changed.
 */
package pub.core.netflow.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import pub.core.netflow.R;

import traffic.AppTrafficItem;

import app.util2.DateUtil;

import app.util2.FormatUtil;

import task.TaskRunner;
import task.UsageTask;

import placeholder.TrafficHeader;

import app.annotation.BundleAnnotation;
import app.annotation.ContextArg;

import app.netflow.NetFlowConfig;

import app.usage.DataUsageHelper;

public class NetflowRankingListView extends RecyclerView {

    /**
     * Holds only the TrafficHeader placeholder, which is shown in place of app rows when a load
     * returns nothing.
     */
    private List<MultiItemEntity> items;
    private BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> adapter;

    private boolean permissionGranted;
    /**
     * Quota in bytes, copied into each row and compared on resume to detect a changed setting.
     */
    private long monthlyQuota;

    /**
     * Non-null while a load is in flight; startLoad starts nothing new until applyData clears it.
     */
    private UsageTask<List<AppTrafficItem>> pendingLoad;

    private LifecycleObserver lifecycleObserver;
    private Lifecycle lifecycle;

    public NetflowRankingListView(@NonNull @ContextArg Context context) {
        this(context, null);
    }

    public NetflowRankingListView(@NonNull @ContextArg Context context, @Nullable @BundleAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetflowRankingListView(@NonNull @ContextArg Context context, @Nullable @BundleAnnotation AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        items = new ArrayList<>();

        setLayoutManager(new LinearLayoutManager(context));
        setVerticalScrollBarEnabled(false);

        adapter = new NetflowRankingListAdapter();
        setAdapter(adapter);

        // The header is added only when android:text is non-empty. A string resource is resolved.
        int titleRes = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
        addTitleHeader(titleRes != 0 ? context.getString(titleRes) : attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));

        // The placeholder stays in items and reaches the adapter only through applyData.
        items.add(new TrafficHeader());

        monthlyQuota = NetFlowConfig.getInstance().getTotalFlowBytes();
        permissionGranted = DataUsageHelper.get().hasUsageEvents(getContext());

        startLoad();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (lifecycleObserver != null && lifecycle != null) {
            lifecycle.removeObserver(lifecycleObserver);
        }
    }


    public void bindLifecycle(LifecycleOwner owner) {
        if (owner != null) {
            // Any previous observer is removed from its own lifecycle before the new owner's
            // lifecycle replaces it.
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycle = owner.getLifecycle();
            lifecycle.addObserver(lifecycleObserver = new LifecycleObserver() {

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    // A changed quota only rewrites monthlyTrafficPackage on each type 0 row and
                    // redraws, so the percentages update without a new load.
                    if (monthlyQuota != NetFlowConfig.getInstance().getTotalFlowBytes()) {
                        monthlyQuota = NetFlowConfig.getInstance().getTotalFlowBytes();

                        if (adapter != null && adapter.getData() != null) {
                            for (MultiItemEntity entity : adapter.getData()) {
                                if (entity.getItemType() == 0) {
                                    ((AppTrafficItem) entity).monthlyTrafficPackage = monthlyQuota;
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    // A change in usage access triggers a full reload; if a load is still pending,
                    // startLoad leaves that load to finish instead.
                    if (permissionGranted != DataUsageHelper.get().hasUsageEvents(getContext())) {
                        permissionGranted = DataUsageHelper.get().hasUsageEvents(getContext());
                        startLoad();
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {

                }
            });
        }
    }

    private void startLoad() {
        if (pendingLoad == null) {
            pendingLoad = TaskRunner.run(() -> {}, this::fetchAppList, this::applyData);
        }
    }

    private List fetchAppList() throws Exception {
        return collectTrafficRanking(getContext());
    }

    private void applyData(List data) {
        pendingLoad = null;
        // Null or empty results show the placeholder list, and the same items list is passed each
        // time.
        if (data == null || data.size() == 0) {
            adapter.setList(items);
            return;
        }
        adapter.setList(data);
    }

    /**
     * Returns null for a null info, for any app that DataUsageHelper flags as system, and for this
     * app itself, so callers must skip null results; every other row takes the current quota.
     */
    private AppTrafficItem buildAppItem(PackageManager packageManager, ApplicationInfo appInfo) {
        // 跳过系统应用和本应用
        if (appInfo == null || DataUsageHelper.get().hasSystemFlag(appInfo.flags)
                || appInfo.packageName.equals(getContext().getPackageName())) {
            return null;
        }

        AppTrafficItem item = new AppTrafficItem(appInfo.packageName);

        // Label and icon are loaded from PackageManager here, so this work happens inside the load
        // task rather than when rows are bound.
        item.title = appInfo.loadLabel(packageManager).toString();
        item.icon = appInfo.loadIcon(packageManager);
        item.monthlyTrafficPackage = monthlyQuota;

        return item;
    }

    @SuppressLint("WrongConstant")
    private List<AppTrafficItem> collectTrafficRanking(Context context) {
        PackageManager packageManager = getContext().getPackageManager();

        // 获取到所有安装了的应用程序的信息，包括那些卸载了的，但没有清除数据的应用程序
        List<ApplicationInfo> installedAppList = null;

        // API 33 and later take the flag wrapped in ApplicationInfoFlags; older versions take the
        // plain int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            installedAppList = packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.GET_UNINSTALLED_PACKAGES));
        } else {
            installedAppList = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        }

        List<AppTrafficItem> appModelList = new ArrayList<>();

        if (installedAppList != null && installedAppList.size() > 0) {
            for (ApplicationInfo appInfo : installedAppList) {

                AppTrafficItem item = buildAppItem(packageManager, appInfo);
                if (item == null) {
                    continue;
                }

                appModelList.add(item);
            }
        }

        // Traffic is attached and sorted only when usage access is granted; without it the first
        // ten apps stay in PackageManager order, with no mobile value set by this method.
        if (appModelList.size() > 0 && DataUsageHelper.get().hasUsageEvents(getContext())) {
            long[] dateRange = DateUtil.getMonthRangeNow(NetFlowConfig.getInstance().getMonthlyBeginDate());
            // The map is keyed by "u" followed by the app uid, so each app's uid is built into the
            // same form before the lookup; apps absent from the map keep their existing mobile
            // value.
            Map<String, Long> netMap = DataUsageHelper.get().getMobileUidBytes(context, dateRange[0], dateRange[1]);
            if (netMap != null && netMap.size() > 0) {
                for (AppTrafficItem app : appModelList) {
                    String uid = "u" + DataUsageHelper.get().getAppUid(packageManager, app.packageName);
                    if (netMap.containsKey(uid)) {
                        app.mobile = netMap.get(uid);
                    }
                }
            }

            // 按移动数据用量从高到低排序
            Collections.sort(appModelList, (appModel, appModel1) -> {
                // The sign of the difference is mapped to -1, 1 or 0 so that higher usage sorts
                // first; an app with 500 bytes comes before one with 200.
                long[] rest = new long[1];
                rest[0] = appModel.mobile - appModel1.mobile;

                if (rest[0] > 0) {
                    return -1;
                } else if (rest[0] < 0) {
                    return 1;
                } else {
                    return 0;
                }
            });
        }

        // Keeps at most the first ten entries; with 25 apps the result is subList(0, 10), a view
        // over appModelList.
        return appModelList.size() > 0 ? appModelList.subList(0, appModelList.size() <= 10 ? appModelList.size() : 10) : appModelList;
    }

    private void addTitleHeader(String title) {
        // A null or empty title adds no header.
        if (TextUtils.isEmpty(title)) {
            return;
        }

        // The title view is inflated without a parent and added through the adapter, so this
        // method relies on the adapter having been created first.
        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.pub_netflow_4_view_netflow_ranking_list_title, null);
        textView.setText(title);

        adapter.addHeaderView(textView);
    }

    public class NetflowRankingListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public NetflowRankingListAdapter() {
            super();

            // Type 0 rows are app entries; 10011 maps to the no-data layout, which has no binding
            // in convert, so that layout is shown as inflated.
            addItemType(0, R.layout.pub_netflow_4_view_netflow_ranking_list_item);
            addItemType(10011, R.layout.pub_netflow_4_view_netflow_ranking_list_nodata);
        }

        @Override
        public void convert(@ContextArg BaseViewHolder holder, MultiItemEntity item) {
            switch (item.getItemType()) {
                case 0: {
                    fillRow(holder, (AppTrafficItem) item);
                    break;
                }
            }
        }

        private void fillRow(BaseViewHolder holder, AppTrafficItem item) {
            holder.setImageDrawable(R.id.iv_logo, item.icon);
            holder.setText(R.id.tv_title, item.title);
            // A quota of zero or less clears the text, which avoids dividing by zero and stops a
            // reused holder from keeping another row's text.
            if (item.monthlyTrafficPackage > 0) {
                // The ratio is floored to two decimals, made a percentage and trailing zeros are
                // stripped. Mobile 3 with quota 8 gives 0.375, shown as 37.
                BigDecimal rate = BigDecimal.valueOf(item.mobile).divide(BigDecimal.valueOf(item.monthlyTrafficPackage), 2, RoundingMode.FLOOR).movePointRight(2).stripTrailingZeros();
                // A ratio that floors to zero, such as 5 / 1000, is shown as "1" rather than
                // "0".
                String ratePercent = rate.doubleValue() == 0 ? "1" : rate.toPlainString();
                holder.setText(R.id.tv_desc, String.format("%s|%s%%", FormatUtil.formatFileSizeCompact(item.mobile).replace("iB", "B"), ratePercent));
            } else {
                holder.setText(R.id.tv_desc, "");
            }
            ProgressBar progressBar = (ProgressBar) holder.findView(R.id.progress);
            // Both branches set the bar because holders are reused; a progress of zero or less
            // resets it to 0 of 100.
            if (item.getProgress() > 0) {
                progressBar.setProgress(item.getProgress());
                progressBar.setMax(item.getMax());
            } else {
                progressBar.setProgress(0);
                progressBar.setMax(100);
            }
        }
    }
}
