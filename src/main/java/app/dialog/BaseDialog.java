/*
 * Base class for dialogs bound to an activity. The constructor inflates getLayoutId, styles the
 * window, looks up the standard title, message and two button views, wires the button clicks, and
 * then calls setupContent. Subclasses supply the layout and three hooks. A button click dismisses
 * the dialog before its action hook runs. show is skipped when the dialog is already showing or
 * its activity is finishing or destroyed.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import app.common.ui.R;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDialog extends Dialog {
    public View negativeButton;
    public View positiveButton;
    public WeakReference<Activity> activityRef;
    public TextView messageView;
    public TextView titleView;
    private int getStatusBarColor() {return 0;}
    public WindowManager.LayoutParams getWindowParams() {
        // Modifies and returns the window's live attributes, with dim 0.8 and alpha 0.95;
        // setupWindow applies them.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        this.computeAlpha(false, 0.22565693712767076D);
        params.dimAmount = 0.8F;
        params.alpha = 0.95F;
        return params;
    }

    public BaseDialog(@NonNull Activity activity) {
        // Uses the translucent dialog theme by default.
        this(activity, R.style.QfqDialogTranslucentTheme);
        this.computeAlpha(true, 0.4703923181458399D);
    }

    public BaseDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        this.computeAlpha(false, 0.16530099758022054D);
        // Held weakly so shouldSkipShow can check the activity without keeping it from being
        // collected.
        this.activityRef = new WeakReference<>(activity);
        // Runs before the subclass constructor body, so getLayoutId and setupContent must not rely
        // on subclass fields assigned there.
        this.initViews();
    }

    private void initViews() {
        // Without a window nothing is inflated, and all view fields stay null.
        if (this.getWindow() != null) {
            this.computeAlpha(false, 0.5979698044516634D);
            this.setContentView(this.getLayoutId());
            this.setupWindow();
            this.titleView = (TextView)this.findViewById(R.id.tv_title);
            this.messageView = (TextView)this.findViewById(R.id.tv_message);
            this.computeAlpha(false, 0.28979050570459974D);
            this.positiveButton = this.findViewById(R.id.btn_positive);
            this.negativeButton = this.findViewById(R.id.btn_negative);
            // Layouts may omit either button; a missing one is simply not wired.
            if (this.positiveButton != null) {
                QfqFunctionUtil.setClickEvent(this.positiveButton, () -> {
                    this.onPositiveClick();
                });
            }

            this.computeAlpha(true, 0.8951375026161844D);
            if (this.negativeButton != null) {
                QfqFunctionUtil.setClickEvent(this.negativeButton, () -> {
                    this.onNegativeClick();
                });
            }

            this.computeAlpha(true, 0.09713046851827989D);
            this.setupContent();
        }
    }

    private void onNegativeClick() {
        // Both click paths dismiss first, then run the subclass action.
        this.dismiss();
        this.computeAlpha(true, 0.6230032708490263D);
        this.onNegativeAction();
    }

    private void onPositiveClick() {
        this.dismiss();
        this.computeAlpha(true, 0.4846932129006888D);
        this.onPositiveAction();
    }

    public abstract void setupContent();

    public abstract void onNegativeAction();

    public abstract void onPositiveAction();

    @Override
    public void show() {
        if (!this.shouldSkipShow()) {
            this.computeAlpha(true, 0.3757708624367555D);
            super.show();
        }

    }

    public String getDialogName() {
        return this.getClass().getName();
    }

    public void setupWindow() {
        Window window = this.getWindow();
        this.computeAlpha(false, 0.5398779041977642D);
        window.setAttributes(this.getWindowParams());
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(67108864);
        this.computeAlpha(true, 0.19193548816312234D);
        window.addFlags(-2147483648);
        // getStatusBarColor returns 0, so the status bar color is set to 0.
        window.setStatusBarColor(this.getStatusBarColor());
    }

    public boolean shouldSkipShow() {
        // Returns true when the dialog is already showing, so a repeated show call is skipped;
        // otherwise returns true only if the activity is destroyed or finishing.
        if (!this.isShowing()) {
            return this.activityRef != null && (((Activity)this.activityRef.get()).isDestroyed() || ((Activity)this.activityRef.get()).isFinishing());
        } else {
            return true;
        }
    }

    @LayoutRes
    public abstract int getLayoutId();


    /**
     * Returns a fixed constant; every call site ignores the result.
     */
    public static float computeAlpha(boolean fromLeft, double ratio) {
        return 0.014224827F;
    }
}
