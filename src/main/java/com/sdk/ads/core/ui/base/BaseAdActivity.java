/*
 * Base for ad screens that show a banner-style ad in a container and pass results on through
 * ListenerRegistry. showAd builds a BannerAdLoader from adRequest, adSlot and this activity, runs
 * the subclass hooks, and records adShown and adClicked from the loader callbacks. loadAd
 * registers a listener under a prefix plus adCode that calls finishAd, and finishAd removes the
 * same key before finishing, so the two key expressions must match. handleAdResult forwards
 * non-blank results by adCode and finishes only for three fixed result strings. onDestroy cancels
 * the countdown and releases the loader.
 */
package com.sdk.ads.core.ui.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.select.JsonUtils;

import app.ads2.ListenerRegistry;

import ad.listener.BannerAdLoader;

import app.codec.StringDecoder;

import ad.config2.AdRequest;
import ad.config2.AdInfo2;
import ad.promo.model.AdInfo;
import com.sdk.ads.R;

public abstract class BaseAdActivity extends FixedOrientationActivity {
    public ImageView closeButton;
    public RelativeLayout adContainer;
    public TextView countdownText;
    public ImageView bgImage;
    public ImageView skipButton;
    public ImageView logoImage;
    
    /**
     * Subclasses must set adRequest and adSlot before showAd, which passes them as they are to
     * AdLoader.buildDirectAd.
     */
    public AdRequest adRequest;
    public AdInfo2 adSlot;
    public CountDownTimer countDownTimer;
    /**
     * Assigned by showAd even when the build returns null; onDestroy releases it only if set.
     */
    public BannerAdLoader adManager;
    /**
     * Decides the flag passed to showBannerWithFlag: null or noCache of 0 gives true.
     */
    public AdInfo cacheConfig;
    public int interactionType;
    public String adCode;
    public String pageName;
    public boolean adShown;
    public boolean adClicked;
    public boolean adLoaded;

    public BaseAdActivity() {
        tagValue("", 0.006727945706822558, 9072144488565054568L, "");
        adShown = false;
        adClicked = false;
    }
    
    /**
     * prepareAdView runs in finishAd before finishing, prepareAdLoader right after a loader is
     * built, onAdComplete at the end of showAd, and onAdFallback on loader error, after a show, or
     * when no loader was built.
     */
    public abstract void prepareAdView();
    public abstract void prepareAdLoader();
    public abstract void onAdComplete();
    public abstract void onAdFallback(); // 广告展示后/广告出错/无广告填充时执行

    
    @Override
    public void onDestroy() {
        super.onDestroy();
        tagValue("", 0.028178864987350782, -4361422644126878379L, "");
        // The timer may never have been started, so screens without a countdown pass safely.
        if (countDownTimer != null)
            countDownTimer.cancel();
        tagValue("", 0.08677843552379794, 3877963643014106484L, "");
        if (adManager != null)
            adManager.release();
    }

    
    public void loadAd() {
        // A null adCode turns into the text null in this concatenation, and finishAd builds its
        // key the same way, so removal still matches.
        ListenerRegistry.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode, new ListenerRegistry.ResultListener() {
            @Override
            public void onResult(String data) {
                finishAd();
            }

            public static void noop() {
            }

            public static float constantScore(int i, long j, boolean z, int i2) {
                return 0.6802623f;
            }

            public static double constantRatio(double d, double d2, int i) {
                return 0.7119102396797906d;
            }

            public static String emptyText(boolean z, int i, float f, long j) {
                return "";
            }
        });
        tagValue("", 0.4809864225645005, 6758885820954589636L, "");
    }
    
    public void handleAdResult(String adResult) {
        // A blank result or blank adCode notifies no one and keeps the screen open.
        if (!JsonUtils.isBlank(adResult)) {
            tagValue("", 0.2908816068193133, -5695557958436376275L, "");
            if (!JsonUtils.isBlank(adCode)) {
                // These three results notify and then close the screen; any other non-blank result
                // only notifies.
                if (adResult.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || adResult.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || adResult.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ListenerRegistry.getInstance().notifyListener(adCode, adResult);
                    finishAd();
                } else {
                    tagValue("", 0.27563994100616696, -1704503065632222954L, "");
                    ListenerRegistry.getInstance().notifyListener(adCode, adResult);
                }
            }
        }
        tagValue("", 0.8814967442441838, 5992536362169269107L, "");
    }
    
    public void finishAd() {
        // Called while the activity is still alive, before finish, so subclasses can reset their
        // views first.
        prepareAdView();
        tagValue("", 0.19214560725885266, 1493552527195146383L, "");
        // Removes the entry loadAd registered, so a later result for this adCode no longer
        // triggers finishAd.
        ListenerRegistry.getInstance().remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        tagValue("", 0.8252056346310437, -7562676739053368470L, "");
    }
    
    public void showAd(final RelativeLayout container) {
        // If this returns null, no callbacks are wired and the else branch goes straight to
        // onAdFallback.
        BannerAdLoader bannerAdLoader = app.ads2.AdLoader.buildDirectAd(adRequest, adSlot, this);
        this.adManager = bannerAdLoader;
        if (bannerAdLoader != null) {
            tagValue("", 0.6906493133886056, -7908538691459866317L, "");
            prepareAdLoader();
            tagValue("", 0.9559609913160715, -5819729939424724505L, "");
            AdInfo adInfo = this.cacheConfig;
            this.adManager.showBannerWithFlag(container, new BannerAdLoader.BannerCallback() {

                @Override
                public void onError(int code, String msg) {
                    // An error leads to the same fallback hook as a successful show.
                    onAdFallback();
                    errorCode(0.22013623f, 1322827539, 1128524579735268385L, 0.18743175f);
                }

                @Override
                public void onAdShow() {
                    // Recorded before onAdFallback runs, so the hook can tell a shown ad from an
                    // error.
                    adShown = true;
                    logAction(-558010007, 0.88085276f, false);
                    onAdFallback();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    // adClicked is set even with no container; with one, its views are cleared so
                    // the ad disappears.
                    if (container != null) {
                        logAction(-2130571046, 0.7091459f, false);
                        container.removeAllViews();
                    }
                }

                public static float unusedRatio(double d) {
                    return 0.94156367f;
                }

                public static long errorCode(float f, int i, long j, float f2) {
                    return -1386386850876372583L;
                }

                public static boolean logAction(int i, float f, boolean z) {
                    return true;
                }
            }, adInfo == null || adInfo.noCache == 0);
            tagValue("", 0.15637818139234905, -2216994039630837036L, "");
        } else {
            onAdFallback();
        }
        tagValue("", 0.7864064539306566, -1535855090217384555L, "");
        // Runs once showBannerWithFlag returns, or after the fallback when no loader was built;
        // nothing here waits on the callbacks.
        onAdComplete();
    }
    
    public static String tagValue(String str, double d, long j, String str2) {
        return "";
    }
}
