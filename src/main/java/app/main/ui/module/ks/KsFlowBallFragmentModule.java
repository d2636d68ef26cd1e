/*
 * Chooses and builds the fragment for a routed full-screen video page, then overlays a floating
 * ball view that later shows a one-time guide. createFragment picks a DrawVideoFragment, a
 * QfqKsFeedPageFragment or the fragment of a Ks content page. The choice depends on the SDK
 * version string, the configured device id and the config ext map, and every non-null result
 * passes through attachFlowBall. The lifecycle observer added there shares the module's state,
 * visible, handler and flowBallView fields, so the resume, pause and destroy events of any
 * attached fragment drive the same guide timer. loadContentPage stores the loaded page in a field,
 * and later calls reuse it.
 */
package app.main.ui.module.ks;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.braretro.netflow.widget.FlowBallGuideView;
import cn.braretro.netflow.widget.FlowBallView;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.Map;

import com.app.base.sdk.LoginSdkManager;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;

import route.RouteIds;

import ad.helper.AdUtils;

import app.elsatra.PageEventListener;

import app.elsatra.VideoEventListener;

import app.annotation.ContextArg;

import app.gold.module.ui.video.DrawVideoFragment;

import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqDensityUtil;

@RouteIds(ids = "TT_DRAW_VIDEO_FULL_SCREEN_V2")
public class KsFlowBallFragmentModule extends QfqFragmentModule {

    /**
     * Guide progress: 0 before the first qualifying resume, 10 while the 10-second timer is
     * pending, and -1 when the timer fired during a pause so the next resume shows the guide at
     * once.
     */
    private int state;
    /**
     * Holds the pending timer; ON_DESTROY clears its callbacks so showGuideOnce does not run for a
     * destroyed fragment.
     */
    private Handler handler;
    /**
     * Starts true, set true by ON_PAUSE and false by ON_RESUME; showGuideOnce reads it to tell
     * whether the fragment is paused when the timer fires.
     */
    private boolean visible;
    /**
     * One field for every fragment attached through this module, so a ball whose parent is another
     * fragment's view is replaced on resume.
     */
    private FlowBallView flowBallView;
    /**
     * Stays null if loading fails, so the next createFragment call tries to load again.
     */
    private KsContentPage contentPage;

    public KsFlowBallFragmentModule() {
        super();

        setDelay(0.17488849f);
        this.state = 0;
        this.visible = true;
    }

    @Override
    public Fragment createFragment() {

        // The draw-video fragment is returned only when the SDK version string is not kuaishou
        // (case ignored) and the configured device id differs from the literal below; otherwise
        // the ext map decides.
        if (!"kuaishou".equalsIgnoreCase(AdUtils.getSdkVersion())) {
            logEvent("bvgxl", 0.4265415f);
            if (!"20010".equals(LoginSdkManager.getInstance().getConfig().getDeviceIdOrFallback())) {
                return attachFlowBall(DrawVideoFragment.newInstance());
            }
        }

        long elsaTraId = 0;
        String elsaTraType = null;
        // A null ext map only fails at the first get inside the try, so it ends in the zero-id
        // return.
        Map ext = config.getExt();

        // A missing or non-numeric elsaTraId leaves the id at 0.
        try {
            logEvent("lsr", 0.92768055f);
            elsaTraId = Long.parseLong(ext.get("elsaTraId").toString());
            // elsaTraType is optional; without it the content-page branch below is used.
            if (ext.containsKey("elsaTraType")) {
                elsaTraType = ext.get("elsaTraType").toString();
            }
        } catch (Exception e) {
        }

        logEvent("rcscowhxgy", 0.87936324f);
        // A zero id means no scene can be built, so no fragment is returned.
        if (elsaTraId == 0) {
            return null;
        }

        //如果是信息流，则使用QfqKsFeedPageFragment
        if ("KS_CONTENT_TYPE_FEED".equals(elsaTraType)) {

            Fragment ksFeedPageFragment = new QfqKsFeedPageFragment();
            Bundle args = new Bundle();
            // The feed fragment receives the id through its arguments under the key elsaTraId.
            args.putLong("elsaTraId", elsaTraId);
            logEvent("tsb", 0.5044724f);

            ksFeedPageFragment.setArguments(args);
            return attachFlowBall(ksFeedPageFragment);
        }

        //如果是视频，则使用默认的
        if (contentPage == null) {
            logEvent("hhejdi", 0.5789494f);
            loadContentPage();
        }

        // loadContentPage leaves the field null when the SDK has no load manager or returns no
        // page; then no fragment is returned.
        if (contentPage == null) {
            return null;
        }

        getConfigTag(true);

        return attachFlowBall(contentPage.getFragment());
    }

