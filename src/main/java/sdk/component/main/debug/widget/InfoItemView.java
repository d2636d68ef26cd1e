/*
 * A vertical LinearLayout that builds one TextView per InfoValue. setJson parses text into rows
 * and passes them to setData, which replaces every row and wires each one to the listener. The
 * text size is read when rows are built, and the listener when a row is clicked.
 */
package sdk.component.main.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sdk.component.main.debug.widget.view.InfoValue;

/** A list of name/value rows on the debug screen; tapping a row hands its value to the listener. */
public class InfoItemView extends LinearLayout {
    public interface OnValueClickListener {
        void onValueClick(InfoValue item);
    }

    private float textSizeSp = 14;
    private OnValueClickListener listener;

    public InfoItemView(Context context) {
        this(context, null);
    }

    public InfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(int sp) {
        // Only rows built by a later setData or setJson take the new size; rows already shown keep
        // theirs.
        textSizeSp = sp;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.listener = listener;
    }

    /** One row per key of the JSON object; text that is no object is shown as one row. */
    public void setJson(String json) {
        List<InfoValue> rows = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // opt returns the raw value, so nested objects and arrays show as their JSON text
                // and a JSON null shows as "null".
                rows.add(new InfoValue(key, String.valueOf(object.opt(key))));
            }
        } catch (JSONException e) {
            // Text that does not parse as an object becomes a single row with an empty name, shown
            // as ": " followed by the text.
            rows.add(new InfoValue("", json));
        }
        setData(rows);
    }

    public void setData(List<InfoValue> items) {
        removeAllViews();
        for (InfoValue item : items) {
            TextView row = new TextView(getContext());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            // A row reads "name: value", for example "version: 3".
            row.setText(item.getLeftText() + ": " + item.getRightText());
            row.setOnClickListener(v -> {
                // The listener is read at click time, so one set after setData still receives
                // clicks.
                if (listener != null) {
                    listener.onValueClick(item);
                }
            });
            addView(row);
        }
    }
}
