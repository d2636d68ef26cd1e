/*
 * Shows the monthly data-plan total and remaining traffic in GB, plus a pie chart of remaining
 * versus used traffic. When the permission check passes, onCreateView applies the stored plan
 * total and starts a usage query that runs at most once per minute; onResume repeats that query.
 * The query callback feeds updateUsedBytes, and applyTotalBytes handles the total. Both setters
 * skip unchanged values and redraw the chart only once both byte counts are non-negative. The
 * setting button opens either the permission dialog or the quota dialog, and both dialogs feed
 * back into the same setters.
 */
package pub.core.netflow.ui.netflow_monitor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.CollectionUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.Fill;

import app.startup.LocationPermission;
import app.ui.base.BaseFragment;

import app.dialog.BaseDialog;
import app.netflow.NetFlowConfig;
import app.util2.ToastHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import pub.core.netflow.R;
import pub.core.netflow.ui.app_usage.AppUsagePermissionGuideActivity;
import pub.core.netflow.widget.netflow_monitor.TrafficQuotaView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Fragment: 流量监控（V2 版本）
 * <p>
 * 展示套餐总流量与剩余流量，并用饼图可视化已用与剩余的占比
 */
public class NetflowMonitorFragmentV2 extends BaseFragment {

    private TrafficQuotaView totalQuotaView;       // 总流量额度视图
    private TrafficQuotaView balanceQuotaView;    // 流量余额视图
    private PieChart pieChart;                    // 已用/剩余饼图

    /**
     * -1 marks a value as not yet known; while either byte count is negative, no remaining-traffic
     * text or pie chart is drawn.
     */
    private long totalBytes = -1L;               // 套餐总流量（字节）
    private long usedBytes = -1L;               // 已用流量（字节）
    /**
     * Starts at 0, so the first refreshIfStale call always queries. A failed query sets it back to
     * 0 so that the next call retries at once.
     */
    private long lastRefreshTime;
    /**
     * The same factor converts bytes to GB in the three getters and GB to bytes when the quota
     * dialog is confirmed.
     */
    private final BigDecimal bytesPerGb = BigDecimal.valueOf(1073741824L);  // 字节转 GB 因子：1024x1024x1024

