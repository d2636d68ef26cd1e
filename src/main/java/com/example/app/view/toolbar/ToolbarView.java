/*
 * Inflates a toolbar layout into this LinearLayout and styles its title TextView from
 * android-namespace attributes given in XML. The android:layout attribute can swap in another
 * layout, with pub_toolbar_view as the fallback. After construction, setBackButton,
 * clearNavigation and setMenuItemClickListener look up children by id on every call. They act on
 * an androidx Toolbar when the layout has one, and otherwise on a plain back view.
 */
package com.example.app.view.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.example.app.R;

public class ToolbarView extends LinearLayout {

    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // The layout is read from android:layout as a resource reference, and pub_toolbar_view is
        // used when there are no attributes or no such reference. Inflating with this as root
        // attaches the children here, so every findViewById below can reach them.
        LayoutInflater.from(getContext()).inflate(attrs != null ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view) : R.layout.pub_toolbar_view, this);

        TextView title = getTitleTv();
        // Title styling is skipped when the inflated layout has no toolbar_title view or when the
        // view was built in code without attributes.
        if (title != null && attrs != null) {
            // -1 means the text is not a resource reference, so the raw attribute string is used
            // instead.
            int value = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (value != -1) {
                title.setText(value);
            } else {
                title.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }

            // A color resource id is tried first. If none is found, the value is treated as a
            // literal color.
            int textColor = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", 0);
            if (textColor != 0) {
                title.setTextColor(context.getColor(textColor));
            } else if (String.valueOf(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textColor")).startsWith("#")) {
                title.setTextColor(attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0));
            }

            // Sizes are tried in three steps: a plain integer, which setTextSize(float) treats as
            // scaled pixels; then a dimension resource converted to pixels; then styled-attribute
            // resolution, which also covers literal dimensions with units. The TypedArray must be
            // recycled after use.
            int textSize = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1);
            if (textSize != -1) {
                title.setTextSize(textSize);
            } else {
                textSize = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textSize", -1);
                if (textSize != -1) {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(textSize));
                } else {
                    TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize});
                    if (a.hasValue(0)) {
                        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(0, 0));
                    }
                    a.recycle();
                }
            }

            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if (textStyle != -1) {
                // Passing a null typeface applies the bold or italic flags to the default
                // typeface.
                title.setTypeface(null, textStyle);
            }
        }
    }

    /**
     * With a Toolbar, the icon and listener become its navigation button. Otherwise the
     * iv_page_back view is only shown and given the listener, and iconId is not applied.
     */
    public void setBackButton(@DrawableRes int iconId, OnClickListener l) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(iconId);
            toolbar.setNavigationOnClickListener(l);
        } else {
            View backView = findViewById(R.id.iv_page_back);
            if (backView != null) {
                backView.setVisibility(View.VISIBLE);
                backView.setOnClickListener(l);
            }
        }
    }

    /**
     * Without a Toolbar, the back view is only made invisible, so it keeps its space and its click
     * listener.
     */
    public void clearNavigation() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View backView = findViewById(R.id.iv_page_back);
            if (backView != null) {
                backView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Does nothing when the layout has no Toolbar. A menuResId of 0 attaches the listener only,
     * and inflateMenu adds its items to any already in the menu.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener l, int menuResId) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(l);
            if (menuResId != 0) {
                toolbar.inflateMenu(menuResId);
            }
        }
    }

    /**
     * Returns null when the inflated layout has no toolbar_title view.
     */
    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }
}
