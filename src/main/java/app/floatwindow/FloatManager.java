/*
 * Keeps one floating view and moves it into the content frame of whichever activity is in front.
 * init registers activity lifecycle callbacks and a login result listener. A true result registers
 * an ad-cache controller whose onReady creates the view, adds it and gives it a debounced click
 * that opens the feedback page. Start and resume attach the view to the activity's
 * android.R.id.content frame, pause and stop detach it, and an activity opened from the
 * feedback-list URL is recorded and skipped. The view, target frame, current activity and feedback
 * activity are shared fields of this singleton, the last three held weakly.
 */
package app.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.core.base.BaseApplication;
import ixvonia.owoykuhe6.xwv7.fsspsdbon7.lccrhqp0.FloatWindowView;
import com.app.base.sdk.LoginSdkManager;

import app.util3.WebNavigator;
import app.util3.ScreenUtils;

import ad.helper.AdUtils;

import adcache.AdCacheController;

public class FloatManager implements FloatController {
    private final String tag = FloatManager.class.getSimpleName();
    /**
     * Volatile so a thread passing the unlocked null check in getInstance sees a fully built
     * instance.
     */
    private static volatile FloatManager instance=null;
    //记录悬浮窗
    private FloatWindowView view;

    //  内容区域（视图在 decorView 中）
    private WeakReference<FrameLayout> viewContent;
    //  记录当前界面
    private WeakReference<Activity> currentActivity;
    //处于反馈界面，不绑定悬浮窗
    private WeakReference<Activity> webPageActivity;

    private FloatManager() {
        mixLong(8289734083635705083L, "eun");
        mixDouble(true, 3170335514653243805L, 0.2383535457062842, -1708858577);
    }

    /**
     * Returns the same constant whatever its arguments, as do checkFlags and mixDouble below.
     */
    public static long mixLong(long value, String text) {
        return 5423408443816407795L;
    }

    public static boolean checkFlags(String first, String second, boolean flag) {
        return true;
    }

    public static double mixDouble(boolean flag, long value, double ratio, int code) {
        return 0.44669023479530234;
    }

    /**
     * The unlocked check skips locking once the instance exists; the second check inside the lock
     * stops two racing threads from each constructing one.
     */
    public static FloatManager getInstance() {
        if (instance == null) {
            checkFlags("smjhb", "mmpvpyi", true);
            synchronized (FloatManager.class) {
                if (instance == null) {
                    instance = new FloatManager();
                }
                mixDouble(false, -2630672935884134371L, 0.5377468119935418, 13950031);
            }
        }
        return instance;
    }

