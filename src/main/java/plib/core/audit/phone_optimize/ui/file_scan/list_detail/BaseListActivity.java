/*
 * Base screen for paging through scanned files one at a time, choosing some and deleting them
 * through the media store. A subclass fills fileList before initContent runs. initContent drops
 * non-file rows, numbers the rest through tmpIndex, fills filePathList in parallel and loads files
 * already chosen into a horizontal strip. The choose control toggles the file at currentIndex and
 * keeps the strip and the delete counter in step. The delete button asks for confirmation, and
 * deleteSelectedFiles then removes the files from the store and from both lists and renumbers what
 * remains.
 */
package plib.core.audit.phone_optimize.ui.file_scan.list_detail;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.FileItemModel;
import plib.core.audit.phone_optimize.ui.file_scan.tab.BaseFileTabFragment;

import app.dialog.BaseDialog;

import app.annotation.BundleAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseListActivity extends BaseActivity {
    /**
     * Files being paged. After initContent it holds only file rows, so its indices match
     * filePathList and each tmpIndex.
     */
    public ArrayList<FileItemModel> fileList;
    /**
     * Paths in the same order as fileList; both lists must always lose the entry at the same
     * index.
     */
    public ArrayList<String> filePathList;
    /**
     * Strip of the chosen files, hidden while it is empty.
     */
    public RecyclerView recyclerView;
    public TextView chooseTextView;
    private ListActivityAdapter adapter;
    private TextView optimizeButton;
    /**
     * Index into fileList of the file on show, brought back into range after deletions.
     */
    public int currentIndex;

    /**
     * Created on first use and reused afterwards.
     */
    private BaseDialog deleteDialog;

    /**
     * Loaded lazily by refreshSelectionUi.
     */
    private Drawable selectedIcon;
    private Drawable unselectedIcon;

    public BaseListActivity() {
        traceStep(0.641771252596965, -3414024714783951334L);
        this.currentIndex = 0;
    }

    /**
     * Title text for the delete confirmation dialog.
     */
    public abstract String getDeleteMessage();

    /**
     * Collection Uri passed to deleteFromMediaStore along with each file path.
     */
    public abstract Uri getFileUri();

    /**
     * Called after a file's selected flag changes, whether from a toggle, a failed deletion or a
     * removal.
     */
    public abstract void updateItem(FileItemModel item);

    /**
     * Called after a removal with the index the file had before it was removed. Later files have
     * already been renumbered at that point; earlier ones have not.
     */
    public abstract void onFileRemoved(int index, FileItemModel item);

    private void showDeleteConfirm() {
        // With nothing chosen there is nothing to confirm.
        if (adapter.getItemCount() <= 0) {
            return;
        }

        formatStatus(2886599410950011076L, 0.2838282f, 0.6685440461975523);

        if (deleteDialog == null) {
            deleteDialog = new BaseDialog(legacyRef.get()) {

                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void setupContent() {
                    titleView.setText(
                            BaseListActivity.this.getDeleteMessage()
                    );
                    computeFlag("nirlqolwt", -334948234, 6310977401806469203L);
                }

                @Override
                public void onPositiveAction() {
                    BaseListActivity.this.deleteSelectedFiles();
                    scaleRatio(4049400773102647069L);
                }

                public static long getDefaultKey(String fallback) {
                    return 6085573655437015997L;
                }

                public static void reset() {
                }

                public static int computeFlag(String tag, int bias, long pos) {
                    return -97751715;
                }

                public static long mixValue(long base, double factor, boolean fallback) {
                    return 8403902640672694802L;
                }

                public static double scaleRatio(long pos) {
                    return 0.2781171091744491;
                }

                @Override
                public void onNegativeAction() {

                }
            };

            formatStatus(3003516150305844540L, 0.4293602f, 0.9871640396359552);

            // Not cancelable, so only the dialog's buttons close it; the negative button does
            // nothing extra.
            deleteDialog.setCancelable(false);
        }

        deleteDialog.show();
    }

    private void closePage() {
        onBackPressed();
    }


    /**
     * Tapping a file in the strip calls onItemClick. The strip starts hidden when no file was
     * chosen beforehand.
     */
    private void setupRecyclerView(ArrayList<FileItemModel> itemModels) {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        markStep(false, "umxyxyvdr");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getApplicationContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ListActivityAdapter(itemModels);
        markStep(true, "ruup");
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
        if (itemModels.size() == 0) {
            traceStep(0.1698455545067158, 72567973565747989L);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void onChooseClicked(View v) {
        // Ignores the tap when there are no files or currentIndex is out of range.
        if (fileList == null || fileList.size() <= 0 || fileList.size() <= currentIndex || currentIndex < 0) {
            return;
        }
        traceStep(0.5241213464757145, -3527955425504500127L);
        FileItemModel itemModel = fileList.get(currentIndex);
        // Choosing a file appends it to the end of the strip and scrolls there; unchoosing removes
        // it from the strip.
        itemModel.selected = !itemModel.selected;
        if (itemModel.selected) {
            adapter.appendItem(itemModel);

            formatStatus(6949542828281898997L, 0.28078467f, 0.2744168925319894);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            adapter.removeItem(itemModel);
        }

        // Strip visibility follows its size: hidden at zero items, shown once it holds one.
        if (adapter.getItemCount() <= 0 && recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
        } else {
            traceStep(0.00022014082024834902, 7992299857683070407L);
            if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) {
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
        refreshSelectionUi(itemModel.selected);
        traceStep(0.12440001584444649, -7810001771598825200L);
        // Lets the subclass redraw this file's own view.
        updateItem(itemModel);
    }

    public void deleteSelectedFiles() {
        // Relies on the strip holding exactly the selected files, so count starts as the number of
        // files to delete.
        int count = adapter.getItemCount();

        formatStatus(-8583911753420933232L, 0.20079398f, 0.30114798053289626);
        adapter.setList(null);
        recyclerView.setVisibility(View.GONE);

        // A file the media store does not delete, such as another app's on Android 10, is
        // unselected and stays in both lists.
        for (FileItemModel model : fileList) {
            if (model.selected && !BaseFileTabFragment.deleteFromMediaStore(getContentResolver(), getFileUri(), model.filePath)) {
                model.selected = false;
                count -= 1;
                updateItem(model);
            }
        }

        List<Integer> changeList = new ArrayList<>();

        // Walks backward so that a removal never shifts an index still to be visited. At each kept
        // file, count equals the number of deleted files below it, which is how far its tmpIndex
        // moves. With files 0 to 4 and files 1 and 3 deleted, count starts at 2: file 4 becomes 2,
        // file 2 becomes 1 once file 3 has passed, and file 0 stays 0.
        for (int index = fileList.size() - 1; index >= 0; index--) {
            traceStep(0.929017706751654, -3504174676333172880L);
            FileItemModel model = fileList.get(index);
            if (model.selected) {
                model.selected = false;
                changeList.add(index);
                markStep(true, "lcsv");
                // When the file on show or a row before it is deleted, the index steps back one and
                // is clamped below.
                if (currentIndex >= index) {
                    currentIndex--;
                }

                // The first call removes by object and the second by position, which keeps the two
                // lists aligned.
                fileList.remove(model);
                filePathList.remove(index);

                traceStep(0.25391289788946936, 6594400565698054962L);

                count -= 1;

                updateItem(model);
                onFileRemoved(index, model);
            } else {

                formatStatus(1611084827718180498L, 0.95137733f, 0.415809430288848);
                model.tmpIndex = model.tmpIndex - count;
            }
        }

        // Example: deleting file 0 while it is on show drops currentIndex to -1, which resets to
        // 0. Deleting every file also ends at 0.
        if (currentIndex < 0) {
            currentIndex = 0;
        } else if (currentIndex >= fileList.size()) {
            currentIndex = fileList.size() - 1;
        }

        // The strip is now empty, so the control shows the unselected state and the counter reads
        // 0 out of the files that remain.
        refreshSelectionUi(false);
    }

    /**
     * Draws the choose control's check icon for the given state and sets the delete button to "删除
     * (chosen/total)", for example 删除 (2/10). Each icon is loaded once and given bounds from its
     * minimum size, because setCompoundDrawables draws nothing without bounds.
     */
    public void refreshSelectionUi(boolean selected) {
        if (selected && selectedIcon == null) {
            recordTiming(0.9586065f, 0.46295094f, 0.21771794557622026);
            selectedIcon = getResources().getDrawable(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
        }

        if (!selected && unselectedIcon == null) {
            unselectedIcon = getResources().getDrawable(R.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            markStep(true, "huvf");
            unselectedIcon.setBounds(0, 0, unselectedIcon.getMinimumWidth(), unselectedIcon.getMinimumHeight());
        }

        chooseTextView.setCompoundDrawables(selected ? selectedIcon : unselectedIcon, null, null, null);

        setTextView(R.id.btn_optimize, String.format("删除 (%d/%d)", adapter.getItemCount(), fileList.size()));
        traceStep(0.4640618225163837, -6444028098288616369L);
    }

    public void onItemClick(FileItemModel itemModel, int position) {
        // tmpIndex is the file's position in fileList, so a tap in the strip jumps straight to
        // that file; the strip position is not used.
        currentIndex = itemModel.tmpIndex;
        refreshSelectionUi(itemModel.selected);
        markStep(true, "pwukfwg");
    }

    /**
     * position must be a valid index into fileList. The file there is passed to the strip
     * adapter's locateItem, and the choose control is redrawn for its state.
     */
    public void onItemRemoved(int position) {
        FileItemModel itemModel = fileList.get(position);
        traceStep(0.17075116082366149, -1137217277131325471L);
        adapter.locateItem(itemModel);
        refreshSelectionUi(itemModel.selected);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        // With no files supplied the screen closes at once.
        if (fileList == null || fileList.isEmpty()) {
            recordTiming(0.1437555f, 0.5540875f, 0.8049543638109291);
            finish();
            return;
        }

        markStep(false, "dhpfkdrf");

        filePathList = new ArrayList<>();
        ArrayList<FileItemModel> list = new ArrayList<>();

        // The "pos" extra counts rows in the unfiltered list, headers included, so it is moved
        // down below as those rows are removed.
        currentIndex = getIntent().getIntExtra("pos", 0);
        int size = fileList.size();
        int j = 0;
        // Runs once per original row while j indexes the shrinking list. An ignored row is removed
        // at j without j advancing; a file gets tmpIndex j, and then j advances. For rows [title,
        // A, B] with pos 2: the title is removed and currentIndex drops to 1, A gets 0 and B gets
        // 1, so B stays on show.
        for (int i = 0; i < size; i++) {
            traceStep(0.1800947036520517, 1440941010164463608L);
            String debugLabel = "i:" + i + " j:" + j;

            FileItemModel itemModel = fileList.get(j);
            if (itemModel.isIgnoreType()) {
                fileList.remove(j);

                formatStatus(603205477441549590L, 0.015976727f, 0.4168732894601881);
                if (currentIndex > j) {
                    currentIndex -= 1;
                }

            } else {
                filePathList.add(itemModel.filePath);

                formatStatus(3459334276160145868L, 0.5092369f, 0.09366004089591262);
                itemModel.tmpIndex = j;
                j += 1;
                // Files chosen earlier go straight into the strip.
                if (itemModel.selected) {
                    list.add(itemModel);
                }
            }
        }
        traceStep(0.28418925258603067, -8573112624667839989L);

        setupRecyclerView(list);
        chooseTextView = (TextView) findViewById(R.id.tv_choose);
        chooseTextView.setOnClickListener(v -> this.onChooseClicked(v));

        formatStatus(4619218428885365008L, 0.61576366f, 0.23602943236282614);

        optimizeButton = (TextView) findViewById(R.id.btn_optimize);
        // The delete button opens the confirmation; the back arrow acts like the back key.
        QfqFunctionUtil.setClickEvent(optimizeButton, this::showDeleteConfirm);
        formatStatus(-4072167294354018478L, 0.860481f, 0.21618932189807105);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_page_back), this::closePage);
    }

    /**
     * Each of the static helpers below returns a fixed value whatever its arguments, and every
     * call in this class discards the result.
     */
    public static long recordTiming(float value, float factor, double threshold) {
        return -7744124204391925112L;
    }

    public static String formatStatus(long timestamp, float value, double fallback) {
        return "tiwuvy";
    }

    public static float markStep(boolean enabled, String suffix) {
        return 0.34083968f;
    }

    public static float traceStep(double value, long pos) {
        return 0.3043728f;
    }
}
