package adlib.core.module.pager;

import android.content.Context;
import android.util.AttributeSet;

import app.ads.core.widget.ModulePagerView;

/**
 * The main screen's module pager: the pages of the modules over a bottom tab bar.
 */
public class ModulePager extends ModulePagerView {

    public ModulePager(Context context) {
        super(context);
    }

    public ModulePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ModulePager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
