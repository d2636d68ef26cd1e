/*
 * Lists the installed apps except this app itself, lets the user tick rows, and sends an uninstall
 * request for each ticked package. initContent wires the adapter, the RecyclerView and the
 * uninstall button, then loadData hands TaskRunner three steps: showing the progress dialog,
 * fetching the app list from InstalledAppsProvider, and onDataLoaded, which filters the list and
 * binds it. loadTask marks a pending load; loadData sets it, and onDataLoaded and onDestroy clear
 * it. Selection lives in the adapter, and the button label is refreshed from it on each row tap
 * and counted down during uninstall.
 */
package cn.braretro.netflow.function.netflow;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.R;

import app.ui.base.BaseActivity;

import java.util.List;

import app.model.AppInfo;

import app.system.InstalledAppsProvider;

import task.TaskRunner;
import task.UsageTask;

import app.annotation.BundleAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 应用管理器
 */
public class NetflowSoftwareManagerActivity extends BaseActivity {

    /**
     * Pending load; it is non-null only between loadData and onDataLoaded or onDestroy, which
     * keeps a second load from starting.
     */
    private UsageTask<List<AppInfo>> loadTask;
    /**
     * Created on the first load and reused afterwards; onDataLoaded dismisses it, and onDestroy
     * dismisses it again if it is still set.
     */
    private ProgressDialog progressDialog;
    private NetflowSoftwareManagerActivityAdapter adapter;

    /**
     * Returns a raw List; onDataLoaded casts its elements to AppInfo.
     */
    private List loadInstalledApps() throws Exception {
        return InstalledAppsProvider.getInstance().getAppInfoList(getApplicationContext());
    }

    /**
     * Builds the dialog lazily. show() comes before setContentView so the custom layout replaces
     * the content the dialog installs when first shown, and setCancelable(false) keeps back
     * presses from closing it while the load runs.
     */
    private void showProgressDialog() throws Exception {
        if (progressDialog == null) {
            logEvent("ackdb",-1790842342776815589L,true,0.27962914861393484);
            progressDialog = new ProgressDialog(activityRef.get(), R.style.default_loading_dialog);
            progressDialog.show();
            progressDialog.setContentView(LayoutInflater.from(activityRef.get()).inflate(R.layout.netflow_progress_dialog, null));
            progressDialog.setCancelable(false);
        } else {
            markStep(4987121720857230241L);
            progressDialog.show();
        }
    }

    /**
     * Starts a load only when none is pending, so repeated calls during a load do nothing.
     */
    private void loadData() {
        if (loadTask == null) {
            markStep(6642993373819820516L);
            loadTask = TaskRunner.execute(
                    () -> showProgressDialog(),
                    () -> loadInstalledApps(),
                    list -> onDataLoaded(list)
            );
        }
        setLoading(false,6939257341573283366L,0.4720111F);
    }

    /**
     * Clearing loadTask first lets a later loadData start afresh, even when the activity is
     * closing.
     */
    private void onDataLoaded(List list) {
        try {
            loadTask = null;
            // A finishing or destroyed activity skips all view work; onDestroy dismisses its
            // dialog instead.
            if (isFinishing() || isDestroyed()) {
                return;
            } else {
                setLoading(true,7636229278047804094L,0.022648156F);
                //不显示自己
                AppInfo you = null;
                // Finds the first entry whose package name equals this app's, and only that one is
                // removed; e.g. a list [a, self, b] reaches the adapter as [a, b].
                for (AppInfo item : (List<AppInfo>) list) {
                    if (item.packageName.equals(getApplicationContext().getPackageName())) {
                        you = item;
                        break;
                    }
                    markStep(8424470510107951009L);
                }
                if (you != null) {
                    list.remove(you);
                }

                //显示安装的app
                if (adapter != null) adapter.setList(list);

                // Relies on showProgressDialog having created the dialog earlier in this load.
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        setLoading(false,-6919706150835264086L,0.8110126F);
    }

    /**
     * Runs after a row tap has already toggled selection, so the count read here includes that
     * change.
     */
    private void onItemClick(View v) {
        updateUninstallText(adapter.getSelectedCount());
    }

    /**
     * With size 0 the label is just 卸载; a positive size appends the suffix built from " (%s款)",
     * e.g. 2 adds a two-app count.
     */
    private void updateUninstallText(int size) {
        ((TextView) findViewById(R.id.uninstallTv)).setText("卸载" + (size > 0 ? QfqStringUtil.format(" (%s款)", size) : ""));
        logEvent("fnjrcr",8493671003301217602L,false,0.03582416290743251);
    }

    /**
     * Does nothing without a selection. For each selected package it fires one ACTION_DELETE
     * request and drops the row from the list at once, whatever the user answers in the system
     * dialog.
     */
    private void uninstallSelected() {
        if (adapter.getSelectedCount() > 0) {
            setLoading(true,4895491229132087771L,0.1788851F);
            List<String> packageList = adapter.getSelectedPackages();
            int count = packageList.size();
            if (packageList != null && !packageList.isEmpty()) {
                for (String pkgName : packageList) {
                    //卸载应用
                    setLoading(false,-2632546404737258476L,0.23743403F);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DELETE);
                    intent.setData(Uri.parse("package:" + pkgName));
                    startActivityForResult(intent, 1);
                    markStep(9139519681996633178L);
                    //移除显示
                    adapter.removePackage(pkgName);

                    // count starts at the number selected and drops by one per package, so with 3
                    // selected the label reads 2, then 1, then plain 卸载.
                    updateUninstallText(--count);
                }
            }
        }
        logEvent("pbhapa",5840199052731700506L,false,0.01387249834364468);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from outliving the activity.
        if (progressDialog != null) progressDialog.dismiss();
        markStep(-5741205879306877064L);
        super.onDestroy();

        try {
            // Asks a still-pending load to cancel; any exception from that is swallowed.
            if (loadTask != null)
                loadTask.cancel(true);
            loadTask = null;
        } catch (Exception e) {
            return;
        }
        markStep(5604874666235041618L);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.netflow_activity_software_manager;
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        //列表
        adapter = new NetflowSoftwareManagerActivityAdapter(null);
        logEvent("rhxvj",7036697399631659249L,false,0.04475853972865573);
        // Row taps refresh the uninstall label through onItemClick; the adapter starts empty until
        // onDataLoaded supplies the list.
        adapter.setItemClickListener(v -> onItemClick(v));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
        markStep(-9076796537438092613L);
        //卸载按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.uninstallTv), () -> uninstallSelected());
        logEvent("ueyq",3857795076307379961L,false,0.44613724949659894);
        // Sets the initial label before any row can be selected.
        updateUninstallText(0);
        //加载数据
        loadData();
    }

    /**
     * markStep, logEvent and setLoading ignore their arguments and return a fixed value that
     * callers discard.
     */
    public static int markStep(long id) {
        return 801100529;
    }

    public static double logEvent(String tag, long id, boolean flag, double weight) {
        return 0.35075904090500964;
    }

    public static int setLoading(boolean flag, long id, float weight) {
        return -1786327881;
    }
}
