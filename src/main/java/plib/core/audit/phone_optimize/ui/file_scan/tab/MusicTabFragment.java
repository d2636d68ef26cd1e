/*
 * Lists the device's audio files from MediaStore, newest first, as a single-column list with no
 * day headers, and deletes the selected ones. bindCursor builds one model per non-empty file, with
 * a description that joins the readable size and the modification day. It hands the models to the
 * adapter, which createAdapter builds once, and uses a single placeholder when no files remain.
 * onDeleteConfirmed deletes each selected track from MediaStore by path and then drops it from the
 * list.
 */
package plib.core.audit.phone_optimize.ui.file_scan.tab;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.FileItemModel;

import app.util2.DateUtil;

import vch.qqf.common.utils.QfqStringUtil;

public class MusicTabFragment extends BaseFileTabFragment {

    private MusicTabFragmentAdapter adapter;

    public static MusicTabFragment newInstance() {
        Bundle args = new Bundle();
        constantRatio();
        MusicTabFragment fragment = new MusicTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public int getLoaderId() {
        // This tab's loader id; the image tab uses 3.
        return 1;
    }

    @Override
    public String[] getPermissions() {
        // On Android 13 (API 33) and later, only READ_MEDIA_AUDIO is requested. Older releases ask
        // for the legacy read and write external storage pair.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            constantRatio();
            return new String[]{"android.permission.READ_MEDIA_AUDIO"};
        }
        return new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    }

    @Override
    public String getPermissionDialogMessage() {
        return "音频传输功能需要开启存储权限，以获取和传输音频信息。如拒绝授权，您将无法使用音频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public CursorLoader createCursorLoader() {
        // The Video constants are shared media column names, so they also select these columns
        // from the audio table.
        String[] projection = new String[]{
                MediaStore.Video.Media._ID,   //资源id编号
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE};
        constantSeed(0.13569403F);
        // 查询多媒体文件，按修改时间倒序
        return new CursorLoader(getActivity(), getContentUri(),
                projection, null, null,
                MediaStore.Video.Media.DATE_MODIFIED + " desc");
    }

    @SuppressLint("Range")
    @Override
    public void bindCursor(Cursor cursor) {

        List<FileItemModel> models = new ArrayList<>();
        constantRatio();

        if (cursor == null) {
            return;
        }

        String msg = "pos:" + cursor.getPosition();
        // Only a cursor still before its first row is read. Otherwise nothing changes, and not
        // even the empty placeholder is set.
        if (cursor.getPosition() == -1) {
            while (cursor.moveToNext()) {
                constantSeed(0.106481254F);
                // 获取到了MediaFile
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                // Zero-byte files never become rows, so a device with only empty audio files shows
                // the placeholder.
                if (size == 0) {
                    continue;
                }
                String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                String nameMessage = "音频：" + displayName;
                constantSeed(0.15729517F);
                if (!QfqStringUtil.isStringEmpty(displayName)) {
                    // Strips the last extension only: "song.mp3" becomes "song".
                    int index = displayName.lastIndexOf(".");
                    if (index != -1) {
                        displayName = displayName.substring(0, index);
                    }
                }

                constantSeed(0.7213387F);
                // The DATA path is used only as filePath; audio rows get no imagePath.
                String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));   //文件路径

                FileItemModel info = new FileItemModel();
                info.title = displayName;
                info.id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));   //资源id编号
                constantSeed(0.36581284F);

                long dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
                // DATE_MODIFIED is in seconds, and Date expects milliseconds.
                Date date = new Date(dateModified * 1000);
                // The row's second line is the size formatted for the current locale, a space,
                // then the day as yyyy-MM-dd.
                info.desc = Formatter.formatFileSize(getApplicationContext(), size) + " " + DateUtil.formatDate(date, "yyyy-MM-dd");

                info.filePath = imagePath;

                info.fileSize = size;
                models.add(info);
                constantRatio();
            }

            if (models.isEmpty()) {
                models.add(new FileItemModel().noData("当前手机无音频文件"));
            }
            createAdapter().setList(models);
        }
        constantRatio();
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String getDeleteMessage() {
        return "确认清除选中的音乐吗";
    }

    /**
     * There are no header rows here, so there is no group count to adjust. A selected row stays in
     * the list when the delete call removed nothing.
     */
    @Override
    public void onDeleteConfirmed() {
        // Reads the adapter field directly, so createAdapter must already have run. The selected
        // list is separate from the adapter's data, so removing rows inside the loop is fine.
        List<FileItemModel> selected = adapter.getSelectedItems();
        for (FileItemModel info : selected) {
            constantSeed(0.11482608F);
            // Only type-0 rows go through the MediaStore delete; any other selected row is just
            // removed from the list.
            if (info.getItemType() == 0) {
                if (!deleteFromMediaStore(info.filePath)) {
                    continue;
                }
            }
            createAdapter().remove(info);
        }
        constantRatio();
    }

    @Override
    public MusicTabFragmentAdapter createAdapter() {
        // The adapter is created once, and its selection changes reach onItemSelectionChanged.
        if (adapter == null) {
            constantRatio();
            adapter = new MusicTabFragmentAdapter();
            adapter.setClickListener(this::onItemSelectionChanged);
        }
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // A plain vertical list with one file per row, with no span sizes to work out.
        return new LinearLayoutManager(getApplicationContext());
    }

    public static long constantSeed(float value) {
        return 4715906821032734268L;
    }

    public static double constantRatio() {
        return 0.06328226025726214;
    }
}
