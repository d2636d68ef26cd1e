/*
 * Shows the data-plan settings as a list and lets the user edit them through dialogs, saving each
 * change to NetFlowConfig. getAdapter builds the rows once from buildItems. A row click reaches
 * handleItemClick, which opens one of three dialogs; each is created on first use and reused
 * after. A confirmed dialog writes to NetFlowConfig and then rewrites that row's text through
 * updateItem. flowListener is registered in initContent and removed in onDetachedFromWindow, and
 * finish reports whether the warning limits were saved.
 */
package pub.core.netflow.ui.package_config;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;

import app.netflow.NetFlowConfig;

import app.util2.FormatUtil;

import listener.ValueCallback;

import app.util2.ToastHelper;

import app.dialog.BaseDialog;

import model.CheckinState;

import app.annotation.BundleAnnotation;

import pub.core.netflow.R;
import pub.core.netflow.widget.SimpleDividerItemDecoration;
import pub.core.netflow.widget.loop_view.LoopView;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据包配置页面
 * 
 */
public class NetflowPackageConfigActivity extends BaseActivity {

    /**
     * Each dialog and its input views are built once, then kept and reused; the EditText and
     * LoopView fields are set inside the dialogs' setupContent.
     */
    private BaseDialog warnFlowDialog;
    private EditText dailyMaxEdit;
    private EditText monthlyMaxEdit;

    private BaseDialog totalFlowDialog;
    private EditText dataEdit;

    private BaseDialog beginDateDialog;
    private LoopView dateLoopView;

    /**
     * Set only after the warning dialog saves both limits; finish returns it to the caller as
     * "dailyWarnChange".
     */
    private boolean dailyWarnChanged;

    /**
     * Only the month-to-date value of the four passed values is used, to refresh the "used_flow"
     * row.
     */
    private final ValueCallback flowListener = (startToday, monthToDay, total, startMonth) -> onFlowChanged(startToday, monthToDay, total, startMonth);


    /**
     * A negative monthToDay gives empty text, zero gives "0G", and any positive value goes through
     * FormatUtil's compact size format.
     */
    private void onFlowChanged(long startToday, long monthToDay, long total, long startMonth) {
        String usedFlowText = "";
        if (monthToDay >= 0) {
            usedFlowText = monthToDay == 0 ? "0G" : FormatUtil.formatFileSizeCompact(monthToDay);
        }

        updateItem("used_flow", usedFlowText);
    }

    /**
     * Searches the adapter's rows for the first one whose key matches, changes its description and
     * redraws only that position; an unknown key changes nothing.
     */
    private void updateItem(String key, String desc) {
        for (int i = 0; i < getAdapter().getData().size(); i++) {
            CheckinState item = getAdapter().getData().get(i);
            if (key.equals(item.key)) {
                item.desc = desc;
                getAdapter().notifyItemChanged(i);
                break;
            }
        }
    }

    private void showWarnFlowDialog(final String key) {
        if (warnFlowDialog == null) {
            warnFlowDialog = new BaseDialog(activityRef.get()) {

                @Override
                public int getLayoutId() {
                    return R.layout.pub_netflow_4_dialog_netflow_package_config_monthly_warn_flow;
                }

                @Override
                public void setupContent() {
                    dailyMaxEdit = findViewById(R.id.et_daily_max);
                    monthlyMaxEdit = findViewById(R.id.et_monthly_max);

                    // The click handler is set on positiveButton directly, so an empty field shows
                    // a toast and returns early without dismissing the dialog.
                    positiveButton.setOnClickListener(view -> {
                        String dailyMax = dailyMaxEdit.getText().toString().trim();
                        String monthlyMax = monthlyMaxEdit.getText().toString().trim();
                        if (TextUtils.isEmpty(dailyMax)) {
                            ToastHelper.showCenteredToast("请输入每日上限");
                            return;
                        }
                        if (TextUtils.isEmpty(monthlyMax)) {
                            ToastHelper.showCenteredToast("请输入每月上限");
                            return;
                        }
                        dailyWarnChanged = true;

                        NetFlowConfig.getInstance().setMaxFlows(Integer.valueOf(dailyMax), Integer.valueOf(monthlyMax));
                        updateItem(key, "已设置");
                        dismiss();
                    });
                }

                @Override
                public void onPositiveAction() {

                }

                @Override
                public void onNegativeAction() {

                }
            };
        }

        // Fields are filled only from positive stored limits, so a zero or negative limit leaves
        // the field's current text in place.
        int daly = NetFlowConfig.getInstance().getDailyMaxFlow();
        int monthly = NetFlowConfig.getInstance().getMonthlyMaxFlow();
        if (daly > 0)
            dailyMaxEdit.setText(String.valueOf(daly));

        if (monthly > 0)
            monthlyMaxEdit.setText(String.valueOf(monthly));

        warnFlowDialog.show();
    }

