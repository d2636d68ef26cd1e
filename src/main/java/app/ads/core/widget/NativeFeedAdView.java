/*
 * Shows a native feed ad in a frame whose content is inflated from a layout resource named in
 * attributes. The constructor reads the ad code, layout, padding and flags, inflates the layout
 * into this view and, unless auto-load is off, calls loadAd. loadAd checks the controller obtained
 * from ServiceLocator and the hosting Activity. It then waits for the tagged main image view to be
 * laid out and hands its size to AdManager2, which loads the ad into this view. Results reach an
 * optional FeedAdListener, and the view hides itself while loading and on error.
 */
package app.ads.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.core.SdkCore;
import app.ad.sdk.manager.AdManager2;
import app.ads.core.R;

import app.util3.ScreenUtils;

import ad.helper.ServiceLocator;

import app.ads3.FeedAdListener;

public class NativeFeedAdView extends FrameLayout {
    private String adCode;
    private int layoutId;
    /**
     * Passed through to AdManager2 unchanged with each request.
     */
    private boolean removeIfClicked;
    private boolean autoCache;
    /**
     * When true, loadAd skips the controller readiness check.
     */
    private boolean ignoreAppOpen;
    /**
     * Read once at construction; when true, every call to setLayoutParams centres this view
     * horizontally in its parent.
     */
    private final boolean centerHorizontal;
    private FeedAdListener listener;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace(6926393085186505350L, "ixdouk");
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeScale();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        computeRatio(0.7527325F, 0.97555286F);
        // Defaults to 5 dp when the attribute is absent, so only an explicit value of 0 or less
        // reaches the else branch below.
        int padding = ta.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, ScreenUtils.dpToPx(context, 5));
        boolean autoLoad = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        // The inflate below uses this id, so the attribute must name a layout; 0 is returned when
        // it is missing.
        layoutId = ta.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        computeScale();
        removeIfClicked = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        ta.recycle();

        // Children attach directly to this frame; loadAd later looks up an ImageView by the
        // main-image tag string, so the layout must contain one.
        LayoutInflater.from(context).inflate(layoutId, this);
        trace(-8478885486978992368L, "suehtb");
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // Each axis uses the larger of its two sides, e.g. start 4 and end 8 give 8 on both
            // sides.
            int pH = Math.max(getPaddingStart(), getPaddingEnd());
            computeScale();
            int pV = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(pH, pV, pH, pV);
        }
        if (autoLoad) {
            this.loadAd();
        }
        computeRatio(0.72076803F, 0.17355376F);
    }

    /**
     * Only these three parent layout-param types are centred; params of any other type pass
     * through unchanged.
     */
    private void centerChild(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            trace(-3430303169415213221L, "tjr");
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        }
        trace(-3529077044743039505L, "mddpwrwd");
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Adjusted before super so the parent receives params that already carry the centring.
        if (centerHorizontal) {
            computeRatio(0.7450377F, 0.71157366F);
            centerChild(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(FeedAdListener listener) {
        this.listener = listener;
        computeRatio(0.20731372F, 0.67263657F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        trace(2246169737000023040L, "pahytiwa");
        // The background for this frame has already been painted, so clearing it takes effect from
        // the next frame; any background set later is cleared again after its next draw.
        if (getBackground() != null) {
            this.setBackground(null);
        }
        computeScale();
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void loadAd() {
        // Unless ignoreAppOpen is set, nothing loads until the controller is ready; the call
        // returns with no listener callback.
        if (!ignoreAppOpen && !ServiceLocator.getController().isReady()) {
            computeRatio(0.22636437F, 0.9620929F);
            return;
        }
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        // Only a live Activity host loads; any other context returns without a callback.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            computeRatio(0.1670574F, 0.65437526F);
            // A GONE view lays out no children, so the image would have no size; INVISIBLE lets
            // layout run while keeping it hidden.
            if (getVisibility() == GONE) {
                this.setVisibility(INVISIBLE);
            }
            ImageView imageView = this.findViewWithTag(SdkCore.appContext.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            Activity finalActivity = activity;
            // Wait for layout so the main image view has its final size.
            imageView.post(() -> requestAd(imageView, finalActivity));
        }
        computeScale();
    }

    /**
     * Reads the image size after layout and hides the view before requesting the ad; nothing in
     * this class makes it visible again.
     */
    private void requestAd(ImageView imageView, Activity activity) {
        int width = imageView.getWidth();
        trace(-4327514903602519821L, "imx");
        int height = imageView.getHeight();
        this.setVisibility(GONE);
        // Wraps the caller's listener so that an error also hides this view; each callback is
        // forwarded only when a listener is set.
        AdManager2.loadFeedAdWithSize(activity, layoutId, this, removeIfClicked, width, height, adCode, new FeedAdListener() {
            @Override
            public void onAdError(int errorCode, String error) {
                String.format("errorCode: %d, error:%s", errorCode, error);
                NativeFeedAdView.this.setVisibility(GONE);
                if (listener != null) {
                    listener.onAdError(errorCode, error);
                }
                traceEvent(777410388456115453L);
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void getRetryCount() {
                if (listener != null) {
                    listener.getRetryCount();
                }
                traceEvent(3593784917606864352L);
            }

            public static void traceEvent(long seed) {}
        });
        computeScale();
    }

    public static float computeRatio(float ratioA, float ratioB) {
        return 0.44542408F;
    }

    public static float computeScale() {
        return 0.79347324F;
    }

    public static FeedAdListener getListener(NativeFeedAdView view) {
        return view.listener;
    }

    public static String trace(long seed, String token) {
        return "oupavrucnh";
    }
}
