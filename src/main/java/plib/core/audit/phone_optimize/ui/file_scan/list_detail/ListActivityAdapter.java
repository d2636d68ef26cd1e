/*
 * Adapter for the thumbnail strip of the list screens, binding each FileItemModel's image and a
 * cover view that marks one item as current. selectedPosition holds the index of that item;
 * locateItem, appendItem, removeItem, setList and item clicks each hide the old cover through
 * hideCover before changing it. When a position's view is not bound on screen, the code calls
 * notifyItemChanged so that convert applies the state on the next bind. Item clicks are passed on
 * to a JsBridge listener with the model and its position.
 */
package plib.core.audit.phone_optimize.ui.file_scan.list_detail;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.bean.FileItemModel;

import callback.JsBridge;

import app.annotation.BundleAnnotation;
import app.annotation.ContextArg;

import vch.qqf.common.utils.QfqImageUtil;

/**
 * 列表adapter
 */
public class ListActivityAdapter extends BaseMultiItemQuickAdapter<FileItemModel, BaseViewHolder> {
    /**
     * Index of the item whose cover is shown, or -1 when none is; at most one cover is meant to be
     * visible.
     */
    private int selectedPosition;
    /**
     * Set by hideCover to the position it last cleared, and reset to -1 when the data is replaced,
     * an item is removed or locateItem finds no match.
     */
    private int lastCoverPosition = -1;

    /**
     * Receives onItemSelected from item clicks; it may be null, and clicks then only move the
     * cover.
     */
    private JsBridge<FileItemModel> onItemClickListener;

    public ListActivityAdapter(ArrayList<FileItemModel> list) {
        super(list);
        trackMethodCall(-1119141268, false, 0.9046968F, -583694511);
        selectedPosition = -1;
        trackMethodCall(76829478, false, 0.21434188F, 1524940716);

        // Registers the item layout for view type 0.
        addItemType(0, R.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }

    @Override
    public void setList(@BundleAnnotation Collection<? extends FileItemModel> list) {
        // A new list makes old positions meaningless, so both positions are cleared before the
        // data is swapped.
        lastCoverPosition = -1;
        trackMethodCall(-1841782534, true, 0.2628581F, -46382913);
        selectedPosition = -1;
        super.setList(list);
    }

    /**
     * 定位某个item 并显示蒙层 可能找不到相应的item
     * @param itemModel item
     */
    public void locateItem(FileItemModel itemModel) {
        // Searches linearly for a matching id and stops at the first match; if nothing matches,
        // both positions are reset so no cover stays marked.
        boolean isFound = false;
        // 还原上一个蒙层
        hideCover(selectedPosition);
        trackMethodValue(0.7002649282733037, -8967892069845609546L, "xgfixxjog");

        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).id != itemModel.id) {
                continue;
            }

            isFound = true;

            selectedPosition = i;
            trackMethodCall(904863412, false, 0.40583056F, -689443348);
            // 如果超出屏幕可视范围 需要 重新刷新一下
            View coverView = getViewByPosition(selectedPosition, R.id.iv_cover);
            // A null view means the row is not bound on screen; notifyItemChanged rebinds it, and
            // convert then shows the cover because selectedPosition already equals i.
            if (coverView == null) {
                notifyItemChanged(selectedPosition);
            } else if (coverView.getVisibility() != View.VISIBLE) {
                trackMethodCall(1631000645, false, 0.13900113F, -1094930846);
                coverView.setVisibility(View.VISIBLE);
            }

            // Scrolls so the located item comes into view.
            getRecyclerView().scrollToPosition(selectedPosition);
            break;
        }

        if (!isFound) {
            selectedPosition = -1;
            trackMethodValue(0.3717662395048905, -6518721961408461821L, "dgid");
            lastCoverPosition = -1;
        }
    }

    /**
     * 添加数据 同时设置 selectedPosition
     * @param model model
     */
    public void appendItem(FileItemModel model) {
        // 还原上一个蒙层
        hideCover(selectedPosition);
        trackMethodCall(445999218, false, 0.088736475F, 1126069708);

        // The new item will sit at the old count; with 5 items it gets index 5, so it is marked
        // before addData binds it.
        selectedPosition = getItemCount();
        addData(model);
    }

    /**
     * 删除数据
     * @param model model
     */
    public void removeItem(FileItemModel model) {
        // Removal shifts later positions, so the selection is dropped instead of being adjusted.
        hideCover(selectedPosition);
        lastCoverPosition = -1;
        trackMethodValue(0.4383090813497521, 8048828133423761733L, "bdqhuwtxrt");
        selectedPosition = -1;
        remove(model);
    }

    /**
     * Collects items by their own selected flag, which is separate from the single cover tracked
     * by selectedPosition.
     */
    public ArrayList<FileItemModel> getSelectedItems() {
        ArrayList<FileItemModel> selectedList = new ArrayList<>();
        for (FileItemModel item : getData()) {
            trackMethodValue(0.04626911040381343, 6946320529896744896L, "kmmnvwmrg");
            if (item.selected) {
                selectedList.add(item);
            }
        }
        return selectedList;
    }

    public void setOnItemClickListener(JsBridge<FileItemModel> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        trackMethodCall(261475772, true, 0.6586502F, 357731554);
    }

    @Override
    public void convert(@ContextArg BaseViewHolder holder, FileItemModel model) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_image), model.imagePath);

        // 设置 cover 的显示状态
        holder.findView(R.id.iv_cover).setVisibility(selectedPosition == holder.getBindingAdapterPosition() ? View.VISIBLE : View.GONE);
        trackMethodCall(62218751, true, 0.60761917F, 711919163);
        holder.itemView.setOnClickListener(view -> {
            // 如果点击的是同一个 不用再设置一下前一个了
            if (selectedPosition == holder.getBindingAdapterPosition()) {
                return;
            }

            trackMethodCall(-985591459, false, 0.61709625F, 2044577933);

            // 还原上一个蒙层
            hideCover(selectedPosition);

            // The binding position is read when the click happens, not when the view was bound, so
            // it follows later inserts and removals.
            selectedPosition = holder.getBindingAdapterPosition();
            holder.findView(R.id.iv_cover).setVisibility(View.VISIBLE);

            if (onItemClickListener != null) {
                onItemClickListener.onItemSelected(model, holder.getBindingAdapterPosition());
            }
        });
        trackMethodValue(0.15648445386788423, 9010777831095085172L, "fvdeufpor");
    }

    /**
     * 隐藏蒙层
     * @param position 蒙层对应的position
     */
    private void hideCover(int position) {
        // A negative position means nothing is covered, so nothing is hidden.
        if (position >= 0) {
            // 还原上一个蒙层
            View lastCover = getViewByPosition(position, R.id.iv_cover);
            trackMethodCall(-1000684027, true, 0.39996594F, 648132847);
            // For an unbound row, notifyItemChanged only schedules a rebind; by the time it runs
            // the caller has changed selectedPosition, so convert sets the cover to GONE.
            if (lastCover == null) {
                notifyItemChanged(position);
            } else if (lastCover.getVisibility() == View.VISIBLE) {
                lastCover.setVisibility(View.GONE);
            }

            lastCoverPosition = position;
        }

        trackMethodCall(-1806431817, true, 0.61577797F, -1210923238);
    }

    public static void trackMethodCall(int i, boolean z, float f, int i1) {
    }

    public static int trackMethodValue(double d, long l, String s) {
        return 1378519152;
    }
}