    /**
     * 创建 NetflowMonitorFragmentV2 实例
     */
    public static NetflowMonitorFragmentV2 newInstance() {
        // The Bundle is left empty; the fragment reads all of its state from NetFlowConfig and its
        // own views.
        Bundle args = new Bundle();
        NetflowMonitorFragmentV2 fragment = new NetflowMonitorFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_netflow_4_fragment_netflow_monitor_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 设置按钮：检查权限后弹出额度配置对话框
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_setting), this::onSettingClick);
        // Views are bound before the permission check so the setting button and later permission
        // callbacks can write to them even when permission is missing.
        pieChart = (PieChart) findViewById(R.id.pie_chart);
        totalQuotaView = (TrafficQuotaView) findViewById(R.id.view_traffic_quota);
        balanceQuotaView = (TrafficQuotaView) findViewById(R.id.view_traffic_balance);

        // Without permission, both byte counts stay at -1 and the chart stays hidden until the
        // permission dialog's onGranted path loads data.
        if (!LocationPermission.hasPermission()) {
            return;
        }
        // 已授权时刷新已用流量并展示套餐总流量
        refreshIfStale();
        applyTotalBytes(NetFlowConfig.getInstance().getTotalFlowBytes());
    }


    /**
     * Fragment 恢复时检查流量数据是否需要刷新
     */
    @Override
    public void onResume() {
        super.onResume();
        // Skips the query when the fragment is detached or its views are not bound yet, because
        // the query result ends up writing into balanceQuotaView.
        if (!isAdded() || balanceQuotaView == null) {
            return;
        }
        // Fragment 恢复时检查流量数据是否需要刷新，更新饼图展示
        refreshIfStale();
    }

    /**
     * 更新套餐总流量
     */
    private void applyTotalBytes(long bytes) {
        // An unchanged total skips the text rebuild and the redraw, so applying -1 before any
        // total is known does nothing.
        if (bytes == totalBytes) {
            return;
        }
        totalBytes = bytes;
        // For example, 5368709120 bytes gives getTotalGb() = 5.0f, shown as "5.0" followed by a
        // 15dp "GB" suffix.
        SpannableStringBuilder builder = new SpannableStringBuilder(String.valueOf(getTotalGb()));
        builder.append("GB", new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        totalQuotaView.setInfoTv(builder);
        refreshPieChart();
    }

    /**
     * 刷新月已用流量（<= 60秒 忽略刷新）
     */
    private void refreshIfStale() {
        // The time is recorded before the asynchronous query starts, so calls within the next 60 s
        // are ignored. A call at t+30 s does nothing, while one at t+61 s queries again.
        if (System.currentTimeMillis() - lastRefreshTime > 60_000L) {
            lastRefreshTime = System.currentTimeMillis();
            NetFlowConfig.getInstance().queryMonthUsedFlow(getApplicationContext(), 1,
                    this::onUsageLoaded);
        }
    }

    /**
     * A negative result is treated as a failed query; a non-negative one is the month's used
     * bytes.
     */
    private void onUsageLoaded(Long used) {
        // 页面已销毁则不展示
        if (isFragmentDestory()) return;

        // 查询失败时重置刷新时间，允许下次重新查询
        if (used >= 0L) {
            updateUsedBytes(used);
        } else {
            // Setting usedBytes to -1 stops updateUsedBytes before it touches the views, so the
            // text and chart drawn last stay on screen.
            lastRefreshTime = 0L;
            updateUsedBytes(-1L);
        }
    }

    /**
     * 更新已用字节数，并重新计算"剩余流量"文本刷新饼图
     */
    private void updateUsedBytes(long bytes) {
        // Because of this early return, the quota dialog nudges usedBytes to force a redraw after
        // the total changes.
        if (bytes == usedBytes) {
            return;
        }
        usedBytes = bytes;
        // usedBytes is stored even when the total is unknown, so a later applyTotalBytes can draw
        // the chart with it.
        if (totalBytes < 0 || usedBytes < 0) return;
        SpannableStringBuilder builder = new SpannableStringBuilder(String.valueOf(getRemainingGb()));
        builder.append("GB", new AbsoluteSizeSpan(15, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        balanceQuotaView.setInfoTv(builder);
        refreshPieChart();
    }


    private PieData pieData;

    /**
     * 刷新饼图数据：剩余流量为 Entry 0，已用流量为 Entry 1
     * <p>
     * 首次创建：初始化饼图样式、数据集、数值格式与动画
     * <p>
     * 增量刷新: 原地更新数值，调用 invalidate 重绘
     */
    private synchronized void refreshPieChart() {
        if (totalBytes < 0 || usedBytes < 0) return;//未设置月度流量不显示饼状图
        // Visibility works as a first-draw flag: the styling block runs once, when the chart first
        // becomes visible, and also hides iv_setting.
        if (pieChart.getVisibility() != View.VISIBLE) {
            pieChart.setVisibility(View.VISIBLE);
            // With percent values on, the value formatter below receives each slice's share of the
            // whole rather than its GB amount.
            pieChart.setUsePercentValues(true);
            pieChart.getLegend().setEnabled(false);
            pieChart.getDescription().setEnabled(false);
            pieChart.setDragDecelerationFrictionCoef(0.95f);
            pieChart.setDrawHoleEnabled(true);
            pieChart.setHoleColor(Color.TRANSPARENT);
            pieChart.setHoleRadius(40f);
            pieChart.setTransparentCircleColor(Color.WHITE);
            pieChart.setTransparentCircleAlpha(110);
            pieChart.setTransparentCircleRadius(40f);
            pieChart.setRotationAngle(0);
            pieChart.setRotationEnabled(true);
            pieChart.setHighlightPerTapEnabled(true);
            pieChart.setOnChartValueSelectedListener(null);
            pieChart.animateY(1400, Easing.EaseInOutQuad);
            findViewById(R.id.iv_setting).setVisibility(View.GONE);
        }

        // Used traffic rounds up and remaining traffic rounds down, so small amounts still show.
        // For example, 1 used byte shows as 0.01 GB.
        float yUsed = getUsedGb();
        float yRemaining = getRemainingGb();

        // %s prints the float's own text form, so a clamped remaining value shows as "剩余0.0GB".
        String remainingText = String.format("剩余%sGB", yRemaining);
        String usedText = String.format("已用%sGB", yUsed);

        // The data object is built once; later calls change it in place. Entry 0 must stay the
        // remaining slice and entry 1 the used slice, because updates index by position and the
        // colors and fills pair with the entries by index.
        if (pieData == null) {
            List<PieEntry> entries = CollectionUtils.newArrayList(
                    new PieEntry(yRemaining, remainingText),
                    new PieEntry(yUsed, usedText)
            );

            PieDataSet dataSet = new PieDataSet(entries, "");
            // The first color and fill belong to the remaining slice and the second to the used
            // slice.
            dataSet.setColors(CollectionUtils.newArrayList(0xFF27F8C5, 0xFFFFE143));
            dataSet.setFills(CollectionUtils.newArrayList(new Fill(0xFF27F8C5, 0xFF11EE93), new Fill(0xFFFFE143, 0xFFFFBF20)));
            dataSet.setSliceSpace(3f);
            dataSet.setValueLinePart1OffsetPercentage(100f);
            dataSet.setValueLinePart1Length(0.6f);
            dataSet.setValueLinePart2Length(0.7f);
            dataSet.setUsingSliceColorAsValueLineColor(true);
            dataSet.setIconsOffset(new MPPointF(-20f, 15f));
            dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

            pieData = new PieData(dataSet);
            // The label text is built from the inherited mFormat pattern applied to the
            // percentage, prefixed with "占比" and followed by "%".
            pieData.setValueFormatter(new PercentFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return "占比" + mFormat.format(value) + "%";
                }
            });
            pieData.setValueTextSize(13f);
            pieData.setValueTextColor(Color.WHITE);
        } else {
            // The same PieData object is passed to setData again below, so the chart draws the
            // changed entries before invalidate.
            List<PieEntry> entries = ((PieDataSet) pieData.getDataSet()).getValues();
            entries.get(0).setLabel(remainingText);
            entries.get(0).setY(yRemaining);
            entries.get(1).setLabel(usedText);
            entries.get(1).setY(yUsed);
        }
        pieChart.setData(pieData);
        pieChart.invalidate();
    }

    /**
     * 获取已用流量
     */
    private float getUsedGb() {
        // The negative sentinel passes through unchanged; refreshPieChart only calls this after
        // confirming usedBytes is non-negative.
        if (usedBytes < 0) {
            return usedBytes;
        } else {
            // Divides to two decimals, rounding up; for example, 1610612736 bytes gives exactly
            // 1.5.
            return BigDecimal.valueOf(usedBytes).divide(bytesPerGb, 2, RoundingMode.UP).stripTrailingZeros().floatValue();
        }
    }

    /**
     * 获取剩余流量
     */
    private float getRemainingGb() {
        // When usage exceeds the plan, remaining is clamped to 0 instead of going negative.
        long remaining = totalBytes - usedBytes;
        if (remaining < 0) {
            return 0;
        } else {
            // Rounds down to two decimals. For example, a 2 GB total with 0.501 GB used leaves
            // 1.499 GB, which is shown as 1.49.
            return BigDecimal.valueOf(remaining).divide(bytesPerGb, 2, RoundingMode.FLOOR).stripTrailingZeros().floatValue();
        }
    }

    /**
     * 获取总流量
     */
    private float getTotalGb() {
        // A negative total passes through unchanged; otherwise the value is floored to two
        // decimals like the remaining amount.
        if (totalBytes < 0) {
            return totalBytes;
        } else {
            return BigDecimal.valueOf(totalBytes).divide(bytesPerGb, 2, RoundingMode.FLOOR).stripTrailingZeros().floatValue();
        }
    }

    /**
     * Each dialog is created on first use and reused on later clicks.
     */
    private BaseDialog packageConfigDialog;  // 套餐额度配置对话框（单例）
    private BaseDialog permissionDialog;    // 权限请求对话框（单例）

    /**
     * 处理设置按钮点击：检查权限，无权限时弹出权限对话框，有权限则弹出套餐配置对话框
     */
    private void onSettingClick() {
        if (!LocationPermission.hasPermission()) {
            showPermissionDialog();
        } else {
            showPackageConfigDialog();
        }
    }

    /**
     * 显示套餐额度配置对话框
     */
    private void showPackageConfigDialog() {
        // The anonymous dialog captures the fragment, so confirming it writes straight into this
        // fragment's byte counts and views.
        if (packageConfigDialog == null) {
            packageConfigDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return R.layout.pub_netflow_4_dialog_netflow_package_config_monthly_total_flow_v2;
                }

                @Override
                public void setupContent() {
                    setCancelable(false);
                    dataEdit = (EditText) findViewById(R.id.et_data);
                    // A stored value is shown in the input only when it is positive; otherwise the
                    // field keeps its layout default.
                    int totalFlow = NetFlowConfig.getInstance().getStoredTotalFlow();
                    if (totalFlow > 0) {
                        dataEdit.setText(String.valueOf(totalFlow));
                    }
                    // onPositiveAction is left empty; confirmation is handled entirely by this
                    // listener.
                    positiveButton.setOnClickListener(this::onConfirmClick);

                }

                private void onConfirmClick(View v) {
                    // Empty input shows a toast and leaves the dialog open, so the user can
                    // correct the value.
                    String value = dataEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(value)) {
                        ToastHelper.showCenteredToast("请输入流量额度");
                        return;
                    }
                    // The input is in GB: the raw number is stored, then converted to bytes, for
                    // example "5" becomes 5 × 1073741824 = 5368709120.
                    NetFlowConfig.getInstance().setTotalFlow(Long.valueOf(value));
                    applyTotalBytes(BigDecimal.valueOf(Long.valueOf(value)).multiply(bytesPerGb).longValue());
                    //改变已用字节数以绕过相同值时的提前返回，强制刷新剩余流量文本与饼状图
                    updateUsedBytes(usedBytes + (usedBytes >= 0 ? 1 : 0));
                    dismiss();
                }

                @Override
                public void onPositiveAction() {
                }

                @Override
                public void onNegativeAction() {
                }
            };
        }
        packageConfigDialog.show();
    }

    /**
     * Assigned in the quota dialog's setupContent and read in its onConfirmClick.
     */
    private EditText dataEdit;  // 套餐额度输入框

    /**
     * 显示权限请求对话框，确认后跳转到 AppUsagePermissionGuideActivity 权限设置页面
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return R.layout.pub_netflow_4_dialog_request_app_usage_permission_tips_v2;
                }

                @Override
                public void setupContent() {
                    setCancelable(false);
                }

                @Override
                public void onPositiveAction() {
                    // The Intent opens the permission guide screen, and the callback reports
                    // whether permission ended up granted.
                    LocationPermission.requestPermission(new LocationPermission.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            // After permission is granted, a positive stored total is applied
                            // directly; otherwise the quota dialog opens so the user can set one.
                            // The throttled usage query runs either way.
                            long totalFlow = NetFlowConfig.getInstance().getTotalFlowBytes();
                            if (totalFlow > 0) {
                                applyTotalBytes(totalFlow);
                            } else {
                                showPackageConfigDialog();
                            }
                            refreshIfStale();
                        }

                        @Override
                        public void onDenied() {
                            ToastHelper.showCenteredToast("设置失败");
                        }
                    }, new Intent(NetflowMonitorFragmentV2.this.getApplicationContext(), AppUsagePermissionGuideActivity.class));
                }

                @Override
                public void onNegativeAction() {
                    // Cancelling the permission request shows the same failure toast as a denial.
                    ToastHelper.showCenteredToast("设置失败");
                }
            };
        }
        permissionDialog.show();
    }

}
