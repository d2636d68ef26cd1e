/*
 * Runs a full-screen launch screen that first requires privacy acceptance, then starts a timed
 * progress bar while the login SDK is initialised and the subclass's autoLoginWithWeChat runs. A
 * result handed to onSplashCallback is moved onto the UI thread; on success it loads a splash ad
 * through SplashManager.showSplash or an AdController, and the SplashManager listener finishes the
 * activity. The progress animator doubles as the load timeout: when it ends without success or
 * cancel, it reruns startSplashFlow up to the configured auto-retry count, then shows a
 * tap-to-retry message. The animator listener reads retryCount, animationCancelled and
 * loadSucceeded through static accessors. Subclasses supply orientation, auto-login, a result hook
 * and the post-login hook.
 */
package app.sdk.core.splash.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.sdk.core.R;
import com.app.base.sdk.LoginSdkManager;
import app.sdk.core.activity.SplashManager;
import app.sdk.core.activity.SplashConfig;
import app.sdk.core.activity.SplashCoverActivity;
import app.sdk.core.activity.PrivacyActivity;

import app.util3.StatusBarUtil;
import app.util3.ToastHelper;
import app.util3.AppInitializer2;

import app.wechat.WeChatApi;

import app.ads.AdSdkManager;

import app.ads2.AdController;

import callback.SplashListener;

import app.settings2.AdConfig2;
import app.settings2.Listener;

import ad.helper.AdUtils;

