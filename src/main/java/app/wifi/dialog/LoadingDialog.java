package app.wifi.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.wifi.app.R;

/**
 * A plain "loading" dialog; back or a tap outside closes it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Activity activity) {
        super(activity, R.style.default_loading_dialog);
        setContentView(R.layout.netflow_progress_dialog);
        setCanceledOnTouchOutside(true);
    }
}
