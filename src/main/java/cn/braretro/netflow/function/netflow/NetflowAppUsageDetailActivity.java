/*
 * Shows one app's usage over a chosen period. The rows are a header with icon, name and the
 * caller's traffic totals, a summary of session count and total time, and one row per session.
 * start() packs the extras. initContent sets up the list and hands loadUsageData and onDataLoaded
 * to TaskRunner, and the loaded rows are appended to the adapter. buildUsageList walks the system
 * usage events for the period and turns RESUMED/PAUSED pairs of the package into sessions. A
 * session closes when another package's event arrives or when the events run out.
 */
package cn.braretro.netflow.function.netflow;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.braretro.netflow.constant.AppUsageSortConstant;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import resources.netflow.generated.R;

import com.example.app.view.toolbar.ToolbarView;
import app.ui.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import format.FlowFormatter;
import app.netflow.device.AppUsageHelper;

import entity.ByteUtil;
import entity.CheckinState;
import entity.JsBridge;

import task.TaskRunner;
import task.UsageTask;

import app.annotation.BundleAnnotation;

public class NetflowAppUsageDetailActivity extends BaseActivity {

    /**
     * Decoded lazily from the "sortType" extra. The toolbar title and the query both use it.
     */
    private AppUsageSortConstant sortConstant;

    /**
     * Kept so onDestroy can cancel the load.
     */
    private UsageTask<ArrayList<MultiItemEntity>> loadTask;

    private AppUsageSortConstant getSortConstant() {
        if (sortConstant == null) {
            // A missing extra gives 0, which maps to TODAY.
            int sort = getIntent().getIntExtra("sortType", 0);
            sortConstant = AppUsageSortConstant.getSortEnum(sort);
        }
        return sortConstant;
    }

    private ArrayList loadUsageData() throws Exception {
        final Intent intent = getIntent();
        final String packageName = intent.getStringExtra("packageName");

        // The round trip through the int code yields the same constant that getSortConstant
        // returns.
        final AppUsageSortConstant sortConstant = AppUsageSortConstant.getSortEnum(getSortConstant()
                .sortValue());

        return buildUsageList(packageName, sortConstant);
    }

    /**
     * The finished list is the ByteUtil header (type 0), a 10010 spacer, the CheckinState summary
     * (type 1), then the JsBridge session rows (type 2) in event order. A 10011 empty-state row is
     * appended instead when no session qualified.
     */
    private ArrayList<MultiItemEntity> buildUsageList(String packageName, AppUsageSortConstant sortConstant) {
        ArrayList<MultiItemEntity> list = new ArrayList<>();

        final Intent intent = getIntent();
        // The traffic numbers come from the caller and are only displayed; nothing here measures
        // them.
        long wifi = intent.getLongExtra("wifi", 0);
        long mobile = intent.getLongExtra("mobile", 0);

        final PackageManager packageManager = getPackageManager();
        final UsageStatsManager statsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);


        String label = "";
        Drawable icon = null;

        long usageTime = 0;
        int count = 0;

        long start = 0;
        long end = 0;

