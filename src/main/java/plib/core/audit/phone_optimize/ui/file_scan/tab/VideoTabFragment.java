/*
 * Shows the device's videos from MediaStore in a four-column grid grouped under per-day headers,
 * and lets the user select and delete them. createCursorLoader queries video rows newest first,
 * and bindCursor turns the cursor into header and video models for the adapter returned by
 * createAdapter. Tapping a video puts the adapter's list, totalSize and selectedCount into the
 * CheckinState singleton and opens VideoListActivity with request code 123. onActivityResult reads
 * the counters back from CheckinState and redraws. extraItemCount holds the number of header rows
 * and is adjusted when non-video rows are deleted.
 */
package plib.core.audit.phone_optimize.ui.file_scan.tab;

import android.Manifest;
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
import plib.core.audit.phone_optimize.ui.file_scan.list_detail.VideoListActivity;

import app.util2.DateUtil;

import store.CheckinState;

import app.annotation.BundleAnnotation;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 视频处理类
 */
public class VideoTabFragment extends BaseFileTabFragment {

    /**
     * Created lazily by createAdapter; onDeleteConfirmed reads this field directly, so
     * createAdapter must have run before a delete is confirmed.
     */
    private VideoTabFragmentAdapter listAdapter;


    /**
     * Opens the detail screen for the tapped row, but only when the row's isIgnoreType() is false.
     */
    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        FileItemModel item = createAdapter().getItem(position);

        if (item.isIgnoreType()) {
            return;
        }

        // The list and both counters go through CheckinState so the detail screen works on the
        // same models; the cast expects the adapter's data list to be an ArrayList.
        CheckinState.getInstance().setState(((ArrayList) adapter.getData()), totalSize, selectedCount);
        // "pos" is the adapter position, which counts header rows too; 123 must match the check in
        // onActivityResult.
        startActivityForResult(new Intent(getActivity(), VideoListActivity.class).putExtra("pos", position), 123);
    }

    public static VideoTabFragment newInstance() {
        Bundle args = new Bundle();
        VideoTabFragment fragment = new VideoTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @BundleAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The detail screen may have changed selections, so both counters are taken back from
        // CheckinState and every row is redrawn.
        if (requestCode == (123) && createAdapter() != null) {
            selectedCount = CheckinState.getInstance().getSelectedCount();
            totalSize = CheckinState.getInstance().getTotalSize();
            createAdapter().notifyDataSetChanged();

            updateCheckAllState();

            updateDeleteButton();
        }
    }

    @Override
    public CursorLoader createCursorLoader() {

        // MediaStore reports DATE_MODIFIED in seconds, DURATION in milliseconds and SIZE in bytes;
        // bindCursor converts the first two.
        final String[] Cols = new String[]{
                MediaStore.Video.Media._ID // 视频id
                , MediaStore.Video.Media.DATA // 视频路径
                , MediaStore.Video.Media.DISPLAY_NAME // 视频名字
                , MediaStore.Video.Media.DATE_MODIFIED // 修改时间
                , MediaStore.Video.Media.DURATION // 时长
                , MediaStore.Video.Media.MIME_TYPE // 类型
                , MediaStore.Video.Media.SIZE
        };

        // No selection filter; sorting by DATE_MODIFIED descending keeps rows from the same day
        // next to each other, which the header grouping in bindCursor relies on.
        return new CursorLoader(getActivity(), getContentUri(), Cols, null, null,
                MediaStore.Video.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public String[] getPermissions() {
        String[] permissions;
        // Android 13 and later use the video-only media permission; older versions ask for the
        // general storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_VIDEO,
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
        return permissions;
    }

    @Override
    public VideoTabFragmentAdapter createAdapter() {
        // The listeners are attached once, when the adapter is first created.
        if (listAdapter == null) {
            listAdapter = new VideoTabFragmentAdapter();
            listAdapter.setSelectListener(this::onItemSelectionChanged);
            listAdapter.setOnItemClickListener((adapter, view, position) -> VideoTabFragment.this.onVideoItemClick(adapter, view, position));
        }

        return listAdapter;
    }

    @Override
    @SuppressLint("Range")
    public void bindCursor(Cursor cursor) {

        List<FileItemModel> models = new ArrayList<>();

        // Runs only when the cursor is still before its first row, so a cursor that has already
        // been read leaves the list unchanged.
        if (cursor != null && cursor.getPosition() == -1) {

            // Starts as null so the first kept row always gets a header.
            String lastGroupTitle = null;

            int totalGroup = 0;

            while (cursor.moveToNext()) {

                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                if (size == 0) {// 过滤大小为0的文件
                    continue;
                }

                // Seconds to milliseconds, e.g. 1700000000 becomes 1700000000000.
                Date date = new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)) * 1000);

                String groupTitle = DateUtil.formatDate(date, "yyyy-MM-dd");

                // A header is added whenever the day string changes, so two videos from the same
                // day share one header.
                if (!groupTitle.equals(lastGroupTitle)) {
                    totalGroup++;
                    models.add(new FileItemModel().groupTitle(groupTitle));
                    lastGroupTitle = groupTitle;
                }

                String videoTitle = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                String temp = "视频：" + videoTitle;

                if (!QfqStringUtil.isStringEmpty(videoTitle)) {
                    // Only the last extension is removed: "clip.v1.mp4" becomes "clip.v1", and a
                    // name with no dot stays as it is.
                    int index = videoTitle.lastIndexOf(".");

                    if (index != -1) {
                        videoTitle = videoTitle.substring(0, index);
                    }
                }

                String url = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));

                FileItemModel model = new FileItemModel();
                model.title = videoTitle;

                model.id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                model.imagePath = url;
                model.filePath = url;
                model.fileSize = size;

                // Milliseconds to whole seconds, e.g. 125400 becomes 125.
                long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)) / 1000L;

                model.desc = DateUtil.formatDuration(duration);

                models.add(model);

            }

            // An empty model list means no row was kept, so it holds no headers either, and a
            // single empty-state row replaces it.
            if (models.isEmpty()) {
                models.add(new FileItemModel().noData("当前手机无视频文件"));
            }

            // Counts headers only; it is 0 when only the empty-state row is present.
            extraItemCount = totalGroup;

            createAdapter().setList(models);
        }

    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void onDeleteConfirmed() {
        // The returned list is a separate copy, so removing items from the adapter inside this
        // loop does not disturb the iteration.
        List<FileItemModel> list = listAdapter.getSelectedItems();

        for (FileItemModel model : list) {

            // Type 0 is a video row; any other selected row is removed without touching MediaStore
            // and lowers the header count.
            if (model.getItemType() == 0) {
                // A video the delete call removed nothing for stays in the list.
                if (!deleteFromMediaStore(model.filePath)) {
                    continue;
                }
            } else {
                extraItemCount--;
            }
            createAdapter().remove(model);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Four columns: a video takes one cell, and headers and the empty-state row take the full
        // width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                if (VideoTabFragment.this.createAdapter().getItemViewType(position) == 0) {
                    return 1;
                }
                return 4;
            }
        });


        return gridLayoutManager;
    }

    @Override
    public int getLoaderId() {
        return 2;
    }

    @Override
    public String getDeleteMessage() {
        return "确认清除选中的视频吗";
    }

    @Override
    public String getPermissionDialogMessage() {
        return "视频传输功能需要开启存储权限，以获取和传输视频信息。如拒绝授权，您将无法使用视频传输功能，但不会影响您使用其他功能。";
    }
}
