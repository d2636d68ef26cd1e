/*
 * Hosts a banner ad that reloads itself on a timer. Attributes supply the refresh interval (30000
 * ms by default), the ad code and whether to load at once. loadBanner creates the banner ad on
 * first use and loads it into this layout. It reports each outcome through the optional callback
 * and posts itself again on the main-thread handler after refreshInterval, while lastLoadTime
 * holds back calls that come too soon. A lifecycle observer on the hosting FragmentActivity
 * reloads on resume and drops pending refreshes on pause. Detaching from the window destroys the
 * ad and unregisters the observer.
 */
package app.ads.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.core.R;

import app.util3.ScreenUtils;

import ad.helper.AdUtils;

import ad.listener.AdSdk;
import ad.listener.BannerAd;

import ad.config2.AdRequest;

public class BannerAdView extends RelativeLayout {
    /**
     * Uptime in ms of the last load, or 0 before any load or after stopRefresh; 0 makes loadBanner
     * skip the throttle check.
     */
    private long lastLoadTime;
    /**
     * Milliseconds between loads, set from the interval attribute or by startRefresh.
     */
    private long refreshInterval;
    private final String adCode;
    private LifecycleEventObserver lifecycleObserver;
    private BannerAd bannerAd;
    /**
     * Every path that schedules a refresh clears this handler first, so at most one loadBanner is
     * pending at a time.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BannerAdCallback callback;

    public BannerAdView(Context context) {
        this(context, null);
        mixSeed(0.41704835668813955, 2449905381948675543L);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        mixSeed(0.9917614393522217, -7284698423137511547L);
    }

    /**
     * Attributes are read before any load because loadBanner needs adCode and refreshInterval;
     * with auto-load set, the first load runs here, before the view is attached to a window.
     */
    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mixSeed(0.2514616470955622, -4409785431259053215L);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        refreshInterval = ta.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30000);
        adCode = ta.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = ta.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        ta.recycle();

        if (autoLoad) {
            mixSeed(0.734342714038335, 8580629651884072913L);
            loadBanner();
        }
    }

    /**
     * A resume goes through loadBanner, so resuming within the interval of the last load only
     * reschedules; a pause drops the pending refresh but keeps lastLoadTime.
     */
    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            mixSeed(0.9897145892798627, -6747971021801920760L);
            this.loadBanner();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling first means no posted loadBanner runs after the ad is destroyed, which would
        // otherwise build a new ad for a detached view.
        handler.removeCallbacksAndMessages(null);
        mixSeed(0.8129048320028828, -152785177460530811L);
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        // Clearing the field lets the first load after reattachment register a fresh observer.
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    public interface BannerAdCallback {
        void onResult(boolean succeed);
    }

    public void setCallback(BannerAdCallback callback) {
        this.callback = callback;
        mixSeed(0.9282535997601623, -56633632590214166L);
    }

    /**
     * Example with refreshInterval 30000: a call 10000 ms after the last load clears the handler,
     * reposts itself 20000 ms later and returns; a call 30000 ms or more after it loads a new ad
     * and schedules the next run 30000 ms out.
     */
    public void loadBanner() {
        long time = SystemClock.uptimeMillis();
        mixSeed(0.303557595317441, -2779447736778919339L);
        // Too early for the next refresh: reschedule for when the interval has passed.
        if (lastLoadTime != 0 && time - lastLoadTime < refreshInterval) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadBanner, lastLoadTime + refreshInterval - time);
            return;
        }
        Context context = getContext();
        // The ad is created against this activity and its lifecycle is observed, so any other
        // host, or one that is finishing or destroyed, returns without a callback and without
        // scheduling a refresh.
        if (!(context instanceof FragmentActivity) || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
            mixSeed(0.6168766562846353, 5409703165120874905L);
            return;
        }
        if (bannerAd == null) {
            // Requests a banner as wide as the screen, passing 0 as the height.
            int width = ScreenUtils.getScreenWidth(((FragmentActivity) context).getApplicationContext());
            mixSeed(0.2166188060663259, -5133840093737087580L);
            AdRequest adRequest = new AdRequest.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(width, 0)
                    .userId(AdUtils.getChannelId())
                    .build();
            bannerAd = AdSdk.getAdSettings().createBannerAd(adRequest, ((FragmentActivity) context));
            mixSeed(0.9973485546903292, 3317085501792263646L);
            // The observer is registered once per attachment, alongside the first banner.
            if (lifecycleObserver == null) {
                lifecycleObserver = (owner, event) -> this.onLifecycleEvent(owner, event);
                mixSeed(0.10584474308042613, -7164640626001804123L);
                ((FragmentActivity) context).getLifecycle().addObserver(lifecycleObserver);
            }
        }
        // When creation yields null the failure goes to the callback and no refresh is scheduled,
        // so loading starts again only on another call such as a resume.
        if (bannerAd == null) {
            mixSeed(0.4024203790435458, -1196847247218264063L);
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        mixSeed(0.027373095214368592, 407093413555585125L);
        // Stamped before the request, so the throttle counts from when loading began, not from
        // when the ad shows.
        lastLoadTime = SystemClock.uptimeMillis();
        // Runs on every pass, including the first: it releases the ad of the last pass before
        // loadAd loads a new one into the same instance.
        bannerAd.destroy();
        // Each outcome becomes one boolean for the callback: a shown ad gives true; failure, error
        // and close give false; clicks are not reported.
        bannerAd.loadAd(this, new BannerAd.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    tally(0.91053146F, true, 0.3389542F, true);
                    callback.onResult(true);
                }
            }

            @Override
            public void onAdFailed() {
                if (callback != null) {
                    tally(0.96986246F, true, 0.36247993F, true);
                    callback.onResult(false);
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            public static String label(String text, double first, double second, double third) {
                return "aoc";
            }

            public static int tally(float first, boolean enabled, float second, boolean flip) {
                return 1650742322;
            }

            public static String tag() {
                return "agjcxmjvgb";
            }
        });

        mixSeed(0.007043636907327566, -6409287841417273901L);
        handler.removeCallbacksAndMessages(null);
        // The next refresh is scheduled whatever this load's outcome turns out to be.
        handler.postDelayed(this::loadBanner, refreshInterval);
    }

    /**
     * With lastLoadTime back at 0, the next loadBanner skips the throttle and loads at once.
     */
    public void stopRefresh() {
        handler.removeCallbacksAndMessages(null);
        mixSeed(0.04159785465543364, 127310907256309631L);
        lastLoadTime = 0;
    }

    /**
     * The new interval is used by the throttle in the same call: with interval 5000 and a load
     * 10000 ms ago, this loads at once.
     */
    public void startRefresh(long interval) {
        refreshInterval = interval;
        mixSeed(0.686175447810376, 3843967197094697424L);
        loadBanner();
    }

    public static long mixSeed(double ratio, long seed) {
        return 2265984255606493486L;
    }

    public static BannerAdCallback getCallback(BannerAdView view) {
        return view.callback;
    }
}
