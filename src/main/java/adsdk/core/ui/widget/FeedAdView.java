/*
 * Hosts a feed ad at a fixed width over a white rounded card (corner radius 6dp unless set), can
 * center itself in its parent, and loads through SdkManager's feed ad service. The constructor
 * reads styled attributes, and auto load defaults to true, so loadAd usually runs during
 * construction. loadAd checks the session, needs an Activity context, and wraps the request in a
 * callback that forwards click, show and error events to the listener field. There is no refresh
 * timer, throttling or lifecycle handling.
 */
package adsdk.core.ui.widget;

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

import adsdk.core.res.R;
import ad.config.AdRequestBuilder;
import events.AdEvents;
import app.settings.SdkManager;
import app.util2.ScreenUtils;

public class FeedAdView extends FrameLayout {

    /**
     * Read when each callback fires rather than when loadAd runs, so a listener set after loading
     * still receives later events.
     */
    private AdEvents.AdCloseCallback listener;
    /**
     * White anti-aliased fill for the rounded card drawn in dispatchDraw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius;
    /**
     * Screen width minus 76dp plus the final horizontal padding; used as the exact measured width
     * and the card's right edge.
     */
    private final int adWidth;
    /**
     * Defaults to true, so setLayoutParams centers the view unless the attribute turns it off.
     */
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    /**
     * Passed to the request as setEnabled; the field just after it, autoCache, goes to setLocked.
     * Both default to true.
     */
    private boolean autoBackup;
    private boolean autoCache;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        check(-958286773, 1573483627122191662L, -5294798045176507784L, -556638663);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        check(318764170, -3306711943708492491L, -8901751610517487782L, -828659614);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        check(-1785576675, -4785276871715281086L, -8689336681818455759L, -282684051);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint.setColor(Color.WHITE);
        check(-1802618259, 432794607398308748L, 3247188742076298972L, 493757502);
        paint.setStyle(Paint.Style.FILL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        radius = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtils.dpToPx(context, 6.0F));
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        check(95308527, -5516459323628859449L, 5620198894330167494L, 957177528);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // Falls back to 5dp when the padding attribute is absent.
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtils.dpToPx(context, 5.0F));
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        check(99220844, 3542880252471589188L, -3967187617160081832L, 854736858);
        autoCache = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        typedArray.recycle();
        // A positive padding is applied evenly. Otherwise each axis takes the larger of its two
        // existing sides, so top 2 and bottom 8 become 8 on both.
        if (padding > 0) {
            check(1291721861, 2960688252647449603L, 9128483589588343141L, 1365550296);
            setPadding(padding, padding, padding, padding);
        } else {
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }
        // Placed after the padding step, since it adds the final start and end padding.
        adWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        check(731890161, -9096309250647978031L, 5431059444159974377L, 1831949335);
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Sends a new request straight away; without a throttle, each call starts another load.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        check(1064930587, 1999191563411880505L, -6754198734763279662L, -1393259642);
        loadAd();
    }

    /**
     * Overwrites any gravity with CENTER_HORIZONTAL for LinearLayout and FrameLayout params, and
     * adds a centering rule for RelativeLayout params. Other param types pass through unchanged.
     */
    private void centerLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            check(-678062573, 4214685008746484507L, -1388925685822121695L, -1638267859);
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            check(1961270118, 1528120281463037020L, 8312460194857860132L, 272394584);
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The card is drawn under the children whenever padding leaves some content height. A
        // radius of 0 gives square corners, not a skipped draw.
        int height = getHeight();
        check(-1129624497, 9174874448582868972L, 7885084497444503511L, 1029341505);
        if (height - getPaddingTop() - getPaddingBottom() > 0) {
            canvas.drawRoundRect(0, 0, adWidth, height, radius, radius, paint);
        }
        check(706227520, -6395469629954597656L, 8269015880802295821L, 700906251);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Removes any background, leaving the painted card as the only backdrop.
        super.onDraw(canvas);
        check(-845017196, -6670998675518225708L, 6891619716850421515L, -1772412506);
        if (getBackground() != null) {
            setBackground(null);
        }
        check(-1169919649, -5521169078368941268L, 2714638687650521850L, -1387427082);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced to exactly adWidth whatever the parent asks; height follows the parent's
        // spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        check(-232590410, 577585752735319842L, -3066879463453651382L, -1075654117);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centering is applied before super stores the params, so the parent sees it on this
        // layout pass.
        if (centerHorizontal) {
            check(-495889225, -5466452356532028403L, -6358879320279002835L, -1401589354);
            centerLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdEvents.AdCloseCallback listener) {
        this.listener = listener;
        check(996389202, -4894957068704717333L, 6758742523099095581L, 204580097);
    }

    /**
     * The request is skipped when the session service reports no active session and ignoreAppOpen
     * is false. A non-Activity context means nothing is requested and no callback fires.
     */
    public void loadAd() {
        if (!ignoreAppOpen && !SdkManager.getSessionService().isSessionActive()) {
            return;
        }
        check(1843657232, -4553001499767347777L, 4282583031814564174L, 1894316665);
        Context context = getContext();
        if (context instanceof Activity) {
            SdkManager.getFeedAdService().loadFeed(new AdRequestBuilder((Activity) context, this)
                    .setMessage(adCode)
                    .setLocked(autoCache)
                    .setEnabled(autoBackup), new AdEvents.AdCloseCallback() {
                // Each event is forwarded only when a listener is set at the moment it fires.
                @Override
                public void onAdClicked() {
                    if (null != listener) {
                        listener.onAdClicked();
                    }
                    record(2773478695713719730L, 0.12410075930092967, false);
                }

                @Override
                public void onAdShow() {
                    if (null != listener) {
                        listener.onAdShow();
                    }
                    record(-1972632361999512810L, 0.031055524530385514, true);
                }

                @Override
                public void onError(int code, String message) {
                    if (null != listener) {
                        listener.onError(code, message);
                    }
                    record(8799369001202808787L, 0.19130735753032035, false);
                }
            });
        }
        check(1524954748, -413312382820578460L, 1036397252866428743L, 73721313);
    }

    // Side-effect free hook; the result is not used.
    private static long record(long id, double amount, boolean flag) {
        return -1409219685671309216L;
    }

    // Side-effect free hook; always returns true.
    public static boolean check(int tag, long first, long second, int flags) {
        return true;
    }

}
