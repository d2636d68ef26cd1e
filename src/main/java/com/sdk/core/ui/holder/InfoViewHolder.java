/*
 * Binds a list row from its item view, looked up by id: a label with a leading icon and an
 * optional description. setInfo is bindInfo with no description, and setTextById writes text into
 * any child view only if that view exists.
 */
package com.sdk.core.ui.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.core.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setInfo(String info, int drawable) {
        bindInfo(info, drawable, null);
    }

    public void setTextById(@IdRes int res, CharSequence text) {
        TextView tv = itemView.findViewById(res);
        if (null != tv) {
            tv.setText(text);
        }
    }

    public void bindInfo(String info, int drawable, String desc) {
        TextView infoTv = itemView.findViewById(R.id.infoTv);
        infoTv.setText(info);
        // drawable must be a valid resource id, and its bounds are set to its minimum size because
        // setCompoundDrawables draws nothing without bounds.
        Drawable drawable1 = itemView.getResources().getDrawable(drawable);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        infoTv.setCompoundDrawables(drawable1, null, null, null);
        TextView descTv = itemView.findViewById(R.id.descTv);
        // Some layouts lack descTv, and a null or empty desc hides it with GONE so it takes no
        // space.
        if (descTv != null) {
            if (TextUtils.isEmpty(desc)) {
                descTv.setVisibility(View.GONE);
            } else {
                descTv.setVisibility(View.VISIBLE);
                descTv.setText(desc);
            }
        }
    }

}
