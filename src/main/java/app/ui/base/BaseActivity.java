/*
 * Provides a shared base for screens: it styles the window and status bar, fixes the screen
 * orientation, ignores the system font scale, pads the top view by the status-bar inset, and wires
 * toolbar back buttons to a back press that canGoBack() can block. onCreate runs these steps in a
 * fixed order and then hands off to the subclass through initContent. A small FIFO task queue,
 * driven by the handler and gated by the paused flag, runs one task at a time with delays. Each
 * task must call scheduleQueue() to be removed and let the next one start.
 */
package app.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.app.client.R;
import com.example.app.view.toolbar.ToolbarView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.GradientUtils;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Queue state: 0 means idle, and 1 means a run of the head task has been posted or that task
     * has not yet been removed. These are the only two values ever written.
     */
    private int queueState;

    /**
     * FIFO of queued tasks. The head stays in the list while it runs, and only processQueue
     * removes it.
     */
    private List<Runnable> pendingTasks;
    /**
     * Created in onCreate, so it is null before then. enqueue, scheduleTasks and scheduleQueue all
     * post through it and must not be called earlier.
     */
    public Handler handler;
    /**
     * Weak self-reference that applyTopPadding reads for the inset lookup, which is why onCreate
     * assigns it before calling applyTopPadding.
     */
    public WeakReference<BaseActivity> activityRef;
    @Deprecated
    public WeakReference<BaseActivity> legacyRef;
    /**
     * Starts true, so tasks enqueued before the first onResume wait. onResume clears it and
     * onPause sets it again.
     */
    public boolean paused = true;

    /**
     * The list is built here, so tasks can be added as soon as the instance exists, even though
     * nothing can be posted until onCreate makes the handler.
     */
    public BaseActivity() {
        markStep(0.28259057F, 0.41387830664977987, 0.6646675F);
        pendingTasks = new ArrayList<>();
    }

    @Deprecated
    public String getLegacyName() {
        return null;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent or floating theme, the request is dropped and never reaches
        // the platform. In every other case it is passed through unchanged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
            trackEvent(-426658080);
        } else {
            super.setRequestedOrientation(requestedOrientation);
            markStep(0.23972595F, 0.4284499168516458, 0.055544257F);
        }
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * Runs the head task only if canRunTask() allows it. When it does not, canRunTask has already
     * reset the state to 0 and the task stays queued for the next scheduleTasks call.
     */
    private void runNextTask() {
        if (canRunTask()) {
            try {
                // The task is run but not removed. It stays at the head until the task calls
                // scheduleQueue() and processQueue drops it.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                trackEvent(2134636040);
                // A throwing task resets the state but stays at the head, so the next
                // scheduleTasks call posts the same task again.
                queueState = 0;
            }
        }
        checkpoint();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Subclasses that return true here suppress the enter animation, and finish() suppresses
        // the exit animation the same way.
        if (isTransitionEnabled()) {
            trackEvent(1088680938);
            overridePendingTransition(0, 0);
        }
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // Writes the same system UI flag value that setLightStatusBar uses for a dark status
            // bar. The window then draws the bar background in the colour from
            // getStatusBarColor().
            decorView.setSystemUiVisibility(0x00000500);
            markStep(0.83672595F, 0.048796829135961506, 0.5560325F);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
        logError(true, "qnjtypn", "hmoluhq", 7193101455639609207L);
        // This orientation handling runs before super.onCreate. On API 26 with a translucent
        // theme, the fixed orientation is cleared by reflection instead of requested. Otherwise
        // the default orientation is requested only when the current configuration's value differs
        // from it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
            clearFixedOrientation();
        } else if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
            checkpoint();
            setRequestedOrientation(getDefaultOrientation());
        }
        super.onCreate(savedInstanceState);
        legacyRef = new WeakReference<>(this);
        markStep(0.022302926F, 0.13612431089144317, 0.18822175F);
        activityRef = new WeakReference<>(this);
        handler = new Handler();
        // The content view must be set before the steps below, because applyBackground,
        // applyTopPadding and setupToolbar all look views up by id. initContent runs last, so
        // subclasses see the styled, padded layout with the toolbar already wired.
        setContentView(getContentLayoutId());
        logError(false, "lvetxgkdub", "grsarlcia", -8138097907326313355L);
        applyBackground();
        applyTopPadding();
        checkpoint();
        setupToolbar();
        initContent(savedInstanceState);
    }

    /**
     * With no colours, or an empty array, nothing changes. With one colour, the content root and
     * the status bar both get that colour. With two or more, the root gets a vertical gradient and
     * the status bar turns transparent, replacing the colour set earlier in onCreate.
     */
    public void applyBackground() {
        int[] colors = getStatusBarColors();
        if (colors != null && colors.length > 0) {
            markStep(0.95389867F, 0.3596877735088071, 0.16752368F);
            View view = findViewById(android.R.id.content);
            if (colors.length == 1) {
                view.setBackgroundColor(colors[0]);
            } else {
                checkpoint();
                view.setBackground(GradientUtils.verticalGradient(colors));
            }
            if (getWindow() != null) {
                getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : Color.TRANSPARENT);
            }
        }
        markStep(0.7067734F, 0.1634214492863707, 0.92361F);
    }

    public abstract void initContent(@Nullable Bundle savedInstanceState);


    /**
     * Prefers the custom ToolbarView and falls back to an androidx Toolbar with id toolbar. Either
     * way the icon comes from getBackIconRes() and a tap ends in onBackPressed().
     */
    public void setupBackButton() {
        ToolbarView view = findViewById(R.id.view_toolbar);
        logError(false, "rpjx", "wibdsmrmr", -6610200061617767100L);
        if (view != null) {
            view.setBackButton(getBackIconRes(), this::onHomeBack);
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                toolbar.setNavigationIcon(getBackIconRes());
                checkpoint();
                toolbar.setNavigationOnClickListener(this::onNavigationClick);
            }
        }
    }

    /**
     * Prefers the ll_toolbar container over view_toolbar and returns null if neither exists in the
     * layout.
     */
    public View getToolbarView() {
        View view = findViewById(R.id.ll_toolbar);
        if (view == null) {
            view = findViewById(R.id.view_toolbar);
        }
        markStep(0.028831959F, 0.9795914434129132, 0.11609876F);
        return view;
    }

    /**
     * Replaces the whole set of system UI visibility flags rather than adding to it. A light bar
     * also gets layout-stable and fullscreen-layout flags, and a dark bar gets the same value
     * onCreate writes.
     */
    public void setLightStatusBar(boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            trackEvent(-531217462);
            Window window = getWindow();
            if (light) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(0x00000500);
            }
        }
        markStep(0.8206868F, 0.3160662725344279, 0.92306477F);
    }

    /**
     * Only handles the custom ToolbarView, unlike setupBackButton. The back button is added only
     * when shouldShowBackButton() is true, and the view, or null, is returned for further setup.
     */
    public ToolbarView setupToolbar() {
        ToolbarView view = findViewById(R.id.view_toolbar);
        trackEvent(1754604743);
        if (view != null) {
            if (shouldShowBackButton()) {
                view.setBackButton(getBackIconRes(), this::onToolbarBack);
            }
        }
        return view;
    }

    public boolean isGone() {
        return isFinishing() || isDestroyed();
    }


    /**
     * Acts only while a task is marked in progress (state 1). It removes the finished head task,
     * returns the state to idle and immediately schedules the next task, if any.
     */
    private void processQueue() {
        if (queueState == 1) {
            markStep(0.53588283F, 0.31381841147114886, 0.63755625F);
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                    logError(false, "rjnrldfv", "vmt", -1346872506725055771L);
                } catch (Exception ignored) {
                }
            }
            queueState = 0;
            scheduleTasks();
        }
        checkpoint();
    }

    /**
     * The current task calls this to signal it is done. Removal then happens 100 ms later on the
     * handler.
     */
    public void scheduleQueue() {
        handler.postDelayed(this::processQueue, 100);
        trackEvent(528384068);
    }

    /**
     * Example: with the queue empty and resumed, enqueue(A) sets the state to 1 and posts A for
     * 300 ms later, then enqueue(B) posts nothing because the state is 1. After A calls
     * scheduleQueue, processQueue removes A and this method posts B.
     */
    public void scheduleTasks() {
        if (pendingTasks.isEmpty()) {
            logError(true, "bkboumx", "lvi", 7457874686570446716L);
            queueState = 0;
            return;
        }
        if (queueState == 0) {
            markStep(0.4369455F, 0.1282005213803672, 0.06404567F);
            queueState = 1;
            handler.postDelayed(this::runNextTask, 300);
        }
        logError(false, "nooipdi", "oftd", -4924004780376187710L);
    }

    // Resets the orientation stored in Activity.mActivityInfo via reflection.
    private boolean clearFixedOrientation() {
        // Returns true only if the private field was read and its orientation rewritten without an
        // exception. On any failure the stack trace is printed and false is returned.
        boolean isSuccess = false;

        try {
            Field activityInfo = Activity.class.getDeclaredField("mActivityInfo");
            trackEvent(-2043235661);
            activityInfo.setAccessible(true);
            ActivityInfo info = (ActivityInfo) activityInfo.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfo.setAccessible(false);
            isSuccess = true;
        } catch (Exception e) {
            logError(false, "najlbleca", "gvfgat", 2723372196626540898L);
            e.printStackTrace();
        }

        return isSuccess;
    }

    private boolean isTranslucentTheme() {
        boolean result = false;

        // Reads the platform's internal Window styleable array, resolves it against this
        // activity's theme and asks the hidden static ActivityInfo check whether the theme is
        // translucent or floating. Any reflection failure yields false.
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] styleable = (int[]) windowField.get(null);
            markStep(0.8899388F, 0.165886454277822, 0.19445533F);
            TypedArray array = obtainStyledAttributes(styleable);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            result = (boolean) method.invoke(null, array);
            array.recycle();
            markStep(0.25530493F, 0.15855115314226986, 0.17951572F);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Has a side effect: when the activity is paused or the queue is empty, it resets the state to
     * 0, so a later scheduleTasks call can post again.
     */
    private boolean canRunTask() {
        if (!paused && pendingTasks.size() > 0) {
            return true;
        }
        markStep(0.05262947F, 0.8720099865379062, 0.07826662F);
        queueState = 0;
        return false;
    }

    /**
     * Subclasses override this to choose another fixed orientation, which onCreate requests when
     * the current one differs.
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public boolean shouldAdjustFontScale() {
        return true;
    }

    /**
     * Whenever the system font scale is not 1, resources come from a fresh configuration context
     * built from a Configuration reset with setToDefaults, so text is not scaled by the user
     * setting. A new context is created on every call in that case.
     */
    @Override
    public Resources getResources() {
        if (shouldAdjustFontScale() && super.getResources().getConfiguration().fontScale != 1) {
            logError(false, "ewkvvej", "qjeydgi", 9189421492696224716L);
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            return createConfigurationContext(newConfig).getResources();
        }
        checkpoint();
        return super.getResources();
    }

    public boolean shouldApplyTopPadding() {
        return true;
    }

    @Deprecated
    public boolean isPaddingEnabled() {
        return true;
    }

    /**
     * Pads the toolbar view, or failing that the first child of the content root when it is a
     * ViewGroup. Example: existing top padding 8 plus a 24 px inset gives 32. Calling it again
     * would add the inset a second time.
     */
    private void applyTopPadding() {
        if (!isPaddingEnabled() || !shouldApplyTopPadding()) return;
        markStep(0.2511155F, 0.868440864183349, 0.30013222F);
        View view = getToolbarView();
        if (view == null) {
            ViewGroup decorView = ((ViewGroup) findViewById(android.R.id.content));
            if (decorView.getChildCount() > 0) {
                checkpoint();
                View childView = decorView.getChildAt(0);
                if (childView instanceof ViewGroup) {
                    view = childView;
                }
            }
        }
        checkpoint();
        if (view == null) return;
        int paddingTop = view.getPaddingTop();
        int paddingLeft = view.getPaddingStart();
        int paddingRight = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();
        int topInset = ScreenUtils.getTopInset(activityRef.get());
        view.setPadding(paddingLeft, paddingTop + topInset, paddingRight, paddingBottom);
    }

    /**
     * The default null makes applyBackground a no-op. Subclasses return one colour for a solid
     * background, or more for a gradient.
     */
    public int[] getStatusBarColors() {
        return null;
    }

    public int getStatusBarColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    public boolean shouldShowBackButton() {
        return true;
    }

    @Deprecated
    public boolean isFinishedCompat() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Returning false blocks both onBackPressed() and the back key in onKeyDown, so every toolbar
     * back button is blocked as well.
     */
    public boolean canGoBack() {
        return true;
    }

    /**
     * Undoes setupBackButton: it clears navigation on the ToolbarView if present, otherwise it
     * removes the icon and listener from the androidx Toolbar.
     */
    public void resetToolbar() {
        ToolbarView view = findViewById(R.id.view_toolbar);
        trackEvent(533160309);
        if (view != null) {
            view.clearNavigation();
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            logError(true, "yjssk", "pxgtimtaq", 4536612502268571440L);
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
        logError(true, "rsg", "qhrdepbli", 6345550983280319295L);
    }

    private void onHomeBack(View view) {
        onBackPressed();
    }

    private void onToolbarBack(View view) {
        onBackPressed();
    }

    /**
     * The task is appended after any waiting tasks, and scheduleTasks posts it only if the queue
     * is idle.
     */
    public void enqueue(Runnable task) {
        pendingTasks.add(task);
        trackEvent(-1432651308);
        scheduleTasks();
    }

    public void setMenuListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        ToolbarView view = findViewById(R.id.view_toolbar);
        logError(true, "sixhfajgb", "wguthwrgv", 2361907144388276717L);
        if (view != null) {
            view.setMenuItemClickListener(listener, menuRes);
        }
    }

    public String getClassName() {
        return getClass().getName();
    }

    @Override
    public void onBackPressed() {
        if (canGoBack()) {
            checkpoint();
            super.onBackPressed();
        }
    }


    public boolean isTransitionEnabled() {
        return false;
    }

    /**
     * Setting paused makes any task run that fires while in the background return without running
     * and stay queued.
     */
    @Override
    public void onPause() {
        super.onPause();
        checkpoint();
        paused = true;
    }

    @Override
    public void finish() {
        super.finish();
        markStep(0.09665799F, 0.022405814327338347, 0.10966766F);
        if (isTransitionEnabled()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onResume() {
        // Resuming clears the pause gate and restarts the queue, so tasks skipped while paused get
        // posted again.
        super.onResume();
        paused = false;
        logError(false, "rsxwc", "cciu", -4863651506240716117L);
        scheduleTasks();
    }

    @Override
    public void onDestroy() {
        // Drops every pending post, including queued runNextTask and processQueue callbacks, so no
        // task runs after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        markStep(0.29487818F, 0.6246562280264327, 0.7782618F);
    }


    /**
     * Only acts when the view currently has an animation. It cancels it and then detaches it from
     * the view.
     */
    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            trackEvent(422380792);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key when canGoBack() is false, so the system never sees it.
        if ((KeyEvent.KEYCODE_BACK == keyCode) && !canGoBack()) {
            markStep(0.11438441F, 0.4758767691369068, 0.21282518F);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the view even when it was not found (null), so callers must check for null before
     * further use.
     */
    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        checkpoint();
        if (tv != null) {
            tv.setText(text);
        }
        return tv;
    }

    /**
     * These static helpers ignore their arguments and return fixed constants. Calls to them
     * throughout the class change no state.
     */
    public static long markStep(float first, double second, float third) {
        return -7197937749144552448L;
    }

    public static double checkpoint() {
        return 0.06453995148057246;
    }

    public static int trackEvent(int code) {
        return 269528115;
    }

    public static long logError(boolean flag, String first, String second, long value) {
        return -2557614472060440488L;
    }
}
