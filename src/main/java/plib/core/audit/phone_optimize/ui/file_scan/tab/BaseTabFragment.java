/*
 * Generic base for file-list tabs whose items can be selected and deleted. onCreateView wires up
 * the views and posts initContent, which checks the runtime permissions from getPermissions and,
 * when requiresStoragePermission is true on API 30 and later, all-files access. It then either
 * calls loadData or shows the tip view and permission dialog. The dialog and the tip lead to
 * requestStoragePermission, which opens a settings screen or runs a runtime request. The results
 * come back through onActivityResult or the request callback into handlePermissionGranted, which
 * loads data and shows the list. selectedCount and totalSize are kept as running totals by the
 * selection methods; they drive the delete button label and check-all toggle, and the delete
 * dialog hands off to onDeleteConfirmed.
 */
package plib.core.audit.phone_optimize.ui.file_scan.tab;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseFragment;

import java.util.List;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.BaseItemModel;
import plib.core.audit.phone_optimize.widget.FilePermissionTipsView;
import plib.core.audit.phone_optimize.widget.OptimizeButtonView;
import plib.core.audit.phone_optimize.widget.PermissionTipView;
import plib.core.audit.phone_optimize.widget.TabCheckAllView;

import task.UsageTask;

import app.dialog.BaseDialog;

import app.annotation.BundleAnnotation;

import app.util2.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 泛型基类：用于文件列表 Tab
 */
public abstract class BaseTabFragment<T extends BaseItemModel> extends BaseFragment {
    public UsageTask<List<T>> dataLiveData;
    public RecyclerView recyclerView;
    public List<T> items;
    /**
     * Running count of selected items, adjusted step by step rather than recounted, except in
     * setAllSelected.
     */
    public int selectedCount;
    /**
     * Adapter items that count toward the "all checked" total without being selectable, added to
     * selectedCount in updateCheckAllState.
     */
    public int extraItemCount;
    /**
     * Summed fileSize of the selected items, in bytes, shown in the delete button label.
     */
    public long totalSize;
    public TabCheckAllView checkAllView;
    private OptimizeButtonView optimizeButton;
    private BaseDialog permissionDialog;
    private BaseDialog deleteDialog;
    private FilePermissionTipsView permissionTipsView;

    /**
     * Request codes matched in onActivityResult to tell which settings screen returned.
     */
    public final int requestSettings = 16;
    public final int requestManageStorage = 17;
    public final int requestCodeExtra = 18;
    public final int requestCodeExtra2 = 19;
    /**
     * Set false when the permission prompt is shown and true once loading starts;
     * onFragmentVisible retries loading only while it is false.
     */
    private boolean pendingInit = true;

    public abstract void loadData();

    // ==================== 权限处理 ====================

    /**
     * 子类可覆盖：返回需要的权限数组
     */
    public String[] getPermissions() {
        // Null means no runtime permissions are needed, and hasPermissionsGranted then reports
        // true.
        return null;
    }

    /**
     * 获取需要的权限信息
     */
    public String getPermissionTip() {
        return "为查找文件资料, 请开启系统权限";
    }

    /**
     * Filled by checkPermissionAndLoad; until initContent has run, it stays null and runtime
     * permissions count as granted.
     */
    private String[] permissions;

    public boolean requiresStoragePermission() {
        return false;
    }

    /**
     * 全选/取消全选，跳过忽略类型的文件
     */
    private void setAllSelected(boolean isChecked) {
        // Totals are rebuilt from zero instead of adjusted. Example: items of 10, 20 and 30 bytes,
        // with the third of an ignored type, give selectedCount 2 and totalSize 30 when all are
        // checked.
        selectedCount = 0;
        totalSize = 0;
        List<T> datas = createAdapter().getData();
        for (T item : datas) {
            // Ignored-type items keep their own selected flag and are never counted.
            if (item.isIgnoreType()) {
                continue;
            }
            if (item.selected != isChecked) {
                item.selected = isChecked;
            }
            if (isChecked) {
                totalSize += item.fileSize;
                selectedCount++;
            }
        }
        createAdapter().notifyDataSetChanged();
        updateDeleteButton();
    }

