/*
 * Lists the installed apps that are neither system apps nor this app, in a four-column grid, and
 * uninstalls the apps the user selects. The app list is built off the main thread. An app is left
 * out when its package name is empty, when it is this app, when it is a system app or updated
 * system app, or when reading its label, icon or size throws. When the main query returns at most
 * one entry, a launcher-activity query is tried instead on API 33 and up. Each delete opens one
 * system uninstall screen for each selected app. Each result then pops one entry from items, and
 * that app leaves the list if it no longer has a launch intent.
 */
package plib.core.audit.phone_optimize.ui.file_scan.tab;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.SoftwareItemModel;

import task.TaskRunner;

import app.annotation.BundleAnnotation;

/**
 * 本地软件
 */
public class SoftwareTabFragment extends BaseTabFragment<SoftwareItemModel> {
    /**
     * Created once in createAdapter and then reused; onDeleteConfirmed and updateList use this
     * same instance.
     */
    private SoftwareTabFragmentAdapter adapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        checkAllView.setTitle("本地软件列表");
    }

    @Override
    public void loadData() {
        // A non-null dataLiveData means a load is running; updateList clears it, so a call before
        // then does nothing and a call after it loads again.
        if (dataLiveData == null) {
            dataLiveData = TaskRunner.run(() -> {}, this::loadInstalledApps, this::updateList);
        }
    }

    @Override
    public String getDeleteMessage() {
        return "确认清除选中的软件吗";
    }

    @Override
    public SoftwareTabFragmentAdapter createAdapter() {
        if (adapter == null) {
            adapter = new SoftwareTabFragmentAdapter();
            // Selection changes are handed to onItemSelectionChanged so the fragment can react to
            // each tap.
            adapter.setClickListener(this::onItemSelectionChanged);
        }
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getApplicationContext(), 4);
    }

    @Override
    public void onDeleteConfirmed() {
        //得到选中的软件
        items = adapter.getSelectedItems();

        for (SoftwareItemModel softwareItemModel : items) {
            String packageName = softwareItemModel.packageName;

            //启动卸载程序
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DELETE);
            intent.setData(Uri.parse("package:" + packageName));
            intent.putExtra("pkgName", packageName);

            //开启卸载页面
            startActivityForResult(intent, 18);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @BundleAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //卸载页面返回后，若对应软件已不存在，则从列表中移除
        if (requestCode == 18) {
            // Each result takes the last entry left: with items [A, B], the first result checks B
            // and the second checks A. A null launch intent means the package counts as gone and
            // its row is removed.
            if (items != null && items.size() > 0) {
                SoftwareItemModel itemModel = items.get(items.size() - 1);
                items.remove(items.size() - 1);

                Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage(itemModel.packageName);
                if (launchIntent == null) {
                    removeItem(itemModel);
                }
            }
        }
    }

    /**
     * 创建软件条目
     */
    private SoftwareItemModel createItemModel(PackageManager packageManager, ApplicationInfo applicationInfo) {
        // A null ApplicationInfo, which the fallback passes when activityInfo is null, gives a
        // null name and is skipped like the other excluded cases.
        String pkgName = applicationInfo == null ? null : applicationInfo.packageName;
        if (TextUtils.isEmpty(pkgName) ||
                pkgName.equals(getActivity().getPackageName()) ||
                isSystemApp(applicationInfo.flags)) {
            return null;
        }

        try {
            SoftwareItemModel softwareItemModel = new SoftwareItemModel(pkgName);
            softwareItemModel.title = applicationInfo.loadLabel(packageManager).toString();
            softwareItemModel.icon = applicationInfo.loadIcon(packageManager);
            // The size is the length of the APK file at sourceDir, or 0 when that path is empty.
            softwareItemModel.fileSize = TextUtils.isEmpty(applicationInfo.sourceDir) ? 0 : new File(applicationInfo.sourceDir).length();
            return softwareItemModel;
        } catch (Exception ex) {
            // One app that fails while its label, icon or size is read is skipped, and the rest of
            // the load goes on.
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * 是否系统应用(1:系统应用/系统升级应用)
     */
    private boolean isSystemApp(int flags) {
        // Either flag is enough; e.g. a preinstalled app that has been updated has
        // FLAG_UPDATED_SYSTEM_APP and is left out.
        if ((flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM ||
                (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) {
            return true;
        }
        return false;
    }

    private List loadInstalledApps() throws Exception {
        //获取PackageManager
        PackageManager pm = getActivity().getPackageManager();

        List<ApplicationInfo> applicationInfos;
        // API 33 needs the ApplicationInfoFlags overload and older levels take a plain int; both
        // ask for packages that were uninstalled but kept their data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            applicationInfos = pm.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
        } else {
            applicationInfos = pm.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        }

        List<SoftwareItemModel> datas = new ArrayList();
        // A result with zero or one entry is taken as incomplete; on API 33 and up the launcher
        // query is tried, otherwise the list stays empty.
        if (applicationInfos != null && applicationInfos.size() > 1) {
            for (ApplicationInfo applicationInfo : applicationInfos) {
                SoftwareItemModel softwareItemModel = createItemModel(pm, applicationInfo);
                if (softwareItemModel != null) {
                    datas.add(softwareItemModel);
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //尝试另一种方式获取应用程序
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            List<ResolveInfo> resolveInfoList;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                resolveInfoList = pm.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                resolveInfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_UNINSTALLED_PACKAGES);
            } else {
                resolveInfoList = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL);
            }

            if (resolveInfoList != null && resolveInfoList.size() > 0) {
                for (ResolveInfo resolveInfo : resolveInfoList) {
                    SoftwareItemModel softwareItemModel = createItemModel(pm, resolveInfo.activityInfo == null ? null : resolveInfo.activityInfo.applicationInfo);
                    if (softwareItemModel != null) {
                        // Only this fallback path takes its selection from checkAllView.isChecked().
                        // One app with several launcher activities can appear here more than once.
                        softwareItemModel.selected = checkAllView.isChecked();
                        datas.add(softwareItemModel);
                    }
                }
            }
        }

        // The list may be empty but is never null.
        return datas;
    }

    private void updateList(List items) {
        // A result that arrives after the fragment is destroyed is dropped.
        if (isFragmentDestory()) {
            return;
        }

        //取消异步任务的引用
        dataLiveData = null;

        if (adapter != null) {
            adapter.setList(items);
        }
    }

    /**
     * The arguments bundle is empty; nothing reads from it.
     */
    public static SoftwareTabFragment newInstance() {
        Bundle args = new Bundle();

        SoftwareTabFragment fragment = new SoftwareTabFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
