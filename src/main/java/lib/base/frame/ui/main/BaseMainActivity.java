package lib.base.frame.ui.main;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.netflow.goldmedalgem.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import adlib.core.module.pager.ModulePager;
import app.ads.core.widget.TabBarView;
import app.pub.core.ui.main.MainActivityBase;
import app.usercenter.UserCenterManager;
import com.app.sdk.activity.PermissionActivity;
import app.sdk.core.activity.SplashManager;
import callback.SplashListener;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Base of the main screen. The screen opens under the splash ({@link SplashManager#launch}); when
 * the splash has ended ({@link #onAdFinished}) the module tabs are built from the module config and
 * the main page is shown. Work that must wait for the main page goes through a task queue: a task
 * posted with {@link #postTask} runs once the page is shown and the task before it has called
 * {@link #runNextTask}. The app's "EXIT_APP" broadcast (privacy refused) closes the screen.
 */
public abstract class BaseMainActivity extends FragmentActivity
        implements SplashListener, TabBarView.OnTabSelectedListener {
    public static final String EXIT_ACTION = "EXIT_APP";

    public WeakReference<Activity> activityRef;
    public ModulePager modulePager;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean mainPageShown;
    public boolean paused;

    private final List<Runnable> taskQueue = new ArrayList<>();
    private boolean taskRunning;
    private final List<Application.ActivityLifecycleCallbacks> lifecycleCallbacks = new ArrayList<>();
    private BroadcastReceiver exitReceiver;
    private final LifecycleEventObserver foregroundObserver = (owner, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            onForegroundResume();
        }
    };

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        registerExitReceiver();
        setContentView(getLayoutId());
        initLayout(savedInstanceState);
    }

    public void initLayout(@Nullable Bundle savedInstanceState) {
        modulePager = findViewById(R.id.module_pager);
        if (isPaddingEnabled()) {
            modulePager.setPadding(0, QfqDensityUtil.getStatusBarHeight(this), 0, 0);
        }
        modulePager.setVisibility(View.INVISIBLE);
        prepareMain();
        SplashManager.getInstance().addListener(this);
        SplashManager.launch(this);
    }

    /**
     * Whether the pages start below the status bar.
     */
    public boolean isPaddingEnabled() {
        return false;
    }

    /**
     * Runs while the splash is up, before the tabs exist.
     */
    public void prepareMain() {
    }

    /**
     * A task to run first once the main page is shown, or null.
     */
    public Runnable createStartTask() {
        return null;
    }

    /**
     * Runs when the tabs exist, just before the main page is shown.
     */
    public void initViews() {
    }

    @Override
    public void onFinish(int reason) {
        onAdFinished(reason);
    }

    /**
     * The splash has ended (reason as in {@link SplashListener#onFinish}).
     */
    public void onAdFinished(int reason) {
        if (!isActivityGone() && !mainPageShown) {
            initMainPage();
        }
    }

    public void initMainPage() {
        modulePager.setOnTabSelectedListener(this);
        UserCenterManager.getInstance().buildMenu(this);
        PermissionActivity.setItems(MainActivityBase.buildHpMobility());
        modulePager.loadModules(this);
        BottomTabManager.getInstance().observer(this::openNamedPage);
        Runnable startTask = createStartTask();
        if (startTask != null) {
            taskQueue.add(0, startTask);
        }
        initViews();
        showMainPage();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(foregroundObserver);
    }

    public void showMainPage() {
        modulePager.setVisibility(View.VISIBLE);
        mainPageShown = true;
        if (!paused) {
            onVisible();
        }
        runNext();
    }

    /**
     * Opens the tab of that module; false when there is none or it is already current.
     */
    public boolean openNamedPage(String moduleName) {
        if (modulePager == null) {
            return false;
        }
        int pos = modulePager.getModulePos(moduleName);
        if (pos >= 0 && pos < modulePager.getPageSize() && pos != modulePager.getCurPageIndex()) {
            modulePager.setCurPage(pos);
            return true;
        }
        return false;
    }

    @Override
    public void onTabSelected(int index) {
    }

    public void postTask(Runnable task) {
        taskQueue.add(task);
        runNext();
    }

    /**
     * Called by the running task when it is done; the next one starts.
     */
    public void runNextTask() {
        taskRunning = false;
        runNext();
    }

    private void runNext() {
        if (!mainPageShown || taskRunning || taskQueue.isEmpty() || isActivityGone()) {
            return;
        }
        taskRunning = true;
        taskQueue.remove(0).run();
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Whether the back key was taken care of (a web tab goes back in its page, or keeps the key
     * when its page asked for it); otherwise the screen closes.
     */
    public boolean consumeBackPress() {
        return MainActivityBase.consumeWebBack(modulePager);
    }

    @Override
    public void onBackPressed() {
        if (!consumeBackPress()) {
            super.onBackPressed();
        }
    }

    /**
     * When the app comes to the foreground (the process's ON_START), from when the main page is shown.
     */
    public void onForegroundResume() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        if (mainPageShown) {
            onVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        if (mainPageShown) {
            onInvisible();
        }
    }

    /**
     * Callbacks for the app's other screens, dropped when this screen is destroyed.
     */
    public void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        lifecycleCallbacks.add(callbacks);
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    private void registerExitReceiver() {
        exitReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
                overridePendingTransition(0, 0);
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(exitReceiver, new IntentFilter(EXIT_ACTION), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(exitReceiver, new IntentFilter(EXIT_ACTION));
        }
    }

    @Override
    public void onDestroy() {
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
            exitReceiver = null;
        }
        for (Application.ActivityLifecycleCallbacks callbacks : lifecycleCallbacks) {
            getApplication().unregisterActivityLifecycleCallbacks(callbacks);
        }
        lifecycleCallbacks.clear();
        BottomTabManager.getInstance().removeObserver();
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(foregroundObserver);
        mainHandler.removeCallbacksAndMessages(null);
        taskQueue.clear();
        super.onDestroy();
    }
}
