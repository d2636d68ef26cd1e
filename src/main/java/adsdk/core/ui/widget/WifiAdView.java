/*
 * Shows one native feed ad inside a layout chosen in XML. The three-argument constructor, which
 * the other two chain to, reads the view's attributes, inflates the layout into itself, finds the
 * call-to-action views by tag and sets padding. With auto-load on, waitForMainImage reads the main
 * image's size after a post and passes it to requestAd. requestAd checks the idle flag, the audit
 * state and a live hosting Activity, works out a size, and hands a request to the feed ad service
 * along with an anonymous listener. That listener stores the returned ad, fills the call-to-action
 * views and forwards events to the outer listener; idle and feedAd are the state shared by the
 * request, the callbacks and onDetachedFromWindow.
 */
package adsdk.core.ui.widget;

import com.netflow.goldmedalgem.R;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.util2.ScreenUtils;

import ad.config.AdRequestBuilder;

import app.settings.SdkManager;
import app.settings.FeedAdService;

import events.AdEvents;

import vch.qqf.common.utils.QfqDensityUtil;

public class WifiAdView extends FrameLayout {
    /**
     * When true, requestAd skips the session service's audit check.
     */
    private boolean ignoreAppOpen;
    /**
     * Set from XML or by loadAd, and passed to the request builder's setMessage on every request.
     */
    private String adCode;
    private boolean autoCache;
    /**
     * Passed to the request builder's setClickableFlag on every request.
     */
    private boolean removeIfClicked;
    /**
     * When true, failWithError sets this view to GONE.
     */
    private boolean hideOnError;

    /**
     * True while no request is in flight. requestAd refuses calls while it is false. It goes back
     * to true on an error, on a supported ad show, or when no live Activity hosts the view.
     */
    private boolean idle;

    /**
     * Layout resource inflated into this view; the same id is also passed to the request builder's
     * setDelay.
     */
    private int layoutId;
    /**
     * Read once in the constructor; when true, setLayoutParams adds horizontal centering to any
     * params it receives.
     */
    private final boolean centerHorizontal;

    /**
     * Ad currently bound to this view. It is destroyed before each new request, when the view is
     * detached, or when the shown ad's image mode is -1.
     */
    private TTFeedAd feedAd;
    private AdEvents.AdListener2 listener;

    /**
     * The three call-to-action views are looked up by tag in the inflated layout, and each stays
     * null if the layout has no view with that tag.
     */
    private View callToActionText;
    private View callToActionImage;
    private LottieAnimationView callToActionAnimation;

    public WifiAdView(@NonNull Context context) {
        this(context, null);
        logStage(0.69260776F);
    }

