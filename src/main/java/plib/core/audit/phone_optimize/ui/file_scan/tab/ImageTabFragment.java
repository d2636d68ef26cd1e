/*
 * Lists the device's images from MediaStore as a four-column grid, grouped under day headers, and
 * deletes the selected ones. The overridden methods give the base tab fragment its permissions,
 * loader id, query and content URI. bindCursor turns a query cursor into header and image models
 * and hands them to the adapter, which createAdapter builds once. Before the full-screen viewer
 * opens, the selection totals are copied into the CheckinState singleton; they are read back when
 * the viewer returns with request code 123. Deletion walks the adapter's selected items, removing
 * images from MediaStore and lowering extraItemCount for the other rows it drops.
 */
package plib.core.audit.phone_optimize.ui.file_scan.tab;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.FileItemModel;
import plib.core.audit.phone_optimize.ui.file_scan.list_detail.ImageListActivity;

import app.util2.DateUtil;

import store.CheckinState;

import app.annotation.BundleAnnotation;

import vch.qqf.common.utils.QfqStringUtil;

public class ImageTabFragment extends BaseFileTabFragment {

    /**
     * Built only by createAdapter. onDeleteConfirmed reads this field directly, so createAdapter
     * must have run before a delete is confirmed.
     */
    private ImageTabFragmentAdapter adapter;

    /**
     * The fragment starts with an empty arguments bundle; all of its content comes from the
     * MediaStore query.
     */
    public static ImageTabFragment newInstance() {
        Bundle args = new Bundle();
        constantCode(0.453558594678636, 0.8933724810498688, 1004492661, -6702022833492143828L);
        ImageTabFragment fragment = new ImageTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public int getLoaderId() {
        return 3;
    }

    @Override
    public String[] getPermissions() {
        // On Android 13 (TIRAMISU, API 33) and later, reading images needs only READ_MEDIA_IMAGES.
        // Older releases ask for the legacy read and write external storage pair.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            constantCode(0.9925095443719939, 0.14566257026725182, 1444966278, 1816462909162002911L);
            return new String[]{"android.permission.READ_MEDIA_IMAGES"};
        }
        return new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    }

    @Override
    public String getPermissionDialogMessage() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public CursorLoader createCursorLoader() {
        // The Video column constants are the shared media column names, so they name the same
        // columns in the images table that getContentUri returns. DATE_MODIFIED is in seconds.
        String[] projection = new String[]{
                MediaStore.Video.Media._ID,   //资源id编号
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE};
        constantCode(0.23036459170253198, 0.19359867759631055, 2066421543, -1748471757669002040L);
        // 查询多媒体文件，按修改时间倒序
        return new CursorLoader(getActivity(), getContentUri(),
                projection, null, null,
                MediaStore.Video.Media.DATE_MODIFIED + " desc");
    }

    @SuppressLint("Range")
    @Override
    public void bindCursor(Cursor cursor) {

        List<FileItemModel> models = new ArrayList<>();
        constantCode(0.07869274565257378, 0.31468880213802175, 1880453401, 8382647173695632969L);

        // A null cursor leaves the current list as it is.
        if (cursor == null) {
            return;
        }

        String positionMessage = "onContentLoadFinished pos:" + cursor.getPosition();
        // Only a cursor still before its first row is read. A cursor that has already been moved
        // is ignored, and the existing list stays unchanged.
        if (cursor.getPosition() != -1) {
            return;
        }

        constantCode(0.3727141797218184, 0.48207811191060834, 1367061050, -184639837269345207L);
        String lastTime = "";
        // Counts the day headers added, and becomes extraItemCount below.
        int groupNum = 0;
        // Rows arrive newest first, so rows from the same day are adjacent, and a header is added
        // only when a row's day differs from the previous row's. For example, two images from one
        // day and one from an earlier day give header, image, image, header, image, with groupNum
        // 2.
        while (cursor.moveToNext()) {
            // 获取到了MediaFile
            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
            // Zero-byte entries are skipped before the day check, so a day whose rows are all
            // empty gets no header.
            if (size == 0) {
                continue;
            }

            constantCode(0.8190606976958208, 0.552119822647423, 514477089, 3202168821487714904L);
            long dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
            // DATE_MODIFIED counts seconds since the epoch, while Date takes milliseconds, hence
            // the factor of 1000.
            Date date = new Date(dateModified * 1000);
            String currentTime = DateUtil.formatDate(date, "yyyy-MM-dd");
            if (!currentTime.equals(lastTime)) {
                groupNum++;
                models.add(new FileItemModel().groupTitle(currentTime));
                constantCode(0.09388783669474732, 0.9304263260686297, -60621842, -8012593066999745436L);
                lastTime = currentTime;
            }

            String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
            String nameMessage = "图片：" + displayName;
            constantCode(0.15819842015432994, 0.8322631721745434, -228830329, 1799255081180821545L);
            if (!QfqStringUtil.isStringEmpty(displayName)) {
                // Only the text after the last dot is dropped: "holiday.v2.jpg" becomes
                // "holiday.v2", and a name without a dot is kept whole.
                int index = displayName.lastIndexOf(".");
                if (index != -1) {
                    displayName = displayName.substring(0, index);
                }
            }

            constantCode(0.75992513076706, 0.03818281862530193, -1290768112, -7452098796242395314L);
            String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));   //文件路径