    private void showTotalFlowDialog(final String key) {
        if (totalFlowDialog == null) {
            totalFlowDialog = new BaseDialog(activityRef.get()) {

                @Override
                public int getLayoutId() {
                    return R.layout.pub_netflow_4_dialog_netflow_package_config_monthly_total_flow;
                }

                @Override
                public void setupContent() {
                    dataEdit = findViewById(R.id.et_data);

                    positiveButton.setOnClickListener(view -> {
                        String data = dataEdit.getText().toString().trim();
                        if (TextUtils.isEmpty(data)) {
                            ToastHelper.showCenteredToast("请输入流量额度");
                            return;
                        }
                        // The row shows the typed number with a "G" suffix, e.g. input "20" is
                        // shown as "20G".
                        NetFlowConfig.getInstance().setTotalFlow(Long.valueOf(data));
                        updateItem(key, data + "G");
                        dismiss();
                    });
                }

                @Override
                public void onPositiveAction() {

                }

                @Override
                public void onNegativeAction() {

                }
            };
        }

        // Unlike the warning limits, a stored total of 0 is still put in the field; only negative
        // values count as not set.
        int total = NetFlowConfig.getInstance().getStoredTotalFlow();
        if (total >= 0) {
            dataEdit.setText(String.valueOf(total));
        }
        totalFlowDialog.show();
    }

    private void showBeginDateDialog(String key) {
        if (beginDateDialog == null) {
            // The labels run from "1日" to "31日", so index i stands for day i + 1.
            List<String> list = new ArrayList<>();
            for (int i = 1; i <= 31; i++) {
                list.add(i + "日");
            }

            beginDateDialog = new BaseDialog(activityRef.get()) {
                @Override
                public int getLayoutId() {
                    return R.layout.pub_netflow_4_dialog_netflow_package_config_monthly_begin_date;
                }

                @Override
                public void setupContent() {
                    dateLoopView = findViewById(R.id.loopView);
                    dateLoopView.setItems(list);
                }

                @Override
                public void onPositiveAction() {
                    // The selected index is turned into a day number, e.g. position 0 saves day 1
                    // and shows the label "1日".
                    int position = dateLoopView.getSelectedItem();
                    NetFlowConfig.getInstance().setMonthlyBeginDate(activityRef.get(), position + 1);

                    updateItem(key, list.get(position));
                }


                @Override
                public void onNegativeAction() {

                }
            };
        }

        int date = NetFlowConfig.getInstance().getMonthlyBeginDate();
        // A stored day of 5 selects index 4; when no day is stored (0 or less), index 14, the
        // "15日" label, is preselected.
        dateLoopView.setCurrentPosition(date > 0 ? date - 1 : 14);
        beginDateDialog.show();
    }


    /**
     * Builds the five rows in display order from the stored config, showing "未设置" when a value is
     * missing. A total or daily limit counts as set from 0 up, and the start day from 1 up. The
     * auto-clean row is given a boolean instead of a text description.
     */
    private List<CheckinState> buildItems() {
        List<CheckinState> list = new ArrayList<>();

        int totalFlow = NetFlowConfig.getInstance().getStoredTotalFlow();
        int warnFlow = NetFlowConfig.getInstance().getDailyMaxFlow();
        int beginDate = NetFlowConfig.getInstance().getMonthlyBeginDate();

        list.add(new CheckinState("total_flow", "每月流量", totalFlow >= 0 ? totalFlow + "G" : "未设置"));
        list.add(new CheckinState("warn_flow", "流量预警", warnFlow >= 0 ? "已设置" : "未设置"));
        list.add(new CheckinState("used_flow", "已用流量", NetFlowConfig.getInstance().getUsedFlowText()));
        list.add(new CheckinState("monthly_begin_date", "每月起始日期", beginDate > 0 ? beginDate + "日" : "未设置"));
        list.add(new CheckinState("auto_clean", "上月套餐清零", NetFlowConfig.getInstance().isAutoClean()));

        return list;
    }

    /**
     * "used_flow" and "auto_clean" have no case here, so clicking those rows opens nothing.
     */
    private void handleItemClick(String key) {
        switch (key) {
            case "total_flow":
                showTotalFlowDialog(key);
                break;
            case "warn_flow":
                showWarnFlowDialog(key);
                break;
            case "monthly_begin_date":
                showBeginDateDialog(key);
                break;
        }
    }

    private NetflowPackageConfigActivityAdapter adapter;

    /**
     * Created on first call, so buildItems reads the config only once; updateItem and initContent
     * both go through this method so they use the same instance.
     */
    private NetflowPackageConfigActivityAdapter getAdapter() {
        if (adapter == null) {

            adapter = new NetflowPackageConfigActivityAdapter(buildItems());
            adapter.setListener(key -> handleItemClick(key));
        }
        return adapter;
    }

    /**
     * Reuses the launching Intent (or a new one) as the result and always reports RESULT_OK
     * together with the warning-changed flag.
     */
    @Override
    public void finish() {
        Intent intent = getIntent();
        if (intent == null) intent = new Intent();
        intent.putExtra("dailyWarnChange", dailyWarnChanged);
        setResult(Activity.RESULT_OK, intent);

        super.finish();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onDetachedFromWindow() {
        // Unregisters the listener added in initContent so config changes stop reaching this
        // screen.
        NetFlowConfig.getInstance().removeListener(flowListener);
        super.onDetachedFromWindow();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_netflow_4_activity_netflow_package_config;
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        recyclerView.setAdapter(getAdapter());

        // Registered after the adapter is attached, so flow updates can find the "used_flow" row.
        NetFlowConfig.getInstance().addListener(flowListener);
    }

}
