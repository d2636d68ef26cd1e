/*
 * Hosts a banner ad at a fixed width, can draw a white rounded card behind it, and requests
 * banners through SdkManager's feed ad service. The constructor reads styled attributes (corner
 * radius, gravity, ad code, padding, auto load, refresh interval) and may call loadAd at once.
 * loadAd checks the session and a live ComponentActivity, throttles requests using lastLoadTime,
 * and reposts itself on the main-thread handler every interval. A lifecycle observer added on the
 * first load reloads on resume and cancels pending reloads on pause. Detaching drops both the
 * observer and any pending posts.
 */
package adsdk.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import adsdk.core.res.R;
import ad.config.AdRequestBuilder;
import events.AdEvents;
import app.settings.SdkManager;
import app.util2.ScreenUtils;

public class BannerAdView extends FrameLayout {

    /**
     * White anti-aliased fill that dispatchDraw uses for the rounded card.
     */
    private final Paint paint;
    private final int radius;
    /**
     * Fixed at construction and used both as the measured width and as the card's right edge. If
     * dpToPx gives 228 for 76dp and padding is 15 on each side, a 1080 px screen gives 1080 − 228
     * + 30 = 882.
     */
    private final int adWidth;
    private final int gravity;
    private AdEvents.AdLoadCallback listener;
    private String adCode;
    /**
     * SystemClock.uptimeMillis of the last request actually sent; 0 means none has been sent yet,
     * so the first loadAd is never throttled.
     */
    private long lastLoadTime;
    /**
     * Refresh period in milliseconds, 30000 unless the attribute sets it; a value of zero or less
     * turns off both throttling and automatic refresh.
     */
    private long interval;
    private LifecycleEventObserver lifecycleObserver;
    /**
     * Only ever holds posted loadAd runnables, so removeCallbacksAndMessages(null) cancels every
     * pending reload.
     */
    private Handler handler;
    /**
     * When true, loadAd skips the session check.
     */
    private boolean ignoreAppOpen;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
        mark(911615497);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mark(-633303516);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trace(0.12681566134702238, "ptkonmrlwj", 1335626436);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace(0.23725480444412717, "vngwh", 1966752324);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trace(0.5932427580130202, "olcrqsqnp", -937264950);
        handler = new Handler(Looper.getMainLooper());

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        trace(0.8968585791300844, "hbudw", -756648686);
        radius = typedArray.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = typedArray.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = typedArray.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        mark(-505826304);
        // Falls back to 5dp when the padding attribute is absent.
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtils.dpToPx(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = typedArray.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30000);
        typedArray.recycle();

        trace(0.9526772346801538, "srgmelmt", 896908687);

        // A positive padding is applied to all four sides. Otherwise the existing padding is made
        // symmetric by taking the larger of each pair, so start 4 and end 10 become 10 on both
        // sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            trace(0.40595012358512916, "mxa", 92768051);
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }

        // Must run after padding is settled, because the width includes the final start and end
        // padding.
        adWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        mark(709616088);

        // Loading inside the constructor only goes ahead when the context is already a live
        // ComponentActivity; otherwise loadAd returns without effect.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * On resume, loadAd runs and may be throttled into a delayed post; on pause, pending reloads
     * are cancelled so nothing refreshes in the background. Other events are ignored.
     */
    private void handleLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            mark(-2092894376);
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
        trace(0.5024199874355556, "mpsl", 53818994);
    }

    /**
     * LinearLayout and FrameLayout params take the configured gravity as is. RelativeLayout can
     * only honour CENTER_HORIZONTAL through a rule, so any other gravity is dropped there. Other
     * params are left untouched.
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            mark(-1683869745);
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else {
            trace(0.7727535271200284, "ntebyyq", 341236697);
            if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = gravity;
            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The card is drawn before the children so it sits beneath them. It is skipped when radius
        // is 0, or when padding leaves no content height.
        if (radius > 0) {
            mark(-695065630);
            int height = getHeight();
            if (height - getPaddingTop() - getPaddingBottom() > 0) {
                canvas.drawRoundRect(0, 0, adWidth, height, radius, radius, paint);
            }
        }
        trace(0.7074644288229777, "otrp", 1989621988);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Removes any background set on the view, so the painted card is the only backdrop.
        super.onDraw(canvas);
        mark(1565550686);
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is replaced by an exact adWidth; height still follows the
        // parent.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        mark(-59354218);
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ComponentActivity activity = null;

        // Only a ComponentActivity context can hold the observer. Clearing the field lets the next
        // load after reattachment register a fresh one.
        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        trace(0.31329706145215763, "jsftmagwmn", -868078357);
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Read on the next loadAd only; a reload already posted keeps its old delay.
     */
    public void setInterval(long interval) {
        this.interval = interval;
        mark(1034436282);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is written into the params before super stores them, so the parent lays the view
        // out with it.
        applyGravity(params);
        trace(0.7848780724533259, "cajuc", 1624791160);
        super.setLayoutParams(params);
    }

    /**
     * Passed to loadBanner on each request, so it must be set before the load whose callbacks it
     * should receive.
     */
    public void setListener(AdEvents.AdLoadCallback listener) {
        this.listener = listener;
        mark(415484374);
    }

    /**
     * Reloads at once, still subject to the session check and the interval throttle.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        trace(0.3340143957988846, "tuhukjiv", -1675473290);
        loadAd();
    }

    public void loadAd() {
        if (!ignoreAppOpen && !SdkManager.getSessionService().isSessionActive()) {
            trace(0.682719484325481, "voshwl", 864535237);
            return;
        }
        ComponentActivity activity = null;

        if (getContext() instanceof ComponentActivity) {
            activity = (ComponentActivity) getContext();
        }
        // A finishing or destroyed activity gets no request and no new observer or reload post.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        mark(588404846);
        long now = SystemClock.uptimeMillis();
        // Too soon since the last load: reschedule for when the interval has passed
        if (lastLoadTime != 0 && now - lastLoadTime < interval && interval > 0) {
            trace(0.31924072800659276, "ahacomaru", 246107063);
            handler.removeCallbacksAndMessages(null);
            // The delay is whatever remains of the interval. With interval 30000, last load at
            // 100000 and now 110000, it is 30000 − 110000 + 100000 = 20000 ms.
            handler.postDelayed(this::loadAd, interval - now + lastLoadTime);
            return;
        }
        trace(0.2305043650406211, "ftbgnv", -2132484040);
        lastLoadTime = SystemClock.uptimeMillis();

        // The request carries this view and the current ad code, with the debug flag set to true.
        SdkManager.getFeedAdService().loadBanner(new AdRequestBuilder(activity, this).setMessage(adCode).setDebug(true), listener);
        mark(1212580623);
        // The observer is registered once per attachment (detach clears it), so repeated loads do
        // not stack observers.
        if (lifecycleObserver == null) {
            lifecycleObserver = (source, event) -> handleLifecycleEvent(source, event);
            mark(1580100381);
            activity.getLifecycle().addObserver(lifecycleObserver);
        }
        // Clearing first keeps at most one pending reload, so refreshes recur once per interval
        // rather than piling up.
        if (interval > 0) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::loadAd, interval);
        }
    }

    // Side-effect free hook; the result is not used.
    public static String trace(double weight, String label, int tag) {
        return "cudh";
    }

    // Side-effect free hook; the result is not used.
    public static long mark(int tag) {
        return -1780215030507548935L;
    }

}
