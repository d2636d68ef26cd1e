/*
 * Shows installed apps as grid cells, each with an icon, a title and a checkbox. A tap flips the
 * model's selected flag, redraws the checkbox and passes the model and its position to the
 * listener. The fragment then reads getSelectedItems to decide which apps to uninstall.
 */
package plib.core.audit.phone_optimize.ui.file_scan.tab;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.SoftwareItemModel;

import callback.JsBridge;

import app.annotation.ContextArg;

/**
 * "软件"适配器
 */
public class SoftwareTabFragmentAdapter extends BaseMultiItemQuickAdapter<SoftwareItemModel, BaseViewHolder> {
    /**
     * Optional; when it is null, a tap still flips the selection.
     */
    private JsBridge<SoftwareItemModel> clickListener;

    public SoftwareTabFragmentAdapter() {
        // Only type 0 is registered, so convert binds every item as an app cell.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_software_item);
    }

    private void bindItem(BaseViewHolder viewHolder, SoftwareItemModel model) {
        viewHolder.setImageDrawable(R.id.iv_image, model.icon);
        viewHolder.setText(R.id.tv_title, model.title);

        //加载CheckBox状态
        ImageView iv_yes = viewHolder.findView(R.id.iv_yes);
        updateCheckbox(iv_yes, model.selected);

        // Set again on each bind because holders are recycled, so a tap acts on the model bound
        // now.
        viewHolder.itemView.setOnClickListener(v -> onItemClicked(model, viewHolder, v));
    }

    private void onItemClicked(SoftwareItemModel model, BaseViewHolder viewHolder, View view) {
        // The selection lives on the model and the checkbox is redrawn directly, with no adapter
        // notify.
        model.selected = !model.selected;

        ImageView iv_yes = viewHolder.findView(R.id.iv_yes);
        updateCheckbox(iv_yes, model.selected);

        if (clickListener != null) {
            clickListener.onItemClick(model, viewHolder.getBindingAdapterPosition());
        }
    }

    public void setClickListener(JsBridge<SoftwareItemModel> clickListener) {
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
    public void convert(@ContextArg BaseViewHolder baseViewHolder, SoftwareItemModel model) {
        bindItem(baseViewHolder, model);
    }

    /**
     * 读取出选中的条目
     */
    public ArrayList<SoftwareItemModel> getSelectedItems() {
        // A new list is returned on every call, in data order, and it is empty when nothing is
        // selected.
        ArrayList<SoftwareItemModel> itemModels = new ArrayList<>();
        if (getData() != null) {
            for (SoftwareItemModel itemModel : getData()) {
                if (itemModel.selected) {
                    itemModels.add(itemModel);
                }
            }
        }
        return itemModels;
    }
}
