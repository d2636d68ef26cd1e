/*
 * Feeds a list of ad models into an Android list view, one custom row view per position. getView
 * builds a new row when there is no recycled view or the recycled one was made for another
 * position. It tags that row with an ItemHolder recording the position, binds the ad, and installs
 * a click listener that forwards row clicks to the adapter's listener. The forwarding reads the
 * listener through getListener when the click happens, so a listener set after rows are built
 * still receives clicks.
 */
package app.ad.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.a_2;

import java.util.List;

import app.listener.ItemClickListener;

/**
 * 列表的AdInfoItem
 */
public class AdItemAdapter extends BaseAdapter {
    private Context context;
    private List<b> data;
    private ItemClickListener listener;


    public AdItemAdapter(Context context, List<b> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data != null ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the ad in it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        // getTag is cast without a check, so every recycled view must be one this adapter built
        // and tagged.
        if (convertView == null || ((ItemHolder) convertView.getTag()).position != position) {
            // Position is passed only when the row is built, so a row is reused only for the
            // position it was created with.
            com.vivo.mobilead.unified.base.view.x.b item = new com.vivo.mobilead.unified.base.view.x.b(context, position);
            convertView = item;
            holder = new ItemHolder();
            holder.position = position;
            holder.itemView = item;
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        b ad = this.data.get(position);
        // A null entry leaves the row unbound and keeps whatever click listener it had before.
        if (ad != null) {
            holder.itemView.㪾(ad);
            // A fresh listener is set on each bind, replacing the one from the row's previous
            // binding.
            holder.itemView.setOnADWidgetItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int ad_index, int ad_width,
                                        int ad_height, int real_ad_width, int real_ad_height, boolean is_auto_clicked, a_2.b b) {
                    if (getListener(AdItemAdapter.this) != null) {
                        getListener(AdItemAdapter.this).onItemClick(view, ad_index, ad_width, ad_height, real_ad_width, real_ad_height, is_auto_clicked, b);
                    }
                }
            });
        }

        return convertView;
    }

    public static ItemClickListener getListener(AdItemAdapter adItemAdapter) {
        return adItemAdapter.listener;
    }

    public void setListener(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    public static class ItemHolder {
        public com.vivo.mobilead.unified.base.view.x.b itemView;
        public int position;
    }


}