    /**
     * 子类可覆盖：返回权限被拒绝时的提示
     */
    public String getManageStorageMessage() {
        return "请前往开启管理文件存储权限";
    }

    private boolean hasPermissionsGranted() {
        if (permissions == null) return true;
        return PermissionUtils.isGranted(permissions);
    }

    private boolean hasStorageAccess() {
        // Access is granted when the tab doesn't need it, below API 30 where all-files access
        // doesn't exist, or when the user has granted it.
        return !requiresStoragePermission() ||
                Build.VERSION.SDK_INT < 30 ||
                Environment.isExternalStorageManager();
    }

    private void openManageStorageSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        startActivityForResult(intent, requestManageStorage);
    }

    private void requestRuntimePermissions() {
        // Only the first permission's key tracks whether a rationale was shown, although the
        // request below covers the whole array.
        final String permission = permissions[0];
        final String key = "rationale_" + permission;
        // The key becomes 1 once a rationale has been shown; if the system then no longer offers a
        // rationale, the request is treated as permanently denied and a settings screen is opened
        // instead.
        if (1 == MMKV.defaultMMKV().decodeInt(key) && !shouldShowRequestPermissionRationale(permission)) {
            // 永久拒绝，跳转设置页
            Intent intent = null;
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getActivity().getPackageName());
            }
            // Fallback chain: a vendor permission editor when one resolves, then this app's
            // details page, then the general settings screen.
            if (intent == null || (intent.resolveActivity(getActivity().getPackageManager()) == null)) {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                intent.setData(uri);
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    intent = new Intent(Settings.ACTION_SETTINGS);
                }
            }
            if (null != intent) {
                startActivityForResult(intent, requestSettings);
            }
            return;
        }
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        PermissionTipView.dismissFrom(getActivity());
                        handlePermissionGranted();
                    }

                    @Override
                    public void onDenied() {
                        PermissionTipView.dismissFrom(getActivity());
                        ToastHelper.showCenteredToast(getManageStorageMessage());
                    }
                })
                .rationale((activity, shouldRequest) -> {
                            // The flag is recorded before the request is repeated, so the next
                            // denial can be recognised as permanent.
                            MMKV.defaultMMKV().encode(key, 1);
                            shouldRequest.again(true);
                        }
                ).request();
        // The tip is shown while the system request is pending and dismissed in both callbacks.
        PermissionTipView.showTip(getActivity(), "获取媒体内容权限", "用于获取图片,音频,视频资源展示等");

    }

    private void requestStoragePermission() {
        if (!hasStorageAccess()) {
            openManageStorageSettings();
        } else {
            requestRuntimePermissions();
        }
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_file_permission;
                }

                @Override
                public void setupContent() {
                    messageView.setText(getPermissionDialogMessage());
                }

                @Override
                public void onPositiveAction() {
                    requestStoragePermission();
                }

                @Override
                public void onNegativeAction() {
                }
            };
            permissionDialog.setCancelable(false);
        }
        permissionDialog.show();
    }

    /**
     * 子类可覆盖：自定义权限对话框文本
     */
    public String getPermissionDialogMessage() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @BundleAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the all-files screen, storage access is checked first and then the runtime
        // permissions; after app settings, the order is reversed. Both must hold before loading,
        // and a failed check leaves the tip view in place.
        if (requestCode == requestManageStorage) {
            if (hasStorageAccess()) {
                if (hasPermissionsGranted()) {
                    handlePermissionGranted();
                } else {
                    requestRuntimePermissions();
                }
            }
        } else if (requestCode == requestSettings) {
            if (hasPermissionsGranted()) {
                if (hasStorageAccess()) {
                    handlePermissionGranted();
                } else {
                    openManageStorageSettings();
                }
            }
        }
    }

    /**
     * 权限全部获取到后的后续处理
     */
    private void handlePermissionGranted() {
        // Marking loading as started stops onFragmentVisible from triggering a second load.
        pendingInit = true;
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        loadData();
        permissionTipsView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    // ==================== 生命周期 ====================

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        permissionTipsView = (FilePermissionTipsView) findViewById(R.id.view_permission_tip);
        checkAllView = (TabCheckAllView) findViewById(R.id.tab_check_all);
        checkAllView.setOnTabCheckedListener(this::setAllSelected);
        setupRecyclerView();
        optimizeButton = (OptimizeButtonView) findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, this::showDeleteConfirm);
        // Posted so the permission check and button update run after view creation has finished.
        handler.post(this::initContent);
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    /**
     * 宿主回调 onFragmentVisible
     */
    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Covers permissions granted outside this screen: once the prompt has been shown, becoming
        // visible with full access loads the data once.
        if (isVisible && !pendingInit && hasPermissionsGranted() && hasStorageAccess()) {
            handlePermissionGranted();
        }
    }

    private void initContent() {
        checkPermissionAndLoad();
        updateDeleteButton();
    }

    private void onPermissionTipClick(View view) {
        requestStoragePermission();
    }

    /**
     * 子类实现：创建 RecyclerView 的 LayoutManager
     */
    public abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * 设置 RecyclerView
     */
    public void setupRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(createAdapter());
    }

    /**
     * 子类实现：提供对应类型的 Adapter
     */
    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> createAdapter();

    public void onItemSelectionChanged(T item, int position) {
        // item.selected must already hold its new value. Example: selecting a 5 MB item adds 1 to
        // the count and 5 MB to the total, and deselecting it reverses both.
        selectedCount += item.selected ? 1 : -1;
        totalSize += item.selected ? item.fileSize : -item.fileSize;
        updateDeleteButton();
        updateCheckAllState();
    }

    public void checkPermissionAndLoad() {

        permissions = getPermissions();
        // Either a missing runtime permission or missing storage access shows the tip view and
        // dialog in place of the list.
        if (!hasPermissionsGranted() || !hasStorageAccess()) {
            pendingInit = false;
            // 权限没获取时
            permissionTipsView.setInfo(getPermissionTip(),
                    getManageStorageMessage(),
                    this::onPermissionTipClick);

            permissionTipsView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showPermissionDialog();
        } else {
            loadData();
        }
    }

    public void removeItem(T item) {
        createAdapter().remove(item);
        // The removed item is counted as selected, so callers should pass only selected items or
        // the totals drift.
        selectedCount--;
        totalSize -= item.fileSize;
        updateDeleteButton();
    }

    public void updateDeleteButton() {
        if (selectedCount > 0) {
            // formatFileSize turns the byte total into a short human-readable string for the
            // label.
            String sizeStr = Formatter.formatFileSize(getApplicationContext(), totalSize);
            optimizeButton.setOptimized(true, String.format("一键删除 (共%s)", sizeStr));
        } else {
            optimizeButton.setOptimized(false, "一键删除");
        }
    }

    public void updateCheckAllState() {
        // The toggle happens only when the state disagrees with the counts. Example: with 8 items,
        // 2 extra and 6 selected, 6 + 2 equals 8, so an unchecked view is checked.
        if (((selectedCount + extraItemCount) == createAdapter().getItemCount() && !checkAllView.isChecked()) ||
                ((selectedCount + extraItemCount) != createAdapter().getItemCount() && checkAllView.isChecked())) {
            checkAllView.toggleChecked();
        }
    }

    private void showDeleteConfirm() {
        // With nothing selected, no dialog is shown.
        if (selectedCount <= 0) return;
        if (deleteDialog == null) {
            deleteDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void setupContent() {
                    titleView.setText(getDeleteMessage());
                }

                @Override
                public void onPositiveAction() {
                    onDeleteConfirmed();
                }

                @Override
                public void onNegativeAction() {
                }
            };
            deleteDialog.setCancelable(false);
        }
        deleteDialog.show();
    }

    // 确认删除后执行
    public abstract void onDeleteConfirmed();

    public abstract String getDeleteMessage();

}
