/*
 * Binds the settings rows to two layouts, chosen by each row's itemType. Type 0 rows show a
 * description and forward clicks, throttled per key, to the listener set by setListener. Type 1
 * rows hold a checkbox whose state is stored in MMKV. Toggling the "auto_clean" row also triggers
 * NetFlowConfig's listeners.
 */
package pub.core.netflow.ui.package_config;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import pub.core.netflow.R;

import app.annotation.BundleAnnotation;
import app.annotation.ContextArg;

import app.netflow.NetFlowConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

import model.CheckinState;

/**
 * 数据包配置列表适配器
 * 
 */
public class NetflowPackageConfigActivityAdapter extends BaseMultiItemQuickAdapter<CheckinState, BaseViewHolder> {

    public NetflowPackageConfigActivityAdapter(@BundleAnnotation List<CheckinState> data) {
        super(data);
        // Type 0 is the text row with an arrow and type 1 is the checkbox row; convert switches on
        // these same values.
        addItemType(0, R.layout.pub_netflow_4_view_netflow_package_config_item);
        addItemType(1, R.layout.pub_netflow_4_view_netflow_package_config_item2);
    }

    private void onItemViewClick(CheckinState item, View view) {
        // The throttle key includes the row key, so different rows are throttled separately, each
        // at 800 ms.
        QfqFunctionUtil.throttle("item_" + item.key, () -> notifyClick(item), 800L);
    }

    private void notifyClick(CheckinState item) {
        // setListener must have been called before any row is clicked.
        listener.onItemClick(item.key);
    }

    @Override
    public void convert(@ContextArg BaseViewHolder helper, CheckinState item) {
        helper.setText(R.id.tv_title, item.title);

        switch (item.itemType) {
            case 0:
                helper.setText(R.id.tv_desc, item.desc);
                // The arrow is hidden for "used_flow", which is display-only and opens no dialog.
                helper.setVisible(R.id.iv_more, !"used_flow".equals(item.key));
                helper.itemView.setOnClickListener(view -> onItemViewClick(item, view));
                break;
            case 1:
                CheckBox checkBox = helper.findView(R.id.cb_check);
                // The old listener is cleared before setting the checked state, so binding a
                // recycled view neither writes storage nor acts on the item that was shown in it
                // before.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(item.checked);
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    item.checked = isChecked;
                    // Saved per row key, e.g. "netflow_pkg_config_4_auto_clean" for the auto-clean
                    // row.
                    MMKV.defaultMMKV().encode("netflow_pkg_config_4_" + item.key, isChecked);

                    if ("auto_clean".equals(item.key)) {
                        NetFlowConfig.getInstance().notifyListeners();
                    }
                });
                break;
        }
    }

    private ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(String key);
    }
}