        // If the service is unavailable, no events are read, and the page shows count 0 plus the
        // empty-state row.
        if (statsManager != null) {
            final long[] times = AppUsageHelper.getTimeRange(sortConstant);

            final UsageEvents events = statsManager.queryEvents(times[0], times[1]);

            // One Event object is reused; getNextEvent overwrites it on each pass.
            final UsageEvents.Event event = new UsageEvents.Event();
            // A session that is still open when the events run out is recorded after the loop;
            // otherwise only another package's event closes it.
            while (events.hasNextEvent()) {
                events.getNextEvent(event);

                final String pn = event.getPackageName();
                final int eventType = event.getEventType();
                final long eventTs = event.getTimeStamp();

                if (pn.equals(packageName)) {
                    // The label and icon are fetched on the package's first event only. If the
                    // package has no events in the range, the label stays empty and the icon stays
                    // null.
                    if (TextUtils.isEmpty(label)) {
                        label = AppUsageHelper.getAppTitle(packageManager, packageName);
                    }
                    if (icon == null) {
                        try {
                            icon = packageManager.getApplicationIcon(packageName);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                    // Start is taken from the first resume only, while end moves to each later
                    // pause. So resume 10:00:00, pause 10:00:30, resume 10:00:40, pause 10:01:00,
                    // followed by another app's event, gives one 60 s session.
                    if (eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                        if (start == 0) start = eventTs;
                    } else if (eventType == UsageEvents.Event.ACTIVITY_PAUSED) {
                        if (start > 0) end = eventTs;
                    }
                } else if (end > 0 && start > 0) {
                    // A session of the app ends once another package's event follows
                    final long time = addSession(list, start, end);
                    if (time > 0) {
                        usageTime += time;
                        count++;
                    }

                    // Both bounds reset even when the session was too short to count, so the next
                    // resume starts fresh.
                    start = 0;
                    end = 0;
                }
            }
            if (end > 0 && start > 0) {
                final long time = addSession(list, start, end);
                if (time > 0) {
                    usageTime += time;
                    count++;
                }
            }
        }

        // Header rows are inserted at index 0 in reverse display order, so this summary ends up
        // third, after the header and spacer.
        list.add(0, new CheckinState(1, count, FlowFormatter.formatDuration(usageTime)));

        // A bare lambda item whose only content is its type, 10010, which the adapter draws as a
        // spacer.
        list.add(0, () -> 10010);
        list.add(0, new ByteUtil(0, icon, label, packageName, wifi, mobile));
        // Exactly three rows means no session rows were added, so the empty-state row (10011)
        // follows.
        if (list.size() == 3) {
            list.add(() -> 10011);
        }
        return list;
    }

    /**
     * Adds the session's row and returns its length. Sessions of 5 s or less get no row and give 0,
     * so they count toward neither the total nor the count. Example: resumed 10:00:00, paused
     * 10:00:04 gives 4000 ms, which is dropped.
     */
    private static long addSession(ArrayList<MultiItemEntity> list, long start, long end) {
        final long time = end - start;
        if (time <= 5000) {
            return 0;
        }
        // Times show only the clock time in the default zone. A session from 23:59:50 to 00:00:20
        // therefore shows an end earlier than its start.
        final SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        final String startStr = format.format(new Date(start));
        final String endStr = format.format(new Date(end));
        final String usageTimeStr = FlowFormatter.formatDuration(time);
        list.add(new JsBridge(2, startStr, endStr, usageTimeStr));
        return time;
    }

    /**
     * The extra keys here must match those read in buildUsageList and getSortConstant. sort is an
     * AppUsageSortConstant code.
     */
    public static void start(Context context, String packName, long wifiFlow, long moFlow, int sort) {
        final Intent intent = new Intent(context, NetflowAppUsageDetailActivity.class);
        intent.putExtra("packageName", packName);
        intent.putExtra("mobile", moFlow);
        intent.putExtra("wifi", wifiFlow);
        intent.putExtra("sortType", sort);
        context.startActivity(intent);
    }

    private NetflowAppUsageDetailActivityAdapter adapter;

    /**
     * Rows are appended to whatever the adapter already holds.
     */
    private void onDataLoaded(ArrayList data) {
        if (adapter != null) {
            adapter.addData(data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel(true) asks the running load to stop, and any exception from cancelling is
        // dropped.
        try {
            if (loadTask != null) {
                loadTask.cancel(true);
            }
            loadTask = null;
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.netflow_activity_app_usage_detail;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public ToolbarView setupToolbar() {
        final ToolbarView toolbarView = super.setupToolbar();
        // For example, code 2 gives the title "本周使用详情".
        toolbarView.getTitleTv().setText(getSortConstant().sortValueName() + "使用详情");
        return toolbarView;
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        final RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The adapter starts with no data and is stored in the field so onDataLoaded can reach it.
        recyclerView.setAdapter(adapter = new NetflowAppUsageDetailActivityAdapter(null));

        // loadUsageData is passed as the loader and onDataLoaded as the result handler; the first
        // lambda does nothing.
        loadTask = TaskRunner.execute(() -> {

        }, this::loadUsageData, this::onDataLoaded);
    }
}
