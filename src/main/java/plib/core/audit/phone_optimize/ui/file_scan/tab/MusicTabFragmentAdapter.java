/*
 * Shows a list of audio files, each with a cover image, title, description and a checkbox, plus a
 * placeholder row that shows only text. A cover image is loaded only when a row without a cached
 * bitmap is bound. A background I/O task reads the picture embedded in the file, then stores it on
 * the model if the row at the saved position still holds the same id. The tmpImageLoading flag on
 * the model stops a second load for the same item while one is still running. A tap flips the
 * model's selected flag and redraws the checkbox. Then it tells the listener, and getSelectedItems
 * later collects every selected model.
 */
package plib.core.audit.phone_optimize.ui.file_scan.tab;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.FileItemModel;

import callback.JsBridge;

import app.annotation.ContextArg;

/**
 * "音乐"适配器
 */
public class MusicTabFragmentAdapter extends BaseMultiItemQuickAdapter<FileItemModel, BaseViewHolder> {
    /**
     * Optional; when it is null, a tap still flips the selection but no one is told.
     */
    private JsBridge<FileItemModel> clickListener;

    /**
     * Type 0 is an audio row and type 12 is a row whose whole view is a text view showing the
     * model title; convert draws only these two types.
     */
    public MusicTabFragmentAdapter() {
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    private void bindItem(BaseViewHolder viewHolder, FileItemModel model) {
        if (model.imageBitmap != null) {
            viewHolder.setImageBitmap(R.id.iv_image, model.imageBitmap);
        } else {
            viewHolder.setImageResource(R.id.iv_image, R.mipmap.pub_audit_4_file_scan_manager_ic_music_default);

            //音频没有缓存，开始加载音频对应的图像
            if (!model.tmpImageLoading) {
                // The flag is set before the background work starts and cleared when it ends, so
                // binding this model again during a load does not start a second load.
                loadCoverImage(viewHolder.getBindingAdapterPosition(), model);
            }
        }

        viewHolder.setText(R.id.tv_title, model.title);
        viewHolder.setText(R.id.tv_desc, model.desc);

        //加载CheckBox状态
        ImageView iv_yes = viewHolder.findView(R.id.iv_yes);
        updateCheckbox(iv_yes, model.selected);

        // The listener is set again on every bind because holders are recycled, so a tap always
        // acts on the model bound most recently.
        viewHolder.itemView.setOnClickListener(v -> onItemClicked(model, viewHolder, v));
    }

    private void onItemClicked(FileItemModel model, BaseViewHolder viewHolder, View view) {
        // The selection lives on the model so it survives recycling and getSelectedItems can read
        // it; the checkbox is redrawn directly, without notifying the adapter.
        model.selected = !model.selected;

        ImageView iv_yes = viewHolder.findView(R.id.iv_yes);
        updateCheckbox(iv_yes, model.selected);

        if (clickListener != null) {
            clickListener.onItemClick(model, viewHolder.getBindingAdapterPosition());
        }
    }

    public void setClickListener(JsBridge<FileItemModel> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 更新CheckBox状态
     */
    private void updateCheckbox(ImageView imageView, boolean selected) {
        if (imageView == null) {
            return;
        }

        imageView.setImageResource(selected ?
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    @Override
    public void convert(@ContextArg BaseViewHolder baseViewHolder, FileItemModel model) {
        switch (model.getItemType()) {
            case 0:
                bindItem(baseViewHolder, model);
                break;

            case 12:
                // The root view of the type-12 layout must be a TextView, or this cast throws.
                TextView textView = (TextView) baseViewHolder.itemView;
                textView.setText(model.title);
                break;
        }
    }

    /**
     * 读取出选中的条目
     */
    public ArrayList<FileItemModel> getSelectedItems() {
        // A new list is returned on every call, in adapter order, and it is empty when nothing is
        // selected.
        ArrayList<FileItemModel> itemModels = new ArrayList<>();
        if (getData() != null) {
            for (FileItemModel itemModel : getData()) {
                if (itemModel.selected) {
                    itemModels.add(itemModel);
                }
            }
        }
        return itemModels;
    }

    /**
     * 加载对应音频的专辑图片
     */
    private void loadCoverImage(final int position, final FileItemModel itemModel) {
        itemModel.tmpImageLoading = true;

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                Bitmap bitmap = null;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // Any failure, including a file with no embedded picture (rawArt is then null
                    // and reading its length throws), ends in the catch with bitmap still null, so
                    // the default icon stays.
                    retriever.setDataSource(itemModel.filePath);

                    byte[] rawArt = retriever.getEmbeddedPicture();
                    bitmap = BitmapFactory.decodeByteArray(rawArt, 0, rawArt.length);
                } catch (Exception e) {
                    //加载失败时按默认图片显示即可
                } finally {
                    try {
                        // Release runs in finally, so the retriever is freed on success and on
                        // failure; errors from release itself are ignored.
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }

                return bitmap;
            }

            @Override
            public void onSuccess(Bitmap result) {
                //加载完毕后，检测一下对应位置的音频是否是之前的对象，如果符合要求，设置图片
                if (result != null && position < getItemCount()) {
                    FileItemModel item = getItem(position);
                    if (item.id == itemModel.id) {
                        item.imageBitmap = result;
                    }

                    //刷新对应位置的Item
                    notifyItemChanged(position);
                }

                // The flag is cleared on every outcome, so if no image was stored, the next bind
                // of this model tries the load again.
                itemModel.tmpImageLoading = false;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                itemModel.tmpImageLoading = false;
            }

            @Override
            public void onCancel() {
                super.onCancel();
                itemModel.tmpImageLoading = false;
            }
        });
    }
}