import logincallback.LoginCallbackImpl;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseSplashActivity extends FragmentActivity {
    /**
     * Process-wide flag, set true in onCreate and false in onDestroy; if two instances overlap,
     * destroying either one clears it.
     */
    public static boolean isSplashShowing = false;

    /**
     * Replaced on every startProgressAnimation; its natural end is what triggers a retry or the
     * error text.
     */
    public ValueAnimator progressAnimator;

    /**
     * Set true by the animator's cancel callback and reset to false right after start(); the end
     * callback reads it to tell a cancel from a timeout, since Android calls onAnimationEnd after
     * onAnimationCancel.
     */
    private boolean animationCancelled;
    /**
     * Set on the first successful result and never cleared here, so any later animator end returns
     * without retrying.
     */
    private boolean loadSucceeded = false;
    /**
     * Count of automatic retries so far; a value above zero switches the progress text and makes
     * startSplashFlow call initSdk unconditionally. It goes back to 0 once retries run out.
     */
    private int retryCount;
    /**
     * Set only by a tap on retry; consumed and cleared by the next startSplashFlow, which then
     * re-initialises the SDK.
     */
    private boolean forceReload;

    public ViewGroup splashContainer;
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private TextView appNameView;
    private AdController splashHelper;

    /**
     * Taken from the "code" extra, defaulting to "splash". Only "splash" gets the progress
     * animation; any other value shows user info and clears the container padding before loading.
     */
    public String splashCode;
    public final String logTag = "QfqSplashActivity";
    /**
     * Registered with LoginSdkManager on the first startSplashFlow only; the null check keeps
     * retries from adding it again.
     */
    private Listener wxLoginCallback;
    public WeakReference<FragmentActivity> activityRef;
    private ImageView wxLoginButton;

    @Override
    public void onBackPressed() {
        // 禁用系统返回键
    }

    /**
     * Cancelling here routes through the cancel callback, so the end callback sees
     * animationCancelled and does not retry. Configured error tips win; getLoadErrorText() is used
     * when they are empty.
     */
    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        String tips = SplashManager.getInstance().getConfig().getLoadSplashErrorTips();
        String errorTips = TextUtils.isEmpty(tips) ? getLoadErrorText() : tips;
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(errorTips);
        progressContainer.setOnClickListener(this::onRetryClick);
    }

    /**
     * The listener is removed first so a second tap cannot start an overlapping flow before this
     * one shows an error again.
     */
    private void onRetryClick(View v) {
        progressContainer.setOnClickListener(null);
        // 标记为强制重试
        forceReload = true;
        startSplashFlow(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Immersive mode is applied before super.onCreate; requestWindowFeature below must come
        // before setContentView or Android throws.
        StatusBarUtil.enableImmersive(this);
        super.onCreate(savedInstanceState);
        // getRequestedOrientation is abstract here, so this applies the subclass's fixed
        // orientation.
        setRequestedOrientation(getRequestedOrientation());
        isSplashShowing = true;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutResId());
        // Must be set before checkAndStart, which passes activityRef.get() to the privacy check.
        activityRef = new WeakReference<FragmentActivity>(this);
        // Views must be bound before checkAndStart, since startSplashFlow touches
        // progressContainer at once.
        bindViews();
        splashCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(splashCode)) {
            splashCode = "splash";
        }
        splashHelper = new AdController();
        checkAndStart();
    }

    @Override
    public void onDestroy() {
        isSplashShowing = false;
        // Cancelling on destroy marks the animator cancelled so its end callback cannot retry or
        // update views after teardown.
        stopAnimation();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Declared abstract so every subclass must supply the orientation onCreate applies.
     */
    @Override
    public abstract int getRequestedOrientation();

    /**
     * isWxChannel is read before the one-time "login_with_wx_once" preference can turn on debug
     * mode, so the checkbox visibility uses the earlier value. That preference is removed after
     * use so it acts only once.
     */
    private void initLoginButton() {
        final boolean isWxChannel = isWxChannel();
        wxLoginButton = findViewById(R.id.btn_wx_login);
        final CheckBox cbPrivacy = findViewById(R.id.cb_privacy);
        if (isWxChannel && cbPrivacy != null) {
            cbPrivacy.setVisibility(View.VISIBLE);
        }
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> onWxLoginClick(isWxChannel, cbPrivacy, v));
        }
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            LoginSdkManager.getInstance().getConfig().setDebugEnabled(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }
        // Clearing the container padding also changes the paddingBottom check passed to
        // SplashCoverActivity.start.
        if (LoginSdkManager.getInstance().getConfig().isDebugEnabled()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Taps are ignored while login type is 2, which this method sets before launching login. The
     * checks run in order: privacy checkbox, configured app id, API availability, logged-out
     * account; each failure sends a statistics event and returns.
     */
    private void onWxLoginClick(boolean isWxChannel, CheckBox cbPrivacy, View v) {
        if (LoginSdkManager.getInstance().getLoginType() == 2) {
            return;
        }
        QfqStatistics.create("wechatLogin")
                .params("login_state", "登陆点击")
                .send();
        if (isWxChannel) {
            if (cbPrivacy != null && !cbPrivacy.isChecked()) {
                ToastHelper.showMessage(getApplicationContext(), "请勾选同意协议");
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆取消,未勾选同意协议")
                        .send();
                return;
            }
        }

        // Marks login as started; the guard at the top of this method returns for type 2.
        LoginSdkManager.getInstance().updateLoginType((byte) 2);

        //调用微信登录
        if (TextUtils.isEmpty(LoginSdkManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            LoginSdkManager.getInstance().onWeChatError("未绑定微信APPId");
            ToastHelper.showMessage(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,缺少APPID")
                    .send();
            return;
        }
        if (WeChatApi.getApi(
                getApplicationContext(),
                LoginSdkManager.getInstance().getWeChatAppId(getApplicationContext())
        ) == null) {
            LoginSdkManager.getInstance().onWeChatError("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,没有微信")
                    .send();
            return;
        }
        boolean logoutMarked = QfqPreferencesUtil.getBoolean(
                getApplicationContext(),
                "logout_close_account",
                false
        );
        if (logoutMarked) {
            ToastHelper.showMessage(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,账户已注销")
                    .send();
            return;
        }
        // The button is hidden before login starts; the progress text switches to the login
        // message while isLoginTypeValid() holds.
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);
        // 发起新的微信登录
        WeChatApi.login(getApplicationContext(), LoginSdkManager.getInstance().getWeChatAppId(getApplicationContext()));
        // Only starts a new animator when none is running, so an in-progress timeout is not reset
        // by this tap.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    private void handleSplashResult(boolean result) {
        // runOnUiThread runs at once on the UI thread and posts otherwise, so the view updates
        // below always run on the UI thread.
        runOnUiThread(() -> {
            onSplashLoadResult(result);
        });
    }

    /**
     * On success loadSucceeded blocks the timeout retry; both branches reach startSplashLoading
     * unless a subclass overrides loadSplash. On failure, a valid login type stops the progress
     * and shows the button, with the login error only for type 3; otherwise the button is hidden.
     * notifySplashResult runs in every case.
     */
    private void onSplashLoadResult(boolean result) {
        if (result) {
            loadSucceeded = true;
            if (isSplashSkipped()) {
                loadSplash();
            } else {
                startSplashLoading();
            }
            LoginSdkManager.getInstance().bindShareCode(getApplicationContext());
        } else if (wxLoginButton != null) {
            if (LoginSdkManager.getInstance().isLoginTypeValid()) {
                stopAnimation();
                if (3 == LoginSdkManager.getInstance().getLoginType()) {
                    showLoginError();
                }
                wxLoginButton.setVisibility(View.VISIBLE);
            } else {
                wxLoginButton.setVisibility(View.GONE);
            }
        }
        notifySplashResult(result);
    }

    public abstract void notifySplashResult(boolean result);

    /**
     * Acts only for login type 3. The bar is forced to 100 because the animator stops at 99, and
     * the container is made visible again since stopAnimation may have hidden it.
     */
    private void showLoginError() {
        if (LoginSdkManager.getInstance().getLoginType() != 3) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
        progressContainer.setOnClickListener(this::onRetryClick);
        if (wxLoginButton != null) {
            wxLoginButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Broadcasts "EXIT_APP" for any registered receiver, then finishes this screen.
     */
    private void exitApp() {
        sendBroadcast(new Intent("EXIT_APP"));
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 70 is handled; result codes other than cancel and OK are ignored.
        if (requestCode == 70) {
            if (resultCode == RESULT_CANCELED) {
                //"用户取消登录";
                exitApp();
            } else if (resultCode == RESULT_OK) {
                AppInitializer2.initialize(getApplication());
                onLoginResultOk();
            }
        }
    }

    public abstract void onLoginResultOk();

    /**
     * A replacement layout must contain splash_container, ll_progress_container, pb_splash and
     * tv_status, which bindViews uses without null checks.
     */
    public int getLayoutResId() {
        return R.layout.activity_qfq_splash;
    }

    public void startSplashFlow(boolean reload) {
        if ("splash".equals(splashCode)) {
            startProgressAnimation();
        } else {
            showUserInfo();
        }
        if (wxLoginCallback == null) {
            wxLoginCallback = new LoginCallbackImpl(BaseSplashActivity.this);
            LoginSdkManager.getInstance().addCallback(wxLoginCallback);
        }
        // On a first run (no forced reload, retryCount 0) the SDK is initialised only when the
        // login type is not valid; retries and tap-retries always re-initialise it.
        if (!forceReload && retryCount <= 0) {
            if (!LoginSdkManager.getInstance().isLoginTypeValid()) {
                LoginSdkManager.getInstance().initSdk(getApplication());
            }
        } else {
            forceReload = false;
            LoginSdkManager.getInstance().initSdk(getApplication());
        }
        // Runs on every call, so each automatic or tapped retry attempts auto-login again.
        autoLoginWithWeChat();
    }

    public void loadSplash() {
        startSplashLoading();
    }

    public abstract void autoLoginWithWeChat();

    /**
     * Cancelling the old animator fires its cancel callback, so its end callback returns early;
     * animationCancelled is reset only after the new start so the new animator is not treated as
     * cancelled.
     */
    private void startProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // Runs from 1 to 99, so the bar reaches 100 only through showLoginError.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);

        progressAnimator.addUpdateListener(animation -> updateProgress(config, animation));
        progressAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
                trackStep(false, 6378827273674014869L, "jseuiwekgp");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The checks run in order: a valid login type shows the login error; a cancel or a
                // success ends quietly; otherwise retry or give up. With getAutoRetryTimes() of 2,
                // ends with retryCount 0 and 1 retry and raise it to 1 and 2; the third end sees 2
                // < 2 false, shows the error and resets the count to 0.
                if (LoginSdkManager.getInstance().isLoginTypeValid()) {
                    trackStep(false, -212491121992849275L, "gljix");
                    showLoginError();
                    return;
                }
                if (isAnimationCancelled(BaseSplashActivity.this) || isLoadSucceeded(BaseSplashActivity.this)) {
                    trackStep(true, -3164075895758099216L, "fkui");
                    return;
                }
                trackStep(false, 7730875371158012131L, "vafle");
                if (getRetryCount(BaseSplashActivity.this) < SplashManager.getInstance().getConfig().getAutoRetryTimes()) {
                    incrementRetryCount(BaseSplashActivity.this);
                    startSplashFlow(true);
                    trackStep(false, 7160299273129953022L, "anunhatwp");
                } else {
                    showLoadError();
                    setRetryCount(BaseSplashActivity.this, 0);
                    trackStep(true, -3164075895758099216L, "fkui");
                }
            }

            public static double trackStep(boolean step, long flag, String key) {
                return 0.7937628217705727;
            }
        });

        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A configured timeout of 8000 gives an 8-second bar; a null config or a value of 0 or
        // less gives 15000 ms.
        long timeout = config != null && config.getLoadSplashTimeout() > 0 ? config.getLoadSplashTimeout() : 15 * 1000;
        progressAnimator.setDuration(timeout);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        animationCancelled = false;
    }

    /**
     * These static accessors let the animator listener reach the instance's private state.
     */
    public static boolean setAnimationCancelled(BaseSplashActivity baseSplashActivity, boolean b) {
        baseSplashActivity.animationCancelled = b;
        return baseSplashActivity.animationCancelled;
    }

    public static boolean isAnimationCancelled(BaseSplashActivity baseSplashActivity) {
        return baseSplashActivity.animationCancelled;
    }

    public static boolean isLoadSucceeded(BaseSplashActivity baseSplashActivity) {
        return baseSplashActivity.loadSucceeded;
    }

    public static void callShowLoginError(BaseSplashActivity baseSplashActivity) {
        baseSplashActivity.showLoginError();
    }

    public static int setRetryCount(BaseSplashActivity baseSplashActivity, int i) {
        baseSplashActivity.retryCount = i;
        return baseSplashActivity.retryCount;
    }

    // 返回自增前的值
    public static int incrementRetryCount(BaseSplashActivity baseSplashActivity) {
        return baseSplashActivity.retryCount++;
    }

    public static void callShowLoadError(BaseSplashActivity baseSplashActivity) {
        baseSplashActivity.showLoadError();
    }

    public static int getRetryCount(BaseSplashActivity baseSplashActivity) {
        return baseSplashActivity.retryCount;
    }

    /**
     * Custom tips are used as format patterns: retry tips get retryCount then progress, load tips
     * get progress alone. For retryCount 1 and progress 40 the default gives "正在重试加载第1次…40%". A
     * malformed pattern or a null config throws, and the catch falls back to the built-in pattern.
     */
    private void updateProgress(SplashConfig config, ValueAnimator animation) {
        int progress = (int) animation.getAnimatedValue();
        progressBar.setProgress(progress);
        String progressText;
        if (LoginSdkManager.getInstance().isLoginTypeValid()) {
            progressText = String.format("微信登录中…%d%%", progress);
        } else if (retryCount > 0) {
            try {
                progressText = String.format(
                        Locale.getDefault(),
                        TextUtils.isEmpty(config.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : config.getReloadSplashTips(),
                        retryCount,
                        progress);
            } catch (Exception e) {
                progressText = String.format(
                        Locale.getDefault(),
                        "正在重试加载第%d次…%d%%",
                        retryCount,
                        progress);
            }
        } else {
            try {
                progressText = String.format(
                        Locale.getDefault(),
                        TextUtils.isEmpty(config.getLoadSplashTips()) ? "正在加载资源…%d%%" : config.getLoadSplashTips(),
                        progress);
            } catch (Exception e) {
                progressText = String.format(
                        Locale.getDefault(),
                        "正在加载资源…%d%%",
                        progress);
            }
        }
        statusText.setText(progressText);
    }

    /**
     * Cancels through the same callback as other cancels, so no retry follows; the container is
     * hidden even if no animator exists.
     */
    public void stopAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    public void onSplashCallback(boolean result) {
        handleSplashResult(result);
    }

    /**
     * Does nothing until the SDK config is ready or when the channel id is empty; otherwise shows
     * the channel id and getTurn2() value, such as "【abc + 3】", for 500 ms.
     */
    public void showUserInfo() {
        AdConfig2 adConfig2 = LoginSdkManager.getInstance().getConfig();
        if (adConfig2 == null || !adConfig2.isReady()) {
            return;
        }
        String channelId = AdUtils.getChannelId();
        if (!TextUtils.isEmpty(channelId)) {
            TextView tv = findViewById(R.id.tv_user);
            tv.setVisibility(View.VISIBLE);
            String info = QfqStringUtil.format("【%s + %d】", channelId, AdUtils.getTurn2());
            tv.setText(info);
            tv.postDelayed(() -> {
                tv.setVisibility(View.GONE);
            }, 500);
        }
    }

    /**
     * When privacy is not accepted the flow does not start here and no launch statistic is sent.
     */
    public void checkAndStart() {
        if (!PrivacyActivity.ensurePrivacyAccepted(activityRef.get())) {
            return;
        }
        startSplashFlow(false);
        QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
    }

    /**
     * A new SplashManager listener is added on each call. The AdController callbacks feed
     * SplashManager.onFinish with 4 on dismiss or 2 on a report, and the listener's onFinish
     * closes this screen with a fade.
     */
    public void startSplashLoading() {
        if (!"splash".equals(splashCode)) {
            // The bottom padding is a flag here: onLoadSuccess passes paddingBottom == 0 to
            // SplashCoverActivity.start.
            splashContainer.setPadding(0, 0, 0, 0);
        }
        SplashManager.getInstance().addListener(new SplashListener() {
            @Override
            public void onFinish(int duration) {
                showUserInfo();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onAdShow(String text, String showtype, String url) {
                stopAnimation();
                showUserInfo();
            }
        });
        splashHelper.setListener(new AdController.Listener() {
            @Override
            public void onShow(boolean isFromBackup) {
                // A zero bottom padding, set above for non-"splash" codes or by debug mode,
                // becomes the flag passed to SplashCoverActivity.
                SplashCoverActivity.start(activityRef.get(), splashCode, splashContainer.getPaddingBottom() == 0, isFromBackup);
            }

            @Override
            public void onDismiss() {
                SplashManager.getInstance().onFinish(4);
            }

            @Override
            public void onReport(String error) {
                SplashManager.getInstance().onFinish(2);
            }
        });
        boolean originalLoad = false;
        SplashConfig config = SplashManager.getInstance().getConfig();
        // SplashManager.showSplash is used when the config asks for the original logic,
        // AdSdkManager has a splash config, or extra params are present; otherwise AdController
        // loads with SplashManager's timeout.
        if (config != null && config.isOriginalLogicLoadSplash()) {
            originalLoad = true;
        } else if (AdSdkManager.getInstance().getSplashConfig() != null) {
            originalLoad = true;
        }
        if (originalLoad || AdSdkManager.getInstance().getHuaweiParams() != null) {
            SplashManager.getInstance().showSplash(
                    activityRef.get(),
                    splashContainer,
                    splashCode,
                    !"splash".equals(splashCode)
            );
        } else {
            splashHelper.load(
                    activityRef.get(),
                    splashCode,
                    SplashManager.getInstance().getLoadTimeout()
            );
        }
    }

    /**
     * True only when the channel meta-data is exactly "0" and debug mode is on.
     */
    public boolean isWxChannel() {
        return "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")) && LoginSdkManager.getInstance().getConfig().isDebugEnabled();
    }

    /**
     * The container gets a fixed tag for lookup elsewhere. With a config present exactly one of
     * the app name and the top image is visible; with none both keep their layout visibility.
     */
    public void bindViews() {
        splashContainer = findViewById(R.id.splash_container);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);
        initLoginButton();
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (config != null) {
            appNameView = findViewById(R.id.tv_app_name);
            if (appNameView != null) {
                appNameView.setVisibility(config.isShowAppNameInSplashBottom() ?
                        View.VISIBLE : View.INVISIBLE);
            }

            ImageView topImageView = findViewById(R.id.iv_splash_top);
            if (topImageView != null) {
                topImageView.setVisibility(!config.isShowAppNameInSplashBottom() ?
                        View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * Returning true routes a successful result through loadSplash, which subclasses may override.
     */
    public boolean isSplashSkipped() {
        return false;
    }

    /**
     * Used only when the configured load-error tips are empty.
     */
    public String getLoadErrorText() {
        return "加载失败，点击重试";
    }
}