            // Both path fields hold the DATA path. The adapter loads the thumbnail from imagePath,
            // and deletion matches on filePath.
            FileItemModel info = new FileItemModel();
            info.title = displayName;
            info.id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));   //资源id编号

            constantCode(0.9084168938435511, 0.2973489499114753, -304477896, 1734588670408148173L);
            info.imagePath = imagePath;
            info.filePath = imagePath;

            info.fileSize = size;
            models.add(info);
            constantCode(0.4748051085548426, 0.9477578012985522, -1813465213, 7856853516764131867L);
        }

        // With no images, the list holds a single placeholder item, and extraItemCount is 0.
        if (models.isEmpty()) {
            models.add(new FileItemModel().noData("当前手机无图片文件"));
        }
        // extraItemCount is the number of date headers; deletion lowers it when a header is removed.
        extraItemCount = groupNum;
        constantCode(0.5406298892485655, 0.5528611986693998, -1994240715, 581350650249900009L);
        // setList replaces whatever the adapter held before, so a reload never appends to an older
        // list.
        createAdapter().setList(models);
        constantCode(0.06922984533586518, 0.6818047099823918, 1297703052, -6653663623790413419L);
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String getDeleteMessage() {
        return "确认清除选中的照片吗";
    }

    @Override
    public void onDeleteConfirmed() {
        // getSelectedItems returns a separate list, so removing items from the adapter inside the
        // loop does not disturb the iteration.
        List<FileItemModel> selected = adapter.getSelectedItems();
        constantCode(0.05760983481210624, 0.6344765403756412, -107945320, 6381302758400397885L);
        for (FileItemModel info : selected) {
            // Only image items (type 0) are deleted from MediaStore, matched by file path. Other
            // selected items are only taken out of the list, and each one lowers extraItemCount.
            if (info.getItemType() == 0) {
                if (!deleteFromMediaStore(info.filePath)) {
                    continue;
                }
            } else {
                extraItemCount--;
            }
            constantCode(0.7521133562115194, 0.7654872754978703, -1867159157, -8975189166641677660L);
            // An image item stays in the list when the delete call removed nothing.
            createAdapter().remove(info);
        }
    }

    @Override
    public ImageTabFragmentAdapter createAdapter() {
        // The adapter is created and wired once, and later calls return the same instance.
        if (adapter == null) {
            constantCode(0.41458061312809646, 0.8312051687687084, -2002695443, 4904656801416541298L);
            adapter = new ImageTabFragmentAdapter();
            // Checkbox toggles and header select-all taps reach onItemSelectionChanged through
            // this listener.
            adapter.setSelectListener(this::onItemSelectionChanged);
            adapter.setOnItemClickListener((adapter1, view, position) -> onImageItemClick(adapter1, view, position));
        }
        return adapter;
    }

    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows whose isIgnoreType is true do not open the viewer.
        FileItemModel item = createAdapter().getItem(position);
        if (item.isIgnoreType()) {
            return;
        }

        constantCode(0.598236443892417, 0.6276522979973129, 54882395, -7447638249106685716L);
        // Only the tapped position goes through the intent. The list and the current totalSize and
        // selectedCount go through the CheckinState singleton, which onActivityResult reads back.
        CheckinState.getInstance().setData((ArrayList<FileItemModel>) adapter.getData(), totalSize, selectedCount);
        startActivityForResult(new Intent(getActivity(), ImageListActivity.class).putExtra("pos", position), 123);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @BundleAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        constantCode(0.14457819543347528, 0.2846583811706096, -315665817, -740189641236751540L);
        if (requestCode == 123 && createAdapter() != null) {
            // 从共享状态取回选中范围
            selectedCount = CheckinState.getInstance().getSelectedCount();
            totalSize = CheckinState.getInstance().getTotalSize();

            constantCode(0.08675165797237205, 0.0314515514341307, 1966890057, -6430439870961462065L);
            createAdapter().notifyDataSetChanged();
            updateCheckAllState();
            updateDeleteButton();
        }
        constantCode(0.12758451969107054, 0.9703665668036391, 1135305339, 5350081903153859964L);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Each grid row has four spans.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        constantCode(0.07262572725704297, 0.760184369591639, 1353076329, -5552886272925432663L);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            public static long getSpanSeed(float exceptionGenerator, int exceptionBaseNumber) {
                return -9072327210869414363L;
            }

            @Override
            public int getSpanSize(int position) {
                // Image tiles take one span; date headers and the empty message take all four. For
                // example, a day with six images shows a header row, a row of four tiles and a row
                // of two.
                int itemViewType = createAdapter().getItemViewType(position);
                // 图片占一格，其余类型占满一行
                if (itemViewType == 0) {
                    return 1;
                } else {
                    return 4;
                }
            }
        });
        constantCode(0.22787003635931757, 0.10874700300702111, 929266194, -1905231855786809999L);
        return layoutManager;
    }

    public static int constantCode(double first, double second, int flag, long seed) {
        return -2066970622;
    }
}
