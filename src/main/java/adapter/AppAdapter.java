/*
 * Binds the junk-app list to list rows, showing only apps whose visible flag is set, and keeps
 * each row's check box and its JunkApp's checked flag in step. Visibility is read afresh on every
 * getCount and getItem call, so after flags change the owner must call notifyDataSetChanged to
 * keep positions in line. A listener set with setOnItemCheckListener hears each user toggle after
 * the app itself has been updated.
 */
package adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import resource.cleaner.main.R;

/**
 * Rows of the junk list: icon, name, cache size and a check box. Only shown apps are listed.
 */
public class AppAdapter extends BaseAdapter {

    private final Context context;
    private final List<JunkApp> apps;
    private CompoundButton.OnCheckedChangeListener checkListener;

    public AppAdapter(Context context, List<JunkApp> apps) {
        this.context = context;
        this.apps = apps;
    }

    public void setOnItemCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        this.checkListener = listener;
    }

    /**
     * Builds a new filtered list on every call, so position 0 is the first visible app, not the
     * first app of the backing list.
     */
    private List<JunkApp> visibleApps() {
        List<JunkApp> list = new ArrayList<>();
        for (JunkApp app : apps) {
            if (app.isVisible()) {
                list.add(app);
            }
        }
        return list;
    }

    @Override
    public int getCount() {
        return visibleApps().size();
    }

    @Override
    public JunkApp getItem(int position) {
        return visibleApps().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position among visible apps, so it does not stay tied to one app when
        // visibility changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cleaner_item_junk_app, parent, false);
        }
        JunkApp app = getItem(position);
        ((ImageView) convertView.findViewById(R.id.iv_app_icon)).setImageDrawable(app.getIcon());
        ((TextView) convertView.findViewById(R.id.tv_app_name)).setText(app.getLabel());
        ((TextView) convertView.findViewById(R.id.tv_app_size)).setText(Formatter.formatFileSize(context, app.getSize()));
        CheckBox checkBox = convertView.findViewById(R.id.cb_app_check);
        // Detaches the old listener before setting the state, because a recycled row still holds
        // the listener of the app it showed before, and setChecked would otherwise write this
        // state into that app.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(app.isChecked());
        // The lambda captures this row's app, so a later toggle updates the app the row shows now.
        checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            app.setChecked(isChecked);
            if (checkListener != null) {
                checkListener.onCheckedChanged(button, isChecked);
            }
        });
        return convertView;
    }
}
