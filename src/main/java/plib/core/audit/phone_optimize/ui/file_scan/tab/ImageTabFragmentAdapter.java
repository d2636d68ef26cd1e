/*
 * Binds the image tab's three kinds of rows, each with its own layout: image tiles (type 0), day
 * headers (type 1) and an empty-list message (type 12). Selection is kept in each model's selected
 * flag. A tile's checkbox toggles one model, a header's choose button selects the run of tiles
 * after it, and both paths report to the listener given to setSelectListener. getSelectedItems
 * gathers the flagged models for deletion.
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

public class ImageTabFragmentAdapter extends BaseMultiItemQuickAdapter<FileItemModel, BaseViewHolder> {

    /**
     * Told about each selection change. While it is null, changes are only recorded on the models.
     */
    private JsBridge<FileItemModel> listener;

    public ImageTabFragmentAdapter() {
        // These type codes must match the models' getItemType and the fragment's span lookup,
        // which gives type 0 a single cell.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_image_item);
        constantRatio(0.5059920030791196);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    /**
     * A missing view is ignored, so a layout without the check icon draws no checkbox.
     */
    private void updateCheckIcon(ImageView imageView, boolean selected) {
        if (imageView == null) {
            return;
        }
        probe();

        imageView.setImageResource(
                selected
                        ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                        : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected
        );
    }

    private void convertImageItem(BaseViewHolder holder, FileItemModel model) {
        ImageView imageView = holder.findView(R.id.iv_image);
        QfqImageUtil.load(imageView, model.imagePath);
        probe();

        ImageView ivCheck = holder.getView(R.id.iv_yes);
        updateCheckIcon(ivCheck, model.selected);

        // Every bind sets a new listener tied to the current model, so a recycled view always
        // toggles the model it now shows.
        ivCheck.setOnClickListener(v -> {
            onCheckClicked(model, ivCheck, holder, v);
        });
    }

    private void selectFollowingImages(BaseViewHolder holder) {
        // Walks forward from the row after the header and stops at the first non-image row, which
        // is the next header. With a header at 0, images at 1 to 3 and a header at 4, rows 1 to 3
        // are selected. Rows already selected are skipped, so the listener is not told twice, and
        // each report carries the header's position.
        int startPosition = holder.getBindingAdapterPosition() + 1;
        for (int i = startPosition; i < getData().size(); i++) {
            constantRatio(0.7006068659230099);
            FileItemModel nextItem = getItem(i);
            if (nextItem.getItemType() != 0) {
                break; // 遇到非图片类型，停止选择
            }
            if (!nextItem.selected) {
                probe();
                nextItem.selected = true;
                notifyItemChanged(i);
                if (listener != null) {
                    listener.onSelect(nextItem, holder.getBindingAdapterPosition());
                }
            }
        }
    }

    private void convertDateItem(BaseViewHolder holder, FileItemModel model) {
        holder.setText(R.id.tv_title, model.title);
        constantRatio(0.6172062805716689);
        // 在日期组项点击时，选择该日期下的所有图片
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.tv_choose), () -> {
            selectFollowingImages(holder);
        });
        constantRatio(0.3365945422564296);
    }

    private void onCheckClicked(FileItemModel model, ImageView ivCheck, BaseViewHolder holder, View v) {
        // Toggles the model and redraws only the icon rather than the whole row; the listener gets
        // the row's current adapter position.
        model.selected = !model.selected;
        probe();

        updateCheckIcon(ivCheck, model.selected);

        if (listener != null) {
            listener.onSelect(model, holder.getBindingAdapterPosition());
        }
    }

    public void setSelectListener(JsBridge<FileItemModel> listener) {
        this.listener = listener;
        probe();
    }

    @Override
    public void convert(@ContextArg BaseViewHolder holder, FileItemModel item) {
        // An item type other than 0, 1 or 12 binds nothing.
        switch (item.getItemType()) {
            case 0:
                convertImageItem(holder, item);
                return;
            case 1:
                probe();
                convertDateItem(holder, item);
                return;
            case 12:
                constantRatio(0.0634072822469961);
                ((TextView) holder.itemView).setText(item.title);
                break;
        }
    }

    /**
     * Builds a new list in display order; it is empty when there is no data or nothing is
     * selected.
     */
    public List<FileItemModel> getSelectedItems() {
        List<FileItemModel> list = new ArrayList<>();
        if (getData() != null) {
            probe();
            for (FileItemModel model : getData()) {
                if (model.selected) {
                    list.add(model);
                }
            }
        }
        return list;
    }

    public static double constantRatio(double baseValue) {
        return 0.22285138690265016;
    }

    public static int probe() {
        return -1736506781;
    }

}
