/*
 * This fragment shows mobile data usage for the month and for today. Monthly figures are pushed
 * into applyMonthStats through a NetFlowConfig listener. The listener is added in setupCharts and
 * removed in onDestroyView. Today's usage is read from DataUsageHelper for local midnight to end
 * of day by an async task that ends in showTodayUsage. The settings button opens the package
 * config screen when usage access is available, and otherwise shows a permission dialog. A config
 * result flagged "dailyWarnChange" re-evaluates the daily overage and the monthly warning.
 */
package pub.core.netflow.ui.netflow_monitor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.startup.LocationPermission;
import app.ui.base.BaseFragment;

import app.dialog.BaseDialog;
import app.netflow.NetFlowConfig;
import app.usage.DataUsageHelper;
import app.util2.DateUtil;
import app.util2.FormatUtil;

import task.TaskRunner;

import listener.ValueCallback;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;

import pub.core.netflow.R;
import pub.core.netflow.ui.app_usage.AppUsagePermissionGuideActivity;
import pub.core.netflow.ui.package_config.NetflowPackageConfigActivity;
import pub.core.netflow.widget.NetflowMonitorCardTextView;
import pub.core.netflow.widget.NetflowMonitorProgressView;
import pub.core.netflow.widget.NetflowMonthlyUsedChartView;
import pub.core.netflow.widget.NetflowRankingListView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NetflowMonitorFragment extends BaseFragment {

    /**
     * This stays null until the async query delivers a value; until then updateTodayOverage shows
     * "-".
     */
    private Long todayUsage;
    /**
     * Once the close icon is tapped, this stays true for the life of the instance, so
     * updateMonthWarning never shows the banner again.
     */
    private boolean warnDismissed;
    private NetflowMonitorProgressView progressView;
    /**
     * This is registered in onCreateView and used by openNetflowSettings to start the config
     * activity and receive its result.
     */
    private ActivityResultLauncher settingsLauncher;
    /**
     * One stored method reference is needed because addListener and removeListener must receive
     * the same object. A fresh this::applyMonthStats would be a different instance, and removing
     * it would not match.
     */
    private final ValueCallback monthStatsListener = this::applyMonthStats;

    /**
     * This returns a constant and ignores its arguments; every caller discards the result.
     */
    public static float logEvent(double ratio, long id, boolean flag) {
        return 0.004835546f;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_netflow_4_fragment_netflow_monitor;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        progressView = (NetflowMonitorProgressView) findViewById(R.id.progress);
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onSettingsResult);
        logEvent(0.046497577337775264, 3528963729717386426L, true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_set), this::openNetflowSettings);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_month_over_warn_close), this::dismissMonthWarning);
        logEvent(0.7753346464724488, -3448462997317731428L, false);
        // setupViews, which binds the charts, adds the listener and starts the daily load, is
        // handed to enqueue rather than called directly.
        enqueue(this::setupViews);
    }

    @Override
    public void onDestroyView() {
        // After this, NetFlowConfig stops calling applyMonthStats on views that no longer exist.
        NetFlowConfig.getInstance().removeListener(monthStatsListener);
        logEvent(0.12039281536746327, -3979003350438098708L, false);
        super.onDestroyView();
    }

    private void setupViews() {
        setupCharts();
    }

    private void applyMonthStats(long limitBytes, long todayBytes, long remainingBytes, long overBytes) {
        // The total shown is never smaller than what remains
        if (remainingBytes > limitBytes){
            // For example, a limit of 10 GB with 12 GB remaining becomes a 12 GB limit, which caps
            // progress at 1.00.
            limitBytes = remainingBytes;
        }
        logEvent(0.40657362125151286, 2453892571505326437L, false);
        ((NetflowMonitorCardTextView) findViewById(R.id.tv_month_used)).setText(formatBytes(todayBytes));
        ((NetflowMonitorCardTextView) findViewById(R.id.tv_month_over)).setText(formatBytes(overBytes));
        // A todayBytes of -1, or a non-positive limit, means there is no usable ratio, and this
        // branch also avoids dividing by zero.
        if (todayBytes == -1 || limitBytes <= 0) {
            logEvent(0.009286731876210985, -7971296629979825154L, true);
            progressView.setProgress(0);
            setTextView(R.id.tv_monthly_remain, "-");
        } else {
            BigDecimal remainingBytesBigDecimal = BigDecimal.valueOf(remainingBytes);
            BigDecimal limitBytesBigDecimal = BigDecimal.valueOf(limitBytes);
            // The ratio is rounded down to two decimals. For example, 2 of 3 bytes remaining gives
            // 0.66, and 3 of 10 gives 0.30.
            progressView.setProgress(remainingBytesBigDecimal.divide(limitBytesBigDecimal, 2, RoundingMode.FLOOR)
                    .floatValue());
            logEvent(0.13067433322258593, -8468435563082954721L, true);
            setTextView(R.id.tv_monthly_remain, formatBytes(remainingBytes));
        }
        // The total shown is the limit after the adjustment above, not the raw argument.
        setTextView(R.id.tv_monthly_total, "套餐：" + formatBytes(limitBytes));
        logEvent(0.5441925949866354, -8081569875461393042L, true);
        updateMonthWarning();
    }

    private void updateMonthWarning() {
        if (warnDismissed) {
            return;
        }
        logEvent(0.6514283249191164, 6035303070031969036L, false);
        long used = NetFlowConfig.getInstance().getUsedFlow();
        long monthlyMax = NetFlowConfig.getInstance().getMonthlyMaxBytes();
        // The banner needs both values to be positive. A monthly max of zero or less never shows
        // it, whatever the usage.
        boolean overLimit = used > 0 && monthlyMax > 0 && used > monthlyMax;
        RelativeLayout warnLayout = (RelativeLayout) findViewById(R.id.ll_month_over_warn);
        int visibility = overLimit ? View.VISIBLE : View.GONE;
        // Visibility is only written when it actually changes.
        if (warnLayout.getVisibility() != visibility) {
            logEvent(0.45831303635253706, -2302683437049065683L, false);
            warnLayout.setVisibility(visibility);
        }
    }

    private void dismissMonthWarning() {
        warnDismissed = true;
        logEvent(0.22603199302993127, 6672091756795368960L, true);
        View warnLayout = findViewById(R.id.ll_month_over_warn);
        warnLayout.setVisibility(View.GONE);
    }

    /**
     * A negative count shows "-", zero shows "0GB", and any positive count uses FormatUtil's
     * compact size.
     */
    private String formatBytes(long bytes) {
        if (bytes < 0) {
            return "-";
        }
        if (bytes == 0) {
            return "0GB";
        }
        return FormatUtil.formatFileSizeCompact(bytes);
    }

    private void loadUsageStats() {
        // Without usage access, both daily cards show "-" and no query starts.
        if (DataUsageHelper.get().hasUsageEvents(getApplicationContext())) {
            logEvent(0.21850700841627047, -356489316485623957L, false);
            Calendar calendar = Calendar.getInstance();
            // One Calendar serves both bounds, so begin must be read before setEndOfDay moves it
            // to the end of the same local day.
            DateUtil.setStartOfDay(calendar);
            long begin = calendar.getTimeInMillis();
            DateUtil.setEndOfDay(calendar);
            logEvent(0.1081994513893646, 8327981218837821718L, false);
            long end = calendar.getTimeInMillis();
            // TaskRunner receives three lambdas: the first does nothing, the second runs
            // queryUsage for the day's range, and the third passes its result to showTodayUsage.
            TaskRunner.runAsync(
                () -> {},
                () -> queryUsage(begin, end),
                ret -> showTodayUsage(ret)
            );
            logEvent(0.09286650987266898, -8001773407733811441L, false);
        } else {
            ((NetflowMonitorCardTextView) findViewById(R.id.tv_today_used)).setText("-");
            ((NetflowMonitorCardTextView) findViewById(R.id.tv_today_over)).setText("-");
        }
        logEvent(0.8105074057424803, 1664072788883565664L, false);
    }

    private Long queryUsage(long begin, long end) throws Exception {
        return DataUsageHelper.get().getMobileBytes(getApplicationContext(), begin, end);
    }

    private void showTodayUsage(Long todayUsage) {
        // The result can arrive after the fragment is gone, so this returns before any view is
        // touched.
        if (isFragmentDestory()) {
            return;
        }
        logEvent(0.9220396866570059, -7838107180580182577L, true);
        this.todayUsage = todayUsage;
        ((NetflowMonitorCardTextView) findViewById(R.id.tv_today_used)).setText(FormatUtil.formatFileSizeCompact(todayUsage));
        updateTodayOverage();
        logEvent(0.03615785493444024, 3490942642017746854L, true);
    }

    private void updateTodayOverage() {
        final long max = NetFlowConfig.getInstance().getDailyMaxBytes();
        logEvent(0.26772678218858215, 1222961402398543819L, false);
        if (todayUsage != null) {
            // For example, 600 MB used against a 500 MB daily max shows 100 MB. Usage at or under
            // the max shows "0MB".
            long diff = todayUsage - max;
            ((NetflowMonitorCardTextView) findViewById(R.id.tv_today_over)).setText(diff > 0 ? FormatUtil.formatFileSizeCompact(diff) : "0MB");
        } else {
            ((NetflowMonitorCardTextView) findViewById(R.id.tv_today_over)).setText("-");
        }
        logEvent(0.3413081284509637, -7474989891866215015L, false);
    }

    /**
     * Both chart views are bound to the view lifecycle owner. The monthly listener is added only
     * after that, and then today's load starts.
     */
    private void setupCharts() {
        ((NetflowMonthlyUsedChartView) findViewById(R.id.monthly_used_chart_view)).bindLifecycle(getViewLifecycleOwner());
        logEvent(0.20103713275109225, 6653335915545311304L, false);
        ((NetflowRankingListView) findViewById(R.id.ranking_list_view)).bindLifecycle(getViewLifecycleOwner());
        NetFlowConfig.getInstance().addListener(monthStatsListener);
        loadUsageStats();
    }

    private void openNetflowSettings() {
        // The config screen is opened only when usage access is present; otherwise the dialog
        // explains how to grant it.
        if (!DataUsageHelper.get().hasUsageEvents(getApplicationContext())){
            logEvent(0.9467867584980763, -2702641820653102744L, true);
            showPermissionDialog();
        } else {
            settingsLauncher.launch(new Intent(getContext(), NetflowPackageConfigActivity.class));
        }
    }

    private void onSettingsResult(ActivityResult result) {
        // A cancelled or empty result skips the refresh and only logs.
        Intent data = result != null ? result.getData() : null;
        if (data != null && data.getBooleanExtra("dailyWarnChange", false)) {
            logEvent(0.540680971346562, 6762819297354014007L, false);
            updateTodayOverage();
            updateMonthWarning();
        }
        logEvent(0.7452894509102271, -6643115406519129478L, true);
    }

    public static NetflowMonitorFragment newInstance() {
        Bundle args = new Bundle();
        logEvent(0.5475107961127926, 682264240449267601L, true);
        NetflowMonitorFragment fragment = new NetflowMonitorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showPermissionDialog() {
        // The dialog cannot be cancelled. Its positive action requests permission and passes an
        // intent for the guide activity, and both onNegativeAction and onDenied do nothing.
        new BaseDialog(getActivity()) {

            @Override
            public void onPositiveAction() {
                LocationPermission.Callback grantLauncher = new LocationPermission.Callback() {
                    @Override
                    public void onGranted() {
                        // After the grant, monthly usage is loaded and used flow is refreshed, and
                        // then today's usage is queried again through reloadUsage.
                        NetFlowConfig.getInstance().loadMonthlyUsage(NetflowMonitorFragment.this.getApplicationContext());
                        callbackTag();
                        NetFlowConfig.getInstance().refreshUsedFlow(NetflowMonitorFragment.this.getApplicationContext());
                        reloadUsage(NetflowMonitorFragment.this);
                    }

                    // The static helpers in this callback and the dialog each return a fixed
                    // value, or do nothing, and ignore their parameters.
                    public static int callbackCode(String first, double ratio, String second, String third) {
                        return -51062041;
                    }

                    public static String callbackTag() {
                        return "jjmwsm";
                    }

                    public static boolean isCallbackActive() {
                        return true;
                    }

                    @Override
                    public void onDenied() {

                    }
                };
                Fragment fragment = NetflowMonitorFragment.this;
                dialogWeight("hfjwnwtwh", 0.798797141447019, 1571494618);
                FragmentActivity activity = fragment.getActivity();
                LocationPermission.request(grantLauncher,
                    new Intent(activity, AppUsagePermissionGuideActivity.class));
            }

            @Override
            public int getLayoutId() {
                return R.layout.pub_netflow_4_dialog_request_app_usage_permission_tips;
            }

            @Override
            public void setupContent() {
                setCancelable(false);
                dialogRatio();
            }

            public static void adjustDialog(double ratio) {
            }

            public static double dialogRatio() {
                return 0.6204069028434223;
            }

            public static String dialogLabel(String first, String second) {
                return "gieesjd";
            }

            public static double dialogWeight(String tag, double ratio, int count) {
                return 0.30572464443542635;
            }

            @Override
            public void onNegativeAction() {

            }

        }.show();
        logEvent(0.39500858360229263, -5498564042812376383L, false);
    }

    /**
     * The anonymous callback uses this static wrapper to rerun the private loadUsageStats on the
     * given fragment.
     */
    public static void reloadUsage(NetflowMonitorFragment fragment) {
        fragment.loadUsageStats();
    }
}
