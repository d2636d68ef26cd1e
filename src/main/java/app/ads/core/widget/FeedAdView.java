/*
 * Hosts a feed ad inside a FrameLayout that paints a white rounded card behind its children. The
 * constructor reads the XML attributes for corner radius, centering, ad code, readiness bypass,
 * padding and the auto-load, auto-cache and auto-backup flags. It then makes the padding
 * symmetric, fixes the width from the screen width, and can start a load right away. loadAd passes
 * this view and the current settings to AdManager2.loadFeed, but only when the context is an
 * Activity. Show, error and click events go to the callback from setListener, which is read when
 * each event fires, so a callback set before an event still receives it.
 */
package app.ads.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adsdk.client.core.R;
import app.ad.sdk.manager.AdManager2;

import ad.helper.ServiceLocator;

import ad.listener.BannerAdLoader;

import app.ads3.AdRequestBuilder;
import app.ads3.BaseAdListener;

import app.util3.ScreenUtils;

/**
 * 信息流广告
 */
public class FeedAdView extends FrameLayout {
    /**
     * May stay null when the attribute is absent; it is passed unchanged into the request builder.
     */
    private String adCode;

    // 为 true 时跳过应用启动状态检查，直接加载广告
    private boolean ignoreAppOpen;
    /**
     * 是否居中显示，默认 true
     */
    private final boolean centerHorizontal;
    /**
     * Both flags are read only when loadAd builds a request, so a change takes effect on the next
     * load.
     */
    private boolean autoCache;
    private boolean autoBackup;

    /**
     * The chained constructor may already have called loadAd before this line runs.
     */
    public FeedAdView(@NonNull Context context) {
        this(context, null);
        trace(false, true, 0.34671092F, -1703635997269783248L);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isDisabled();
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isDisabled();
    }

    private final Paint paint;
    /**
     * Fixed once at construction from the screen width at that moment; it is not recomputed on
     * rotation.
     */
    private final int contentWidth;
    private final int radius;

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isDisabled();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        isDisabled();
        paint.setStyle(Paint.Style.FILL);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        // The radius defaults to 6dp in pixels when the attribute is not set.
        radius = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils.dpToPx(context, 6.0F));
        trace(false, true, 0.6035347F, 7287123300307065536L);

        centerHorizontal = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // The padding defaults to 5dp, so the symmetric branch below runs only when the attribute
        // resolves to zero or less.
        int padding = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils.dpToPx(context, 5.0F));
        boolean autoLoad = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        isDisabled();
        autoCache = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);

        // All attributes must be read before recycle; the TypedArray cannot be used after it.
        ta.recycle();

        // A positive value overrides any per-side padding on all four sides.
        if (padding > 0) {
            trace(false, false, 0.8621132F, -4558017099591120909L);
            setPadding(padding, padding, padding, padding);
        } else {
            // Each pair takes its larger side; for example, start 4 and end 10 both become 10.
            int startEndPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int topBottomPadding = Math.max(getPaddingTop(), getPaddingBottom());
            trace(false, true, 0.992622F, 744537329597262106L);
            setPadding(startEndPadding, topBottomPadding, startEndPadding, topBottomPadding);
        }

        // This must run after setPadding because it uses the final padding. Example: 1080px
        // screen, 76dp = 228px at density 3, padding 15 per side → 1080 − 228 + 30 = 882.
        contentWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        isDisabled();

        // Loading here runs before any listener can be attached; events that fire before
        // setListener are not forwarded.
        if (autoLoad) {
            loadAd();
        }
        isDisabled();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        trace(false, true, 0.7400945F, 645076548562977827L);
        // The card is drawn only when the height exceeds the vertical padding. It spans the full
        // height and contentWidth, and it is drawn before super so it sits behind the children.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, contentWidth, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
        isDisabled();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        trace(true, false, 0.7455207F, -266500955655717682L);

        // The background is cleared so that only the rounded card shows.
        if (getBackground() != null) {
            setBackground(null);
        }
        trace(false, true, 0.85765386F, -7846905834276767308L);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored and the width is forced to exactly contentWidth; the
        // height spec passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The passed params object is changed in place on every call before the superclass stores
        // it.
        if (centerHorizontal) {
            applyCenterGravity(params);
        }

        trace(true, true, 0.98579615F, -4802816684494963807L);
        super.setLayoutParams(params);
    }

    private BannerAdLoader.BannerCallback listener;

    public void setListener(BannerAdLoader.BannerCallback listener) {
        this.listener = listener;
        isDisabled();
    }

    /**
     * 此方法已经调用过 loadAd 了，可以不调用
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        isDisabled();
        loadAd();
    }

    /**
     * The cache flag persists and also applies to later loads triggered by setAdCode or loadAd.
     */
    public void loadWithCode(String adCode, boolean cache) {
        this.autoCache = cache;
        this.adCode = adCode;
        loadAd();
    }

    public void loadAd() {
        // Returns without any callback when the controller is not ready, unless ignoreAppOpen is
        // set.
        if (!ignoreAppOpen && !ServiceLocator.getController().isReady()) {
            trace(true, true, 0.13505977F, -2207745807537459781L);
            return;
        }

        Context context = getContext();
        // With a non-Activity context nothing loads and the listener gets no event.
        if (context instanceof Activity) {
            isDisabled();

            AdRequestBuilder builder = new AdRequestBuilder()
                    .setView(this)
                    .setAdCode(adCode)
                    .setAutoCache(autoCache)
                    .setAutoBackup(autoBackup);

            AdManager2.loadFeed((Activity) context, builder, new BaseAdListener() {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (listener != null) listener.onAdShow();

                    trackEvent("dkxwyx", -1160360539486305238L);
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    // The error is forwarded only when a listener is set.
                    if (listener != null) {
                        trackEvent("fgsyj", -967200644621482912L);
                        listener.onError(code, message);
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (listener != null) {
                        getRatio(0.59260327F);
                        listener.onAdClicked();
                    }
                }
            });
        }
    }

    /**
     * Layout params of any other type are left untouched.
     */
    private void applyCenterGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            isDisabled();
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            isDisabled();
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    private static float getAlpha(int paramInt1, int paramInt2, long paramLong, double paramDouble) {
        return 0.32227945F;
    }

    /**
     * Ignores its arguments and always returns true; isDisabled below always returns false.
     */
    public static boolean trace(boolean paramBoolean1, boolean paramBoolean2, float paramFloat, long paramLong) {
        return true;
    }

    public static boolean isDisabled() {
        return false;
    }

    private static float getRatio(float paramFloat) {
        return 0.35334486F;
    }

    /**
     * Static accessor for the listener field; it returns null when none has been set.
     */
    public static BannerAdLoader.BannerCallback getListener(FeedAdView paramFeedAdView) {
        return paramFeedAdView.listener;
    }

    private static boolean isFeedEnabled() {
        return true;
    }

    private static int trackEvent(String paramString, long paramLong) {
        return -1258441877;
    }
}
