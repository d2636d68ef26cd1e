/*
 * Renders three kinds of rows keyed by FileItemModel.getItemType(): 0 is a video thumbnail with a
 * checkbox, 1 is a date header with a choose button, and 12 is an empty-state message. Selection
 * is kept in each model's selected field. Tapping a checkbox or a header's choose button changes
 * that flag and reports the model to selectListener. getSelectedItems then gathers the result by
 * scanning all the data.
 */
package plib.core.audit.phone_optimize.ui.file_scan.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.FileItemModel;

import callback.JsBridge;

import app.annotation.ContextArg;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class VideoTabFragmentAdapter extends BaseMultiItemQuickAdapter<FileItemModel, BaseViewHolder> {

    private JsBridge<FileItemModel> selectListener;

    public VideoTabFragmentAdapter() {
        super();
        // These type ids must match getItemType(); the fragment's span lookup also gives type 0 a
        // single grid cell.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_video_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@ContextArg BaseViewHolder holder, FileItemModel model) {

        int itemType = model.getItemType();
        switch (itemType) {
            case 0:
                bindVideoItem(holder, model);
                break;
            case 1:
                bindDateHeader(holder, model);
                break;
            // The empty-state layout's root view is cast to a TextView.
            case 12:
                ((TextView) holder.itemView).setText(model.title);
                break;
        }
    }

    private void bindDateHeader(BaseViewHolder holder, FileItemModel model) {
        holder.setText(R.id.tv_title, model.title);

        QfqFunctionUtil.setClickEvent(holder.findView(R.id.tv_choose), () -> selectFollowingItems(holder));
    }

    /**
     * Selects the run of video rows below this header, stopping at the next non-video row. For
     * example, with a header at 3, videos at 4 to 6 and a header at 7, rows 4, 5 and 6 are
     * selected. Rows that are already selected are skipped so the listener is not told twice, and
     * the position reported is the header's, not the video's.
     */
    private void selectFollowingItems(BaseViewHolder holder) {
        int position = holder.getBindingAdapterPosition() + 1;
        for (int i = position; i < getData().size(); i++) {
            FileItemModel itemModel = getItem(i);
            if (itemModel.getItemType() != 0) {
                break;
            }

            if (!itemModel.selected) {
                itemModel.selected = true;
                notifyItemChanged(i);

                if (selectListener != null) {
                    selectListener.onSelect(itemModel, holder.getBindingAdapterPosition());
                }
            }
        }
    }


    private void bindVideoItem(BaseViewHolder holder, FileItemModel model) {
        QfqImageUtil.load(((ImageView) holder.findView(R.id.iv_image)), model.imagePath);

        holder.setText(R.id.tv_desc, model.desc);
        ImageView yesView = holder.findView(R.id.iv_yes);

        updateCheckbox(yesView, model.selected);

        // The click listener is set again on every bind so it acts on the model now shown in this
        // recycled holder.
        yesView.setOnClickListener(v -> {
            toggleSelected(model, yesView, holder, v);
        });
    }

    /**
     * Flips the flag and redraws only the icon, without notifying the adapter, then reports the
     * change with the row's current position.
     */
    private void toggleSelected(FileItemModel model, ImageView yesView, BaseViewHolder holder, View v) {
        model.selected = !model.selected;
        updateCheckbox(yesView, model.selected);

        if (selectListener != null) {
            selectListener.onSelect(model, holder.getBindingAdapterPosition());
        }
    }

    private void updateCheckbox(ImageView imageView, boolean isSelected) {
        if (imageView == null) {
            return;
        }
        imageView.setImageResource(isSelected ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    public void setSelectListener(JsBridge<FileItemModel> listener) {
        this.selectListener = listener;
    }


    /**
     * Scans every row, headers included, and returns a new list.
     */
    public List<FileItemModel> getSelectedItems() {
        List<FileItemModel> selectedItems = new ArrayList<>();
        if (getData() != null) {
            for (FileItemModel item : getData()) {
                if (item.selected) selectedItems.add(item);
            }
        }
        return selectedItems;
    }
}