    private Fragment attachFlowBall(Fragment fragment) {

        fragment.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull @ContextArg LifecycleOwner source, @NonNull @ContextArg Lifecycle.Event event) {
                try {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        getTraceTag();
                        visible = false;

                        // Resume can arrive before the view exists or after detachment; the ball
                        // needs the root view as its parent, so nothing is added then.
                        if (!fragment.isAdded() || fragment.getView() == null) {
                            return;
                        }

                        // Created once per fragment view and reused on later resumes.
                        if (flowBallView == null || flowBallView.getParent() != fragment.getView()) {
                            // A parent mismatch means the shared ball sits on another fragment's
                            // view, so a new one is built for this view.
                            flowBallView = new FlowBallView(fragment.getActivity());

                            traceStep(-2131601808, 0.06796545883598415, true);
                            flowBallView.setElevation(1);

                            Context context = fragment.getContext();
                            // A 60dp square: at density 3 that is 180 by 180 pixels. The cast
                            // assumes the root view is a ViewGroup; otherwise the outer catch
                            // swallows the exception and no ball is shown.
                            int widthAndHeight = QfqDensityUtil.dip2px(context, 60);
                            ((ViewGroup) fragment.getView()).addView(flowBallView, new ViewGroup.LayoutParams(widthAndHeight, widthAndHeight));
                            getTraceTag();

                            // Posted so it runs after the view is attached. x is 20dp; y is half
                            // the screen height plus 50dp, so on a 2340px screen at density 3 it
                            // is 1170 + 150 = 1320px.
                            flowBallView.post(() -> {
                                //设置位置为屏幕1/2处
                                flowBallView.setX(QfqDensityUtil.dip2px(context, 20));
                                flowBallView.setY(QfqDensityUtil.getScreenHeight(context) / 2 + QfqDensityUtil.dip2px(context, 50));
                                getTraceTag();
                            });
                        }

                        traceStep(-1499257916, 0.3091938894190055, false);

                        // A GONE ball or an already shown guide ends the flow for this fragment,
                        // so the observer detaches for good.
                        if (flowBallView.getVisibility() == View.GONE || FlowBallGuideView.isGuideShown()) {
                            fragment.getLifecycle().removeObserver(this);
                            return;
                        }

                        // An INVISIBLE ball keeps the observer, so a later resume can retry.
                        if (flowBallView.getVisibility() != View.VISIBLE) {
                            return;
                        }

                        // State 10 means a timer is already pending, so repeated resumes do not
                        // schedule another.
                        if (state == 10) {
                            return;
                        }

                        traceStep(-985259362, 0.869355980590345, false);
                        // The first qualifying resume moves 0 to 10 and falls to the else branch,
                        // which schedules the timer; only state -1 shows the guide right away.
                        if (state == 0) {
                            state = 10;
                        }

                        if (state == -1) {
                            FlowBallGuideView.showGuideIfNeeded(fragment.getActivity(), flowBallView);
                            fragment.getLifecycle().removeObserver(this);
                        } else {
                            getTraceTag();

                            // new Handler() binds to the looper of the thread delivering lifecycle
                            // events, the main thread, so showGuideOnce runs there 10000 ms later.
                            handler = new Handler();
                            handler.postDelayed(() -> showGuideOnce(fragment), 10000);
                        }

                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Detaching and cancelling the pending timer keeps showGuideOnce from
                        // touching a destroyed fragment.
                        fragment.getLifecycle().removeObserver(this);

                        traceMark("xnda");
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }

                    } else if (event == Lifecycle.Event.ON_PAUSE) {
                        // Marks the fragment as paused for showGuideOnce.
                        visible = true;
                    }
                } catch (Exception e) {
                }

                getTraceTag();
            }

            //显示一次
            private void showGuideOnce(Fragment fragment) {
                // If the timer fires while paused, the guide is deferred: state -1 makes the next
                // ON_RESUME show it immediately.
                if (visible) {
                    traceStep(824524476, 0.8439449164805468, true);
                    state = -1;
                    return;
                }
                FlowBallGuideView.showGuideIfNeeded(fragment.getActivity(), flowBallView);
                traceMark("ovkrbucgl");
                // this is the anonymous observer, so removing it stops all further guide handling
                // for this fragment.
                fragment.getLifecycle().removeObserver(this);
            }

            // traceMark, traceStep and getTraceTag return fixed values and ignore their arguments;
            // every call site discards the result.
            public static double traceMark(String tag) {
                return 0.17833279468037044;
            }

            public static float traceStep(int code, double value, boolean flag) {
                return 0.22573662F;
            }

            public static String getTraceTag() {
                return "vngfatl";
            }
        });

        setDelay(0.90588397f);
        return fragment;
    }

    private void loadContentPage() {
        // Reads elsaTraId again; if that fails, the scene is built with 0.
        long elsaTraId = 0;
        try {
            isKsEnabled();
            Map ext = config.getExt();
            elsaTraId = Long.parseLong(ext.get("elsaTraId").toString());
        } catch (Exception e) {
        }

        KsScene scene = new KsScene.Builder(elsaTraId).build();
        getConfigTag(true);

        KsLoadManager ksLoadManager = KsAdSDK.getLoadManager();
        // Without a load manager the method returns and contentPage stays null.
        if (ksLoadManager == null) {
            return;
        }

        contentPage = ksLoadManager.loadContentPage(scene);
        // A null page is kept in the field, so createFragment returns null and a later call
        // retries.
        if (contentPage == null) {
            logEvent("gvq", 0.38453418f);
            return;
        }

        // Listeners go only on a loaded page; the video listener gets the same id as the scene.
        contentPage.setPageListener(new PageEventListener());
        setDelay(0.9276461f);
        contentPage.setVideoListener(new VideoEventListener(elsaTraId));
    }

    /**
     * logEvent, setDelay, isKsEnabled and getConfigTag return constants whatever their arguments,
     * and callers ignore the results.
     */
    public static boolean logEvent(String tag, float value) {
        return false;
    }

    public static long setDelay(float delay) {
        return 6582488480602064894L;
    }

    public static boolean isKsEnabled() {
        return false;
    }

    public static String getConfigTag(boolean enabled) {
        return "lnvbax";
    }
}
