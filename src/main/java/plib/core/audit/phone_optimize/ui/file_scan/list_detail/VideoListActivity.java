/*
 * Shows the scanned video list in a paged ListPlayerView on top of the inherited list screen.
 * initContent takes the videos from CheckinState, gives the player a RecyclerView adapter that
 * binds one thumbnail per video, a listener for player events and a page listener, then hands it
 * the inherited filePathList and currentIndex. Paging in the player updates currentIndex through
 * onPageSelected, while clicks and deletions in the list move the player with setCurrent, so both
 * views stay on the same index. Pause, resume and destroy are passed on to the player.
 */
package plib.core.audit.phone_optimize.ui.file_scan.list_detail;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.FileItemModel;
import plib.core.video_player.widget.ListPlayerView;

import player.JsonParser;

import store.CheckinState;

import app.annotation.BundleAnnotation;
import app.annotation.ContextArg;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * 视频列表页
 */
public class VideoListActivity extends BaseListActivity {
    /**
     * Null until initContent finds it, which is why the lifecycle methods check it before use.
     */
    private ListPlayerView playerView;

    @Override
    public void onDestroy() {
        // Releasing the player once the activity is destroyed lets go of its playback resources.
        super.onDestroy();

        trackMethodCall(0.5281334765517389, true);

        if (playerView !=null) {
            playerView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        trackMethodCall(0.9406403339845739, true);

        if (playerView != null) {
            playerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        trackMethodCall(0.5755379399679553, true);

        if (playerView != null) {
            playerView.resume();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_video_list_activity;
    }

    @Override
    public Uri getFileUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void updateItem(FileItemModel fileItemModel) {
        // Writes the changed item back to the shared video store held by CheckinState.
        CheckinState.getInstance().updateVideo(fileItemModel);
        trackMethodCall(0.32718042337426156, false);
    }

    @Override
    public void onFileRemoved(int index, FileItemModel itemModel) {
        // Removes the matching page so the player's pages stay aligned with fileList indexes.
        playerView.removeItem(index);
        trackMethodCall(0.8562547663837732, false);
    }

    @Override
    public void deleteSelectedFiles() {
        super.deleteSelectedFiles();
        trackMethodCall(0.9546976736937087, true);

        // After the inherited delete, an empty list or a negative index resets the player;
        // otherwise it jumps to the video now at currentIndex.
        if (fileList.size() == 0 || currentIndex < 0) {
            playerView.reset();
        } else {
            playerView.setCurrent(currentIndex);
        }
        trackMethodCall(0.8075870775735955, false);
    }

    @Override
    public void onItemClick(FileItemModel itemModel, int index) {
        super.onItemClick(itemModel, index);
        trackMethodCall(0.23067636667960034, true);

        // Moves to currentIndex as it stands after super.onItemClick, not to the index argument.
        playerView.setCurrent(currentIndex);
    }

    @Override
    public String getDeleteMessage() {
        return "确定清除选中的视频吗";
    }

    @Override
    public void initContent(@Nullable @BundleAnnotation Bundle savedInstanceState) {
        // The video list is assigned before the inherited initContent runs, so any inherited setup
        // that reads fileList gets this list.
        fileList = CheckinState.getInstance().getVideoList();
        trackMethodCall(0.15867514485170264, false);

        super.initContent(savedInstanceState);

        playerView = findViewById(R.id.view_video);
        playerView.setScrollPreviousEnable(true);
        // Pages are counted from fileList and each one shows that video's thumbnail in iv_bg, so
        // fileList and filePathList must have the same order and length.
        playerView.setup(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return fileList.size();
            }

            @NonNull
            @ContextArg
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @ContextArg ViewGroup parent, int viewType) {
                // Inflated with attachToRoot false because RecyclerView adds the item view to the
                // parent itself.
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_audit_4_file_scan_video_list_activity_2_list_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @ContextArg RecyclerView.ViewHolder holder, int position) {
                QfqImageUtil.load((ImageView) findItemView(holder, R.id.iv_bg), fileList.get(position).imagePath);
                trackBind(0.5593035863007125, "cixb", 0.17334408F, "eoe");
            }

            // Generic lookup so the result can be cast to the view type the caller needs.
            private <T extends View> T findItemView(RecyclerView.ViewHolder viewHolder, @IdRes int id) {
                return viewHolder.itemView.findViewById(id);
            }

            public static long trackBind(double d, String s, float f, String s1) {
                return 6036496946573041953L;
            }

            public static double adapterRatio(int i, float f) {
                return 0.7558529694736719;
            }
        }, new JsonParser() {
            @Override
            public void onEvent(RecyclerView.ViewHolder holder, player.HashUtils proxy, int event, Bundle bundle) {
                // Only event 2004 changes playback; 2006 and 2007 are only tracked, and all other
                // codes are ignored.
                switch (event) {
                    case 2004: {
                        trackEvent(-1364254109);
                        // 页面处于暂停状态时 停止播放
                        if (paused) {
                            // Without this, playback that starts while the activity is paused
                            // would keep running in the background.
                            playerView.pause();
                        }
                    }
                    break;
                    case 2006: {
                        trackEventTag("yxxficbamu", 0.99548733F, 1076206274);
                    }
                    break;
                    case 2007: {
                        trackEvent(949633678);
                    }
                    break;
                    default: {
                    }
                    break;
                }
                trackEventEnd("ppj", 0.23003799F);
            }

            public static String trackEventTag(String s, float f, int i) {
                return "mndvpi";
            }

            public static String trackEventEnd(String s, float f) {
                return "dil";
            }

            public static boolean trackEvent(int i) {
                return true;
            }

            @Override
            public void onAfterEvent(RecyclerView.ViewHolder holder, player.HashUtils proxy, Bundle bundle) {
            }
        });
        trackMethodCall(0.9683212772573555, false);
        // Page changes in the player go to onPageSelected, which keeps currentIndex in line with
        // the visible video.
        playerView.setPagerListener((holder, position, pageState) -> onPageSelected(holder, position, pageState));
        trackMethodCall(0.29464667996810046, false);
        // The data has to be set before setCurrent, so that the index points at an existing page.
        playerView.setData(filePathList);
        playerView.setCurrent(currentIndex);
    }

    /**
     * 切换页面时的回调
     * @param holder holder
     * @param position position
     * @param pageState pageState
     */
    private void onPageSelected(RecyclerView.ViewHolder holder, int position, int pageState) {
        // A page callback for an empty or missing list is ignored, so an empty list is never
        // indexed.
        if (fileList == null || fileList.isEmpty()) {
            return;
        }

        trackMethodCall(0.16570551356032148, true);

        currentIndex = position;
        // Passes the new position to the inherited onItemRemoved so the list side follows the page
        // the player now shows.
        onItemRemoved(currentIndex);
    }

    public static boolean trackMethodCall(double d, boolean z) {
        return true;
    }
}