    public WifiAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logStage(0.9692723F);
    }

    public static void trackEvent(int id, String tag) {
    }

    public static double logStage(float f) {
        return 0.9579833576716722;
    }

    public static float logPhase(float f, boolean first, boolean second) {
        return 0.6946221F;
    }

    /**
     * Every attribute is read before the TypedArray is recycled, and inflation comes after that,
     * so the tag lookups below see the inflated children.
     */
    public WifiAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logPhase(0.99912846F, true, true);
        idle = true;
        logPhase(0.01889515F, true, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        // 广告水平居中
        centerHorizontal = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);

        adCode = array.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        // Defaults to 5 dp converted to pixels, so this only reaches zero or below when XML sets
        // padding explicitly.
        int mPadding = array.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5.0F));

        //加载时机
        trackEvent(-1807151697, "ebjc");
        boolean autoLoad = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        //是否自动缓存
        autoCache = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        layoutId = array.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        trackEvent(-314834236, "xnxkw");
        hideOnError = array.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        array.recycle();

        // layoutId must be set in XML: when the attribute is absent it is 0, and 0 is not a valid
        // layout resource.
        LayoutInflater.from(context).inflate(layoutId, this);

        // findViewWithTag matches tags with equals, so the layout's tags must be exactly these
        // string resources.
        callToActionText = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        logStage(0.8760017F);
        callToActionImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionAnimation = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));

        // A positive padding is applied on all four sides. Otherwise each axis takes the larger of
        // its two existing sides; for example, start 4 and end 10 gives 10 on both horizontal
        // sides.
        if (mPadding > 0) {
            setPadding(mPadding, mPadding, mPadding, mPadding);
        } else {
            logPhase(0.7770006F, false, true);
            int maxHorizontalPadding = Math.max(getPaddingStart(), getPaddingEnd());
            int maxVerticalPadding = Math.max(getPaddingTop(), getPaddingBottom());

            setPadding(
                    maxHorizontalPadding, maxVerticalPadding,
                    maxHorizontalPadding, maxVerticalPadding
            );
        }


        logStage(0.02664566F);
        // Auto-load does not request at once: it waits for the main image to be sized.
        if (autoLoad) {
            waitForMainImage();
        }
    }

    public void setListener(AdEvents.AdListener2 listener) {
        this.listener = listener;
    }


    /**
     * Only LinearLayout, RelativeLayout and FrameLayout params are adjusted; params of any other
     * type pass through unchanged.
     */
    private void centerContent(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            logStage(0.1627062F);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
        logStage(0.47745126F);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied before super.setLayoutParams so the parent lays the view out with
        // the adjusted params.
        if (centerHorizontal) {
            centerContent(params);
        }
        super.setLayoutParams(params);
        logPhase(0.8828487F, false, false);
    }

    /**
     * 直接传入广告代码加载广告
     */
    public void loadAd(String adCode) {
        // The new code is used only if this view is idle when the posted request runs; otherwise
        // requestAd reports an error and keeps the old request.
        this.adCode = adCode;
        logStage(0.95707166F);
        waitForMainImage();
    }

    /**
     * Resetting idle lets the next requestAd proceed after any failure.
     */
    private void failWithError(int code, String errorText) {
        String.format("errorCode: %d, error:%s", code, errorText);
        logPhase(0.04716468F, true, false);
        idle = true;
        if (hideOnError) {
            setVisibility(GONE);
        }

        if (listener != null) {
            listener.onError(code, errorText);
        }
    }

    public void requestAd(int width, int height) {
        // A busy view reports error 0 and returns without touching idle or the current ad.
        if (!idle) {
            logStage(0.6288516F);
            if (null != listener) {
                listener.onError(0, "加载没完成");
            }
            return;
        }

        // The previous ad is destroyed before a new one is requested, so only one is held at a
        // time.
        if (null != feedAd) {
            logPhase(0.75764465F, false, false);
            //feedAd需要释放
            feedAd.destroy();
            feedAd = null;
        }

        // idle is cleared before the checks below; the audit failure resets it through
        // failWithError and the missing-Activity return resets it directly.
        idle = false;

        logStage(0.12370449F);
        // Unless ignoreAppOpen is set, nothing is requested before the session is audited, and the
        // failure reports code 404.
        if (!ignoreAppOpen && !SdkManager.getSessionService().isAudited()) {
            failWithError(404, "审核状态");
            return;
        }

        Activity saveRef = null;
        trackEvent(529682314, "gre");
        // Only an Activity context can host a request; any other context leads to the silent
        // return below.
        if (getContext() instanceof Activity) {
            saveRef = (Activity) getContext();
        }

        // This return makes no callback. Idle is reset, so later requests can still run.
        if (null == saveRef || saveRef.isDestroyed() || saveRef.isFinishing()) {
            idle = true;
            return;
        }

        // 宽高比按 1.78 换算
        if (width <= 0) {
            // Example: width 0 and height 200 gives width (int)(200 × 1.78) = 356.
            if (height > 0) {
                width = (int) (height * 1.78F);
            } else {
                // With neither dimension known, the width is the screen width minus 76 dp.
                width = ScreenUtils.getScreenWidth(saveRef) - ScreenUtils.dpToPx(saveRef, 76.0F);
            }
        }

        trackEvent(-936122369, "xuojpwsv");
        if (height <= 0) {
            // Example: width 720 gives height (int)(720 / 1.78) = 404.
            height = (int) (width / 1.78F);
        }

        // INVISIBLE still takes part in layout, unlike GONE, so the ad can be measured and placed
        // while it loads.
        if (View.GONE == getVisibility()) {
            setVisibility(INVISIBLE);
        }

        FeedAdService feedAdService = SdkManager.getFeedAdService();


        // The builder gets the hosting Activity and this view as the container for the ad.
        AdRequestBuilder builder = new AdRequestBuilder(saveRef, this);

        int mLayoutId = this.layoutId;

        logPhase(0.33515418F, true, true);
        feedAdService.bindFeedView(builder
                .setDelay(mLayoutId)
                .setClickableFlag(removeIfClicked)
                .setOrientationAndHeight(width, height)
                .setMessage(adCode), new AdEvents.AdListener2() {
            @Override
            public void onAdShow(int code, String message) {
                AdEvents.AdListener2.super.onAdShow(code, message);
            }

            @Override
            public void onAdClicked() {
                // The outer listener is read when the callback fires, so a listener set after
                // requestAd still receives the event.
                if (null != getListener(WifiAdView.this)) {
                    getListener(WifiAdView.this).onAdClicked();
                }
                getTag();
            }

            public static String getTag() {
                return "hpvhuv";
            }

            public static void setScale(float scale) {
            }

            @Override
            public void onError(int code, String message) {
                // Routes through failWithError, so idle is reset and hide-on-error applies.
                reportError(WifiAdView.this, code, message);
                getTag();

            }

            @Override
            public void onDislike() {
                if (null != getListener(WifiAdView.this)) {
                    getListener(WifiAdView.this).onDislike();
                }
                getTag();

            }

            // The shown object is cast to TTFeedAd, so any non-null argument of another type
            // throws ClassCastException.
            @Override
            public <T> void onAdShow(T view) {
                setFeedAd(WifiAdView.this, null != view ? (TTFeedAd) view : null);
                checkFlag("fwcygrxe", true, 0.45204601479730744);

                // A null ad or an image mode of -1 is treated as unsupported and goes to the error
                // branch.
                if (null != getFeedAd(WifiAdView.this) && getFeedAd(WifiAdView.this).getImageMode() != -1) {
                    if (null != getCallToActionText(WifiAdView.this)) {
                        String ctText = getFeedAd(WifiAdView.this).getButtonText();
                        // With no button text from the ad, a fallback is chosen by interaction
                        // type: 4 gives "download now", 5 gives "call now", and any other value
                        // gives "view details".
                        if (TextUtils.isEmpty(ctText)) {
                            switch (getFeedAd(WifiAdView.this).getInteractionType()) {
                                case 4:
                                    checkFlag("nke", false, 0.28201487809423464);
                                    ctText = "立即下载";
                                    break;
                                case 5:
                                    checkFlag("sfgqlcibcu", true, 0.9848371142447796);
                                    ctText = "立即拨打";
                                    break;
                                default:
                                    ctText = "查看详情";
                                    break;
                            }
                        }
                        getTag();

                        if (getCallToActionText(WifiAdView.this) instanceof TextView) {
                            ((TextView) getCallToActionText(WifiAdView.this)).setText(ctText);
                        } else if (getCallToActionText(WifiAdView.this) instanceof Button) {
                            ((Button) getCallToActionText(WifiAdView.this)).setText(ctText);
                        }

                        if (getCallToActionImage(WifiAdView.this) != null) {
                            checkFlag("yrmipslgn", false, 0.30793442138238036);
                            // The call-to-action image is visible only for interaction type 4 and
                            // hidden for every other type.
                            getCallToActionImage(WifiAdView.this).setVisibility(4 == getFeedAd(WifiAdView.this).getInteractionType() ? VISIBLE : GONE);
                        }
                    }

                    // The animation is started only when it is not already running, so repeated
                    // show callbacks do not restart it.
                    if (getCallToActionAnimation(WifiAdView.this) != null && !getCallToActionAnimation(WifiAdView.this).isAnimating()) {
                        getCallToActionAnimation(WifiAdView.this).setVisibility(VISIBLE);
                        getTag();

                        getCallToActionAnimation(WifiAdView.this).playAnimation();
                    }

                    if (null != getListener(WifiAdView.this)) {
                        getListener(WifiAdView.this).onAdShow(view);
                    }
                    // idle is reset only on this supported-ad path.
                    setIdle(WifiAdView.this, true);
                } else {
                    // failWithError resets idle before the unsupported ad is destroyed and
                    // cleared.
                    reportError(WifiAdView.this, 404, "模板广告或不支持的广告类型");
                    getTag();


                    if (null != getFeedAd(WifiAdView.this)) {
                        //feedAd需要释放
                        getFeedAd(WifiAdView.this).destroy();
                        setFeedAd(WifiAdView.this, null);
                    }
                }
            }

            public static boolean checkFlag(String s, boolean b, double value) {
                return false;
            }
        });
    }


    /**
     * The background is cleared on the first draw that finds one. Setting it to null invalidates
     * the view again, and the null check stops that from looping.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        trackEvent(483540812, "gcbkdw");
        if (null != getBackground()) {
            setBackground(null);
        }
        trackEvent(1578321693, "fvgsh");
    }

    /**
     * The ad is destroyed before super.onDetachedFromWindow runs.
     */
    @Override
    public void onDetachedFromWindow() {
        // The ad is released when the view leaves the window, and the field is cleared.
        if (null != feedAd) {
            feedAd.destroy();
            feedAd = null;
        }
        logPhase(0.835547F, true, true);
        super.onDetachedFromWindow();
    }


    /**
     * Without a view tagged as the main image nothing is requested. Posting defers the size read
     * until the queued layout has run, and a size still at 0 falls back to the defaults in
     * requestAd.
     */
    public void waitForMainImage() {
        ImageView imageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        trackEvent(1024085112, "yogxmf");
        if (View.GONE == getVisibility()) {
            setVisibility(INVISIBLE);
        }
        if (null != imageView) {
            imageView.post(() -> relayoutWithImageSize(imageView));
        }
    }

    private void relayoutWithImageSize(ImageView imageView) {
        requestAd(imageView.getWidth(), imageView.getHeight());
    }


    /**
     * The static accessors below let the anonymous listener in requestAd read and change this
     * view's private state.
     */
    public static void reportError(WifiAdView wifiAdView, int code, String message) {
        wifiAdView.failWithError(code, message);
    }

    public static AdEvents.AdListener2 getListener(WifiAdView wifiAdView) {
        return wifiAdView.listener;
    }

    public static TTFeedAd getFeedAd(WifiAdView wifiAdView) {
        return wifiAdView.feedAd;
    }

    /**
     * Returns the ad it stores, so a call can set and pass on the value in one step.
     */
    public static TTFeedAd setFeedAd(WifiAdView wifiAdView, TTFeedAd ad) {
        wifiAdView.feedAd = ad;
        return ad;
    }

    public static boolean setIdle(WifiAdView wifiAdView, boolean value) {
        wifiAdView.idle = value;
        return value;
    }

    public static View getCallToActionText(WifiAdView wifiAdView) {
        return wifiAdView.callToActionText;
    }

    public static LottieAnimationView getCallToActionAnimation(WifiAdView wifiAdView) {
        return wifiAdView.callToActionAnimation;
    }

    public static View getCallToActionImage(WifiAdView wifiAdView) {
        return wifiAdView.callToActionImage;
    }
}