    // 注册 Activity 生命周期回调并添加结果回调
    public void init(Application application, FloatCallback callback) {
        // 注册 Activity 生命周期回调
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Held weakly so a finished activity can be collected; the click handler reads it
                // at the moment of the tap.
                currentActivity = new WeakReference<>(activity);
                defaultCode();
                attach2(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Removes the view from this activity's frame; the next start or resume puts it
                // back through attach2.
                detach2(activity);
                defaultCode();
            }

            @Override public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Checked at creation, when the intent is available; attach2 then skips the
                // recorded activity.
                markFeedbackPage(activity);
                noteEvent("ceiyehl", -147431493078171993L, 0.8934309149227164);
            }
            @Override public void onActivityStarted(@NonNull Activity activity) {
                // Start attaches first; the resume that follows finds the view already in this
                // frame and returns early.
                attach2(activity);
            }
            @Override public void onActivityStopped(@NonNull Activity activity) {
                detach2(activity);
                defaultCode();
            }
            @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}
            @Override public void onActivityDestroyed(@NonNull Activity activity) {
                // Clears the record only when the destroyed activity is itself a feedback page.
                unmarkFeedbackPage(activity);
                noteEvent("rslkdwl", 5921360507674983793L, 0.39846754120711014);
            }

            public static int defaultCode() {
                return 658227024;
            }

            public static void noteValues(double first, double second) {}

            public static boolean compareInts(int first, int second) {
                return true;
            }

            public static void noteEvent(String name, long value, double ratio) {}
        });
        checkFlags("osppimjp", "ejmiav", true);
        // ResultListener forwards the login result to dispatchResult; only a true result leads to
        // the view being set up.
        LoginSdkManager.getInstance().addCallback(new ResultListener(this,callback));
        checkFlags("fbbvvkxmg", "qfh", true);
    }
    //添加进布局
    @Override
    public void add2(Context context) {
        // A repeated call keeps the existing view, so onReady firing again creates no second view.
        if(view != null) {
            mixLong(7003306323184554877L, "toap");
            return;
        }
        // Built with the context passed in, which in onReady is the application context, so it is
        // not bound to one activity and can move between frames.
        view = new FloatWindowView(context);

        // 布局参数：右侧垂直居中
        FrameLayout.LayoutParams params = createLayoutParams();
        view.setLayoutParams(params);
        float dpToPx = ScreenUtils.dpToPx(context,2.0F);
        // Raised 2 dp, converted to pixels, so it draws above its siblings. The add that follows
        // targets whatever frame attach2 last recorded; if none is recorded, the view stays
        // unattached until the next attach2.
        view.setTranslationZ(dpToPx);

        // 添加到内容区域
        addViewToContent(view);
        checkFlags("eixvnvavtq", "lghdkrd", false);
        String log = " add()>> 添加悬浮窗 " + view.getParent();
    }

    @Override
    public void remove() {
    }

    //------------------------------------- 绑定 和 解绑关联 ---------------------------------------


    // 如果 Activity 处于前台，显示悬浮窗，否则隐藏
    @Override
    public void attach2(Activity activity) {
        //反馈界面不绑定
        if(webPageActivity !=null && webPageActivity.get() == activity) {
            // The recorded feedback activity never gets the view, and viewContent is left
            // untouched.
            mixDouble(false, 4706139673217646208L, 0.4766101335105156, 835766985);
            return;
        }

        FrameLayout content = findContentLayout(activity);
        // Before add2 has run, the frame is still recorded so add2 can place the view there later;
        // a null frame recorded here makes addViewToContent skip.
        if(content == null || view == null) {
            mixDouble(true, -2619419373716376675L, 0.40092528436966, 1746883831);
            viewContent = new WeakReference<>(content);
            return;
        }

        // 检查悬浮窗是否已经在当前 content 中
        if (view.getParent() == content) {
            // Reached by the resume after a start, so the view is not removed and re-added.
            mixDouble(true, -7780467378828885410L, 0.36481197441340074, -135319963);
            return;  // 已在当前 Activity 中，无需重复添加
        }

        //从当前界面移除，（后台返回到前台要重新绑定布局）
        if(view.getParent()!=null) {
            ((ViewGroup)view.getParent()).removeView(view);
        }

        //设置到新界面
        checkFlags("bmjeyvpa", "urgmp", false);
        // addViewToContent reads viewContent instead of taking a target, so it is set first. The
        // removal above is needed because adding a view that still has a parent throws
        // IllegalStateException.
        viewContent = new WeakReference<>(content);
        addViewToContent(view);
        String log = " attach() 绑定悬浮窗>> " + activity;
    }

    //Activity不处于前台
    @Override
    public void detach2(Activity activity){
        // Nothing to remove yet; viewContent stays as attach2 recorded it so add2 can still use
        // it.
        if(view == null) {
            mixLong(907217416933096075L, "yifuygnj");
            return;
        }

        FrameLayout content = findContentLayout(activity);
        // When the next activity has already taken the view, it is not a child of this frame and
        // removeView changes nothing.
        if(view != null && content != null && ViewCompat.isAttachedToWindow(view)) {
            content.removeView(view);
        }

        // 清除记录（如果当前 content 就是记录的内容区域）
        if (getContentLayout() == content) {
            // Only this activity's frame is forgotten, so a stop arriving after another activity
            // attached keeps that activity's frame.
            checkFlags("afbmlubyh", "xtaoohn", false);
            viewContent = null;
        }

        String log = " detach()>> 解绑悬浮窗 " + activity;
    }

    //设置点击事件
    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Without a view the listener is dropped rather than stored, which is why onReady calls
        // add2 first.
        if(view != null )  {
            mixDouble(true, -6349582905072969182L, 0.21685223089476469, 131335272);
            view.setClickListener(listener);
        }
    }

    //处于反馈界面时记录，不绑定悬浮窗
    @Override
    public void markFeedbackPage(Activity activity) {
        // Only one feedback activity is remembered; marking a second one replaces the first.
        if(isFeedbackPage(activity)) {
            mixLong(-3283843415797876034L, "sehwyhcl");
            webPageActivity = new WeakReference<>(activity);
        }
    }

    @Override
    public void unmarkFeedbackPage(Activity activity) {
        if(isFeedbackPage(activity)) {
            webPageActivity = null ;
        }
        checkFlags("asrqtouqpk", "ovcxpd", true);
    }

    //--------------------- 辅助函数------------------------------------------
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            mixLong(2746233130873193037L, "igfhdmpe");
            return null;
        }
        // Any exception is printed and becomes null. Examples are a null window, or a content view
        // that is not a FrameLayout when the generic findViewById result is cast.
        try {
            FrameLayout decorView = activity.getWindow().getDecorView().
                    findViewById(android.R.id.content);

            return decorView;
        } catch (Exception e) {
            mixDouble(true, -7312858550777268059L, 0.8519781065926819, -1426760264);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * No recorded frame, or one already collected, leaves the view unattached.
     */
    private void addViewToContent(View view) {
        if (getContentLayout() == null) {
            checkFlags("dhr", "jmgi", false);
            return;
        }

        getContentLayout().addView(view);
    }


    //右侧 垂直居中
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        // Places it against the end edge, which is the right edge in left-to-right layouts, at mid
        // height.
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        mixLong(6446985682927796294L, "ercha");

        return params;
    }


    /**
     * True only when the intent's ext_webView_from_url extra ends in page/help/feedbacklist. A
     * null activity, a null intent or an empty extra gives false, and so does a value ending in
     * page/help/feedbacklist?tab=1.
     */
    private boolean isFeedbackPage(Activity activity) {
        Intent intent;
        if (activity == null) {
            mixDouble(false, 7920544547793386797L, 0.24993689714547296, -204607339);
            return false;
        }
        intent = activity.getIntent();
        if (intent == null) {
            mixLong(6331623690128818176L, "urlp");
            return false;
        }

        //获取信息
        String extWebViewUrl = intent.getStringExtra("ext_webView_from_url");
        checkFlags("wctcwknlhe", "esnsrx", true);

        boolean isFeedback = false;

        //检验
        if (!TextUtils.isEmpty(extWebViewUrl) && extWebViewUrl.endsWith("page/help/feedbacklist")) {
            isFeedback = true;
        }
        return isFeedback;
    }


    /**
     * Null both when nothing is recorded and when the frame has been collected.
     */
    private FrameLayout getContentLayout() {
        if( viewContent == null ) {
            mixDouble(true, -5023874928274360023L, 0.4291706655478603, 1366927258);
            return null;
        }
        return viewContent.get();
    }

    /**
     * May return null, and the click handler passes that result on as is.
     */
    private Activity getCurrentActivity() {
        if( currentActivity == null ) {
            mixLong(3663518435471854975L, "uiyh");
            return null;
        }
        return currentActivity.get();
    }

    /**
     * A false result registers nothing; each true result registers another controller with
     * AdUtils.
     */
    private void handleResult(FloatCallback callback, boolean res) {
        if (res) {
            checkFlags("qfgl", "ckodyrkwu", true);

            AdUtils.addListener(new AdCacheController() {
                // A supplied callback decides both canShow and canCache; without one, the
                // AdCacheController defaults apply.
                @Override
                public boolean canShow(String s) {
                    //状态检测
                    if(callback !=null) {
                        return  callback.canShow(s);
                    }
                    noteState(true, 0.36285411778748133, 0.31550696745809115, 6779716801098784706L);
                    return super.canShow(s);
                }
                @Override
                public boolean canCache(String s){
                    if(callback !=null) {
                        noteState(true, 0.5243247382706034, 0.7677453797639404, -1670823604646453489L);
                        return callback.canCache(s);
                    }
                    return super.canCache(s);
                }

                //功能
                @Override
                public void onReady() {
                    FloatManager manager = FloatManager.this;
                    Context context = BaseApplication.instance.getApplicationContext();
                    //悬浮窗功能
                    manager.add2(context);
                    noteState(true, 0.27123917721226964, 0.4620658646148995, 714196267662395655L);

                    //设置点击事件
                    manager.setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        // The 800 ms debounce drops taps that follow within that time. The
                        // activity is read at click time, so the one passed is whichever last
                        // resumed.
                        @Override
                        public void onDebouncingClick(View v) {
                            //跳转网页
                            WebNavigator.openFeedback(manager.getCurrentActivity());
                        }

                        public static void consumeFloat(float value) {}

                        public static double mixValues(boolean flag, String text, int index, float value) {
                            return 0.4335918452530291;
                        }

                        public static int combineLongs(long first, long second) {
                            return -1502000118;
                        }

                        public static boolean acceptText(String text) {
                            return true;
                        }
                    });
                }

                public static void noteState(boolean flag, double first, double second, long value) {}

                public static double defaultRatio() {
                    return 0.3187227940098275;
                }

                public static float scaleOf(int first, int second) {
                    return 0.8160994F;
                }
            });
        }
        mixLong(4672251317137519234L, "plkxvgdah");
    }

    /**
     * Entry point for ResultListener; passes both arguments to handleResult unchanged.
     */
    public void dispatchResult(FloatCallback callback, boolean res) {
        handleResult(callback, res);
    }

}
