/*
 * Keeps one tips bar on top of whichever activity resumes while this tracker is registered. attach
 * registers for the application's activity lifecycle callbacks, and each resume of a different
 * activity moves the bar into that activity's decor view. detach unregisters and removes the bar.
 * The visible flag is shared state: show and dismiss change it along with the current view, and a
 * bar built later takes its visibility from it. A null host leaves no application, so no callbacks
 * are ever registered.
 */
package ads.select;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import app.ad.sdk.ui.widget.RewardTipView;

/**
 * Floats the reward tips bar over the activity that shows the video: once attached, the next
 * activity that resumes (the ad's player) gets the tips view on top until detached.
 */
public class FloatingViewTracker implements Application.ActivityLifecycleCallbacks {
    private final Application application;
    /**
     * Weak, so a finished activity can still be collected; it starts empty, so the first resume
     * never matches it.
     */
    private WeakReference<Activity> target = new WeakReference<>(null);
    private View tipView;
    /**
     * Starts true, so a bar created before any dismiss is shown.
     */
    private boolean visible = true;

    public FloatingViewTracker(Activity host) {
        this.application = host == null ? null : host.getApplication();
    }

    public void attach() {
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    public void detach() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        // The bar is taken out of its parent before the field is cleared, so it does not stay in
        // the decor after detach.
        if (tipView != null && tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        tipView = null;
    }

    public void show() {
        visible = true;
        if (tipView != null) {
            tipView.setVisibility(View.VISIBLE);
        }
    }

    public void dismiss() {
        visible = false;
        if (tipView != null) {
            tipView.setVisibility(View.GONE);
        }
    }

    public void hide() {
        dismiss();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // When the same activity resumes again with a live bar, the bar is kept, so a pause and
        // resume does not stack a second bar.
        if (target.get() == activity && tipView != null) {
            return;
        }
        // The previous activity's bar is removed before a new one is built, so at most one bar is
        // attached at a time.
        if (tipView != null && tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        target = new WeakReference<>(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        tipView = new RewardTipView(activity);
        tipView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Full width, 48 dp tall, pinned to the top of the decor frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ActivityUtils2.dpToPx(activity, 48), Gravity.TOP);
        decor.addView(tipView, params);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the reference is dropped, so a later resume of any activity builds a fresh bar
        // instead of returning early.
        if (target.get() == activity) {
            tipView = null;
        }
    }
}
