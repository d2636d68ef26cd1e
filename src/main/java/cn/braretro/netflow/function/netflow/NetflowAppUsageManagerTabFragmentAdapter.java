/*
 * Binds each ByteUtil row to the single list-item layout registered as type 0: the app icon, the
 * app title, and the formatted total of wifi plus mobile traffic. Tapping a row opens
 * NetflowAppUsageDetailActivity with the package name, both traffic counts and the row's sortType.
 */
package cn.braretro.netflow.function.netflow;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import netflow.main.res.R;

import format.FlowFormatter;

import java.util.List;

import app.usage.ByteUtil;

public class NetflowAppUsageManagerTabFragmentAdapter extends BaseMultiItemQuickAdapter<ByteUtil, BaseViewHolder> {

    public NetflowAppUsageManagerTabFragmentAdapter(List<ByteUtil> data) {
        super(data);
        addItemType(0, R.layout.netflow_layout_app_usage_listitem);
    }

    @Override
    public void convert(BaseViewHolder helper, final ByteUtil item) {
        ImageView imageIv = helper.getView(R.id.imageIv);
        imageIv.setImageDrawable(item.appIcon);

        // app 名
        helper.setText(R.id.infoTv, item.appTitle);
        // 流量
        helper.setText(R.id.descTv, FlowFormatter.format(item.wifi + item.mobile));

        // 点击事件
        helper.itemView.setOnClickListener(v -> {
            NetflowAppUsageDetailActivity.start(v.getContext(),
                    item.packageName,
                    item.wifi,
                    item.mobile,
                    item.sortType
            );
        });
    }
}
