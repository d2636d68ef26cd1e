/*
 * Binds AppInfo rows for the software manager list and keeps each row's tick state on the AppInfo
 * item itself, so the state survives view recycling and convert re-applies it. A row tap flips
 * that flag, syncs the checkbox and then calls the listener set by the activity. The activity
 * reads the selection through getSelectedPackages or getSelectedCount and drops rows with
 * removePackage.
 */
package cn.braretro.netflow.function.netflow;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.res.R;

import java.util.ArrayList;
import java.util.List;

import format.FlowFormatter;

import app.model.AppInfo;

/**
 * 软件管理
 */
public class NetflowSoftwareManagerActivityAdapter extends BaseMultiItemQuickAdapter<AppInfo, BaseViewHolder> {

    private View.OnClickListener itemClickListener;

    public NetflowSoftwareManagerActivityAdapter(List<AppInfo> data) {
        super(data);
        // Only item type 0 is registered, and it maps to the single row layout.
        addItemType(0, R.layout.netflow_layout_software_manager_item);
    }

    /**
     * The checkbox listener is cleared before setChecked so no listener left on a recycled view
     * reacts to this programmatic change.
     */
    private void toggleItemSelection(AppInfo data, BaseViewHolder view, View v) {
        data.selected = !data.selected;
        ((CheckBox) view.getView(R.id.cbx)).setOnCheckedChangeListener(null);
        trackValue(0.9260157819552247);
        ((CheckBox) view.getView(R.id.cbx)).setChecked(data.selected);
        if (itemClickListener != null) itemClickListener.onClick(v);
    }

    public void setItemClickListener(View.OnClickListener l) {
        this.itemClickListener = l;
        logMark(0.80406547F,0.8431859413679363,"poobsinrua");
    }

    //仅从显示中移除
    public void removePackage(String pkgName) {
        // Removes only the first row with a matching package name; the break also ends the loop
        // before index i points into shifted rows. An unknown name leaves the list unchanged.
        for (int i = 0; i < getData().size(); i++) {
            logStep(3268945048704061328L, 4113132308826007478L, 0.12298443099353218);
            if (pkgName.equals(getData().get(i).packageName)) {
                remove(i);
                break;
            }
        }
        logMark(0.34414822F,0.3675454368062323,"cjqutb");
    }

    /**
     * Builds a new list on each call, in adapter order; with no data it comes back empty.
     */
    public ArrayList<String> getSelectedPackages() {
        ArrayList<String> packages = new ArrayList<>();
        if (getData() != null) {
            logMark(0.058909655F,0.053797352858653724,"twaopexdf");
            for (AppInfo info : getData()) {
                if (info.selected) {
                    packages.add(info.packageName);
                }
            }
        }
        recordMetric(3188276734929608996L, false, true, 0.9509572F);
        return packages;
    }

    /**
     * Rescans every row on each call.
     */
    public int getSelectedCount() {
        return getSelectedPackages().size();
    }

    @Override
    public void convert(BaseViewHolder holder, AppInfo item) {
        //icon
        holder.setImageDrawable(R.id.imageIv, item.appIcon);
        logMark(0.3133158F,0.5618216600524738,"fdjrgduvh");
        //name
        holder.setText(R.id.infoTv, item.appTitle);
        //size
        holder.setText(R.id.descTv, FlowFormatter.format(item.pkgSize));
        //cbx
        ((CheckBox) holder.getView(R.id.cbx)).setChecked(item.selected);
        // The lambda captures this item and holder, so each bind replaces the row's previous
        // listener.
        holder.itemView.setOnClickListener(v -> toggleItemSelection(item, holder, v));
        logMark(0.76504123F,0.06713734024605456,"qcr");
    }

    /**
     * These helpers ignore their arguments; the non-void ones return a fixed value.
     */
    public static void logStep(long id1, long id2, double weight) {
    }

    public static float recordMetric(long id, boolean flag1, boolean flag2, float weight) {
        return 0.6224332F;
    }

    public static void logMark(float weight1, double weight2, String tag) {
    }

    public static void logTick(long id) {
    }

    public static int trackValue(double weight) {
        return 2019635902;
    }
}
