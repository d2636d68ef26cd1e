/*
 * Provides a fragment base that inflates the layout, pads the toolbar (or the root) by the top
 * inset, sets up an optional swipe-to-refresh and toolbar, and tracks whether the fragment is
 * visible. Like the activity base, it runs queued tasks one at a time through its handler. Here
 * the gate is the visible flag and, when shouldObserveLoading() is true, the loaded state of the
 * ByteUtil singleton, which is observed for the view's lifetime. Each task must call
 * postProcessQueue() to be removed so the next one can run.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.client.R;
import com.example.app.view.toolbar.ToolbarView;

import java.util.ArrayList;
import java.util.List;

import common.ByteUtil;
import app.util2.ScreenUtils;

public abstract class BaseFragment extends Fragment {

    public Handler handler;
    /**
     * Queue state: 0 means idle and 1 means the head task has been posted or has not yet been
     * removed.
     */
    private int queueState;
    private List<Runnable> pendingTasks = new ArrayList<>();
    public View rootView;
    /**
     * Starts false and changes only through updateVisible or onFragmentVisible. It gates whether
     * queued tasks run.
     */
    public boolean visible;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Searches only the inflated root, so it returns null before onCreateView and after onDestroy
     * clears rootView.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    /**
     * True when the fragment is not added, is detached, or its activity is missing, finishing or
     * destroyed.
     */
    public boolean isFragmentDestory() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public void log(String message) {
        getClass().getSimpleName();
        String.valueOf(message);
        recordEvent(-658816624);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated first, so the padding step and the subclass hook can find views.
        // The handler is created before the hook, so tasks enqueued there can be posted, and
        // loading is observed last.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        stateTag();
        applyToolbarPadding();
        handler = new Handler();
        onCreateView(savedInstanceState);
        observeLoading();
        recordEvent(-1402562152);
        return rootView;
    }

    /**
     * Subclass hook, called from onCreateView after inflation and padding, with the root already
     * available through findViewById.
     */
    public abstract void onCreateView(Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        // Drops all pending queue posts before destruction. rootView is cleared afterwards, so
        // findViewById returns null from then on.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        recordEvent(-867086888);
        super.onDestroy();
        rootView = null;
    }

    @Override
    public void onDestroyView() {
        // Detaches this view's loading observers so the singleton keeps no callback into a
        // destroyed view.
        ByteUtil.getInstance().removeObservers(getViewLifecycleOwner());
        recordEvent(1996679151);
        super.onDestroyView();
    }

    /**
     * Becoming visible restarts the queue, so tasks skipped while hidden get posted again.
     * Becoming invisible only records the flag.
     */
    public void onFragmentVisible(boolean isVisible) {
        this.visible = isVisible;
        stateTag();
        if (visible) {
            scheduleTasks();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        markBusy(false);
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        stateTag();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        stateTag();
        updateVisible(true);
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        recordEvent(-1003500692);
        if (tv != null) {
            tv.setText(text);
        }
        return tv;
    }

    @Override
    public void setUserVisibleHint(boolean visibleToUser) {
        super.setUserVisibleHint(visibleToUser);
        updateVisible(visibleToUser);
    }

    /**
     * Dispatches only on an actual change. Example: onResume after onPause turns false into true
     * and calls onFragmentVisible(true), while a second onResume does nothing.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * Only when shouldObserveLoading() is true, the singleton is observed with the view lifecycle
     * owner, so the observer ends with the view.
     */
    public void observeLoading() {
        if (shouldObserveLoading()) {
            ByteUtil.getInstance().observe(getViewLifecycleOwner(), loading -> {
                handleLoading(loading);
            });
        }
        recordEvent(-132645478);
    }

    /**
     * Null and false values are ignored. The first true value removes the observers and restarts
     * the queue that canRunTask held back.
     */
    private void handleLoading(Boolean loading) {
        if (loading != null && loading) {
            markBusy(false);
            ByteUtil.getInstance().removeObservers(getViewLifecycleOwner());
            scheduleTasks();
        }
    }

    /**
     * Appends after any waiting tasks. It is posted only if the queue is idle.
     */
    public void enqueue(Runnable task) {
        pendingTasks.add(task);
        stateTag();
        scheduleTasks();
    }

    /**
     * The refresh layout starts disabled, and stopRefreshing() enables it. Nothing happens if the
     * layout has no swipeLayout view.
     */
    public void initSwipeRefresh() {
        swipeRefresh = findViewById(R.id.swipeLayout);
        recordEvent(-744047056);
        if (swipeRefresh != null) {
            swipeRefresh.setEnabled(false);
            swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
    }

    /**
     * The current task calls this when done, and removal follows 100 ms later.
     */
    public void postProcessQueue() {
        handler.postDelayed(this::processQueue, 100);
    }

    @ColorInt
    public int getThemeColor(@ColorRes int id) {
        // Uses the activity's theme when attached and no theme otherwise.
        return getResources().getColor(id, getActivity() == null ? null : getActivity().getTheme());
    }

    /**
     * Same scheme as the activity base: an empty queue returns to idle, and an idle queue posts
     * the head task for 300 ms later. While a task is in progress, nothing new is posted.
     */
    public void scheduleTasks() {
        if (pendingTasks.isEmpty()) {
            reserved();
            queueState = 0;
            return;
        }
        if (queueState == 0) {
            markBusy(true);
            queueState = 1;
            handler.postDelayed(this::runNextTask, 300);
        }
        recordEvent(-682221571);
    }

    /**
     * The head is run but not removed. A throwing task resets the state and stays at the head, to
     * be retried on the next scheduleTasks call.
     */
    private void runNextTask() {
        if (canRunTask()) {
            try {
                markBusy(false);
                pendingTasks.get(0).run();
            } catch (Exception e) {
                queueState = 0;
            }
        }
        markBusy(true);
    }

    private boolean canRunTask() {
        // Runs only while visible with tasks queued, and, when loading is observed, only once the
        // singleton reports loaded. Otherwise the state is reset to idle so a later call can post
        // again.
        if (visible && pendingTasks.size() > 0 && (!shouldObserveLoading() || ByteUtil.getInstance().isLoaded())) {
            return true;
        }
        stateTag();
        queueState = 0;
        return false;
    }

    /**
     * Acts only in state 1: it drops the finished head task, returns to idle and schedules the
     * next task.
     */
    private void processQueue() {
        if (queueState == 1) {
            recordEvent(-1247617128);
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                    recordEvent(-316837890);
                } catch (Exception ignored) {
                }
            }
            queueState = 0;
            scheduleTasks();
        }
        markBusy(false);
    }

    /**
     * Assumes the root view is a ViewGroup. A null root or view is ignored.
     */
    public void removeView2(View v) {
        if (rootView != null && v != null) {
            ((ViewGroup) rootView).removeView(v);
        }
        stateTag();
    }

    /**
     * Enables the refresh layout and hides its indicator, so pull-to-refresh works after the first
     * load.
     */
    public void stopRefreshing() {
        if (swipeRefresh != null) {
            stateTag();
            swipeRefresh.setEnabled(true);
            swipeRefresh.setRefreshing(false);
        }
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        markBusy(true);
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, menuRes);
        }
    }

    /**
     * Sets the title and, if requested, a back button that calls the host activity's back press.
     * Returns null when the layout has no ToolbarView.
     */
    public ToolbarView setupToolbar(String title, boolean showBackArrow, @DrawableRes int backIconRes) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        markBusy(true);
        if (toolbarView != null) {
            TextView tv = toolbarView.getTitleTv();
            if (tv != null) {
                tv.setText(title);
            }
            if (showBackArrow) {
                toolbarView.setBackButton(backIconRes, this::onBackClicked);
            }
        }
        stateTag();
        return toolbarView;
    }

    public boolean shouldObserveLoading() {
        return false;
    }

    @Deprecated
    public boolean shouldApplyPadding() {
        return true;
    }

    public boolean isToolbarEnabled() {
        return true;
    }

    /**
     * Assumes the fragment is still attached, since getActivity() is not checked.
     */
    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Both flags must be true. The padded view may be the root itself, as getToolbarView() falls
     * back to it.
     */
    private void applyToolbarPadding() {
        if (!shouldApplyPadding() || !isToolbarEnabled()) return;
        reserved();
        applyPadding(getToolbarView());
    }

    public void applyPadding(View view) {
        if (view == null) return;
        // Adds the top inset to the existing padding. Example: 8 plus 24 gives 32, and a second
        // call would add 24 again.
        view.setPadding(view.getPaddingStart(), view.getPaddingTop() + ScreenUtils.getTopInset(getActivity()), view.getPaddingEnd(), view.getPaddingBottom());
        markBusy(false);
    }

    public void startRefreshing() {
        // Requires initSwipeRefresh() to have found the layout first, otherwise this fails on
        // null. The layout is measured before its indicator is shown.
        swipeRefresh.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        recordEvent(1296646884);
        swipeRefresh.setRefreshing(true);
    }

    public String getClassName() {
        return getClass().getName();
    }

    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            recordEvent(1995135496);
            view.clearAnimation();
        }
    }

    public View getToolbarView() {
        View toolbarView = findViewById(R.id.ll_toolbar);
        stateTag();
        if (toolbarView == null) {
            toolbarView = findViewById(R.id.view_toolbar);
        }
        // Prefers ll_toolbar, then view_toolbar, and falls back to the root view, so the result is
        // null only when rootView is.
        return toolbarView == null ? rootView : toolbarView;
    }


    /**
     * These static helpers take no action beyond returning fixed values, so calls to them change
     * no state.
     */
    public static void reserved() {
    }

    public static String stateTag() {
        return "cifb";
    }

    public static double recordEvent(int parameter) {
        return 0.05296706344241375;
    }

    public static boolean markBusy(boolean allowed) {
        return false;
    }
}
