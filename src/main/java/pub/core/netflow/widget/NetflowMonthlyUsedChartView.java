/*
 * Shows a bar chart of mobile data bytes for twelve monthly periods, one bar per period, each
 * labelled with a month number and topped by a compact size text. The constructor inflates the
 * layout and takes its title from android:text. It then records the current monthly begin date and
 * usage-access state, configures the chart and starts the first load. loadData passes
 * buildMonthlyEntries to TaskRunner, with updateChart as the consumer of its list. After
 * bindLifecycle, each resume compares the stored begin date and access state with current values
 * to decide whether to reload and whether to show the access prompt.
 */
package pub.core.netflow.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;

import pub.core.netflow.R;

import app.util2.DateUtil;

import task.TaskRunner;

import app.netflow.NetFlowConfig;

import app.usage.DataUsageHelper;

import app.util2.FormatUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NetflowMonthlyUsedChartView extends FrameLayout {
    private BarChart barChart;

    /**
     * Snapshots compared on each resume; lastMonth holds the configured monthly begin date as
     * returned by NetFlowConfig, not a calendar month taken from a date.
     */
    private boolean permissionGranted;
    private int lastMonth;

    /**
     * Prompt that is visible only while usage access is missing; tapping it calls
     * requestPermission.
     */
    private TextView grantedView;

    /**
     * The observer and the lifecycle it was added to are kept together, so the observer can be
     * removed on detach or when another owner is bound.
     */
    private LifecycleObserver lifecycleObserver;
    private Lifecycle lifecycle;

    public NetflowMonthlyUsedChartView(@NonNull Context context) {
        this(context, null);
    }

    public NetflowMonthlyUsedChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetflowMonthlyUsedChartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NetflowMonthlyUsedChartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.pub_netflow_4_view_netflow_monthly_used_chart, this, true);

        TextView tvTitle = findViewById(R.id.tv_title);
        // A string resource in android:text takes priority; otherwise its literal value is used,
        // and with no attributes at all the title is empty.
        int titleRes = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
        if (titleRes != 0) {
            tvTitle.setText(titleRes);
        } else {
            tvTitle.setText(attrs == null ? "" : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        }

        lastMonth = NetFlowConfig.getInstance().getMonthlyBeginDate();

        permissionGranted = DataUsageHelper.get().hasUsageEvents(getContext());
        grantedView = findViewById(R.id.tv_granted);
        grantedView.setVisibility(permissionGranted ? View.GONE : View.VISIBLE);

        QfqFunctionUtil.setClickEvent(grantedView, this::requestPermission);

        initChart();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the observer so that a detached view no longer reacts to its former owner's
        // resume events.
        if (lifecycleObserver != null && lifecycle != null) {
            lifecycle.removeObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Binding a new owner first removes the observer from the previous lifecycle; a null owner
     * leaves any existing binding in place.
     */
    public void bindLifecycle(LifecycleOwner owner) {
        if (owner != null) {
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycle = owner.getLifecycle();
            lifecycle.addObserver(lifecycleObserver = new LifecycleObserver() {

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                public void onResume() {
                    // Reload when the month changed with access granted, or when the access state changed
                    if (lastMonth == NetFlowConfig.getInstance().getMonthlyBeginDate() || !DataUsageHelper.get().hasUsageEvents(getContext())) {
                        // Example: with the same begin date and access still granted, both checks
                        // pass and the method returns early. With the same begin date but access
                        // revoked since the last snapshot, this second check fails and the chart
                        // reloads with no bars.
                        if (permissionGranted == DataUsageHelper.get().hasUsageEvents(getContext())) {
                            return;
                        }
                    }

                    // The snapshots are refreshed before loadData, so the next resume compares
                    // against the state this reload used.
                    lastMonth = NetFlowConfig.getInstance().getMonthlyBeginDate();
                    permissionGranted = DataUsageHelper.get().hasUsageEvents(getContext());
                    loadData();

                    grantedView.setVisibility(permissionGranted ? View.GONE : View.VISIBLE);
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void onPause() {

                }
            });
        }
    }

    private void requestPermission() {
        // The view's Context is cast to Activity, so a tap on the prompt needs the view to be
        // hosted directly in an Activity.
        DataUsageHelper.get().requestUsageAccess((Activity) getContext(), true, 0x12);
    }

    private void initChart() {
        barChart = findViewById(R.id.bar_chart_month);

        // Values are drawn above each bar; the text itself comes from the value formatter set in
        // updateChart.
        barChart.setDrawValueAboveBar(true);
        // 不显示描述信息
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        // 不绘制图形背景阴影
        barChart.setDrawBarShadow(false);
        // 是否绘制背景网格
        barChart.setDrawGridBackground(false);

        /* X轴 */
        XAxis xAxis = barChart.getXAxis();
        // 设置X轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisLineColor(0xFFECECED);

        float widthOfAppMonthChartBar = 3;
        xAxis.setAxisLineWidth(widthOfAppMonthChartBar);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(0xFF9F9F9F);
        // Twelve labels match the twelve entries built in buildMonthlyEntries, with x values 1 to
        // 12.
        xAxis.setLabelCount(12);
        // 标签显示为“N月”，负值不显示
        xAxis.setValueFormatter(new DefaultAxisValueFormatter(0) {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Negative positions get no label; any other position prints its integer part
                // followed by the month suffix, so 3.0 becomes 3月.
                if (value < 0) {
                    return "";
                }
                return (int) value + "月";
            }


        });

        /* Y轴 */
        AxisBase axisLeft = barChart.getAxisLeft();
        axisLeft.setDrawLabels(false);
        axisLeft.setDrawGridLines(false);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawLimitLinesBehindData(false);

        /* 右侧Y轴 */
        AxisBase axisRight = barChart.getAxisRight();
        axisRight.setEnabled(false);

        barChart.animateY(3000);

        // 不显示图例
        barChart.getLegend().setEnabled(false);

        // Initial load; later reloads come only from the resume observer registered in
        // bindLifecycle.
        loadData();
    }

    private void loadData() {
        TaskRunner.run(() -> {}, this::buildMonthlyEntries, this::updateChart);
    }

    private void updateChart(ArrayList datas) {
        // Results that arrive after the view has left the window are dropped without touching the
        // chart.
        if (isAttachedToWindow()) {
            // When a data set already exists, only its values are swapped and the chart is
            // notified, which keeps the styling built on the first load; otherwise a single styled
            // data set is created.
            if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
                BarDataSet dataSetBar = (BarDataSet) barChart.getData().getDataSetByIndex(0);
                dataSetBar.setValues(datas);
                barChart.getData().notifyDataChanged();
                barChart.notifyDataSetChanged();
            } else {
                BarDataSet dataSetBar = new BarDataSet(datas, null);
                dataSetBar.setGradientColor(0xFF00D3AB, 0xFF2CE3BF);
                ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                dataSets.add(dataSetBar);

                BarData data = new BarData(dataSets);
                data.setValueTextSize(13f);
                data.setBarWidth(0.6f);
                // 柱上显示条目携带的格式化流量文本
                data.setValueFormatter(new DefaultValueFormatter(0) {
                    @Override
                    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                        // Each bar shows the String that buildMonthlyEntries stored as the entry's
                        // data, not the raw byte value.
                        return (String) entry.getData();
                    }
                });
                data.setValueTextColor(0xFF1B1B1B);
                barChart.setData(data);
                barChart.setFitBars(true);
            }
            barChart.postInvalidate();
        }
    }

    private ArrayList buildMonthlyEntries() throws Exception {
        ArrayList<BarEntry> entries = new ArrayList<>();

        // Without usage access an empty list is returned, which updateChart turns into a chart
        // with no bars.
        if (!DataUsageHelper.get().hasUsageEvents(getContext())) {
            return entries;
        }

        for (int i = 1; i <= 12; i++) {
            // For each x from 1 to 12, DateUtil gives an inclusive start and end based on the
            // configured begin date; the mobile byte total for that range becomes the bar height.
            long[] dateRange = DateUtil.getMonthDayRangeInclusive(i, NetFlowConfig.getInstance().getMonthlyBeginDate());
            long val = DataUsageHelper.get().getMobileBytes(getContext(), dateRange[0], dateRange[1]);
            // The label replaces every "iB" with "B", so a unit written as MiB is shown as MB.
            entries.add(new BarEntry(i, val, FormatUtil.formatFileSizeCompact(val).replace("iB", "B")));
        }

        return entries;
    }
}
