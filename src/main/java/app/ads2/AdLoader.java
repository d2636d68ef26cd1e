/*
 * Chooses and constructs an ad loader object for a request. Each public load method takes an ad
 * configuration from AdSelector, either by the request's ad code and a type number or from the
 * switch pool by type. It hands that configuration to a builder, which applies the shared gates
 * and maps the configuration's channel string to a concrete adapter. The gates run in a fixed
 * order: a non-null Activity, then the global ad switch from AdSdkManager's config, then the
 * account and restriction flags from AdSdk's text helper, and finally DeviceUtils2.hasAdId on the
 * chosen configuration. A failed gate or an unmatched channel yields null, so callers must
 * null-check every load result; the class has no fields and every method is static.
 */
package app.ads2;

import android.app.Activity;

import ads.select.AdSelector;
import ads.select.DeviceUtils2;
import ads.select.PageRouter;

import ad.adapter.BannerAd;
import ad.adapter.CsjSplashAdapter;
import ad.adapter.ExpressAdProvider;
import ad.adapter.FeedAdAdapter;
import ad.adapter.RewardVideoAd;
import adapter.WebNavigator;
import ad.adapter.AnyThinkInterstitialAd;
import ad.adapter.AnythinkInterstitialAdapter;
import ad.adapter.FullScreenVideoAdapter;
import ad.adapter.NativeAdController;
import ad.adapter.NullInterstitialAd;
import ad.adapter.RewardVideoAdAdapter;
import ad.adapter.RewardVideoAdapter;
import ad.adapter.SplashAd;
import ad.adapter.SplashAdAdapter;
import ad.adapter.TtFeedAdPresenter;
import ad.adapter.VivoRewardAdapter;

import ad.listener.AdSdk;
import ad.listener.BannerAdLoader;
import ad.listener.InteractionAdLoader;
import ad.listener.InterstitialAdLoader;
import ad.listener.NativeAdLoader;
import ad.listener.RewardAdLoader;
import ad.listener.AdInstance;
import ad.listener.FeedConfigStore;
import ad.listener.SplashAdLoader;
import ad.listener.VideoAdLoader;

import app.codec.StringDecoder;

import app.ads.AdSdkManager;

import ad.config2.AdRequest;
import ad.config2.AdInfo2;

/**
 * Builds ad loader instances from ad configurations.
 */
public class AdLoader {

    /**
     * Returns a WebNavigator built from the activity and the two strings as given, with none of
     * the ad gates used by the load methods applied.
     */
    public static InteractionAdLoader createAdView(Activity activity, String key, String str) {
        return new WebNavigator(activity, key, str);
    }

    /**
     * The fully qualified name is required because the adapter class has the same simple name as
     * this class; no activity or enabled check is made here.
     */
    public static FeedConfigStore createInterstitialView(Activity activity) {
        return new ad.adapter.AdLoader(activity);
    }


    /**
     * Selects a type 1 ad for the request's code and builds it through buildAdForChannel, passing
     * a decoded string as the key; in that builder the key reaches only the SplashAdAdapter
     * branch. loadAdWithKey builds the same type from the switch pool instead.
     */
    public static AdInstance loadAdOne(AdRequest adInfo, Activity activity) {

        AdInfo2 ad = AdSelector.getAd(adInfo.getAdCode(), 1);

        getStatusCode(false, true);
        return buildAdForChannel(ad, adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }


    /**
     * Type 0 by ad code, built by buildDirectAd; loadAdWithSkip builds type 0 from the switch pool
     * through the same builder.
     */
    public static BannerAdLoader loadAdTwo(AdRequest adInfo, Activity activity) {

        AdInfo2 ad = AdSelector.getAd(adInfo.getAdCode(), 0);

        calculateRatio(true, 0.05329424F, 0.5159577F, 0.6888747963812748);
        return buildDirectAd(adInfo, ad, activity);
    }

    /**
     * Unlike the other loaders, reads its configuration through AdSelector.fetchPositionAd with
     * type 0, and only after every gate passes. It wraps any configuration that has an ad id in a
     * FeedAdAdapter without looking at the channel. It also refuses when the text helper reports
     * offline.
     */
    public static NativeAdLoader loadBannerAd(AdRequest adInfo, Activity activity) {
        NativeAdLoader newAd = null;
        if (activity == null) {
            markStep();
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        if (!AdSdk.getTextHelper().isAccountBlocked(true)) {
            markStep();
            if (!AdSdk.getTextHelper().isRestricted()) {
                if (!AdSdk.getTextHelper().isOffline()) {
                    calculateRatio(true, 0.58821607F, 0.21387339F, 0.6389106662325889);
                    AdInfo2 bd = AdSelector.fetchPositionAd(adInfo.getAdCode(), 0);
                    if (DeviceUtils2.hasAdId(bd)) {
                        newAd = new FeedAdAdapter(adInfo, bd, activity);
                    }
                }
            }
        }
        return newAd;
    }

    /**
     * Type 5 by ad code through buildSplashAd; loadAdFive is the switch-pool counterpart of this
     * method.
     */
    public static VideoAdLoader loadSplashAd(AdRequest adInfo, Activity activity) {

        AdInfo2 ad = AdSelector.getAd(adInfo.getAdCode(), 5);
        markStep();
        return buildSplashAd(ad, adInfo, activity);
    }


    /**
     * Type 4 by ad code through buildVideoAd with a decoded key; loadAdFour uses the switch pool
     * and passes a null key.
     */
    public static RewardAdLoader loadInterstitialAd(AdRequest adInfo, Activity activity) {

        AdInfo2 ad = AdSelector.getAd(adInfo.getAdCode(), 4);
        markStep();
        return buildVideoAd(ad, adInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }


    /**
     * Accepts a single channel. A type 2 configuration with an ad id whose channel equals the
     * decoded string becomes a BannerAd, and every other case returns null. The selector is
     * queried only after the blocked and restricted checks pass.
     */
    public static ad.listener.BannerAd loadRewardAd(AdRequest adInfo, Activity activity) {
        if (activity == null) {
            markStep();
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        calculateRatio(false, 0.6814524F, 0.9055255F, 0.30805956896342745);
        if (!AdSdk.getTextHelper().isAccountBlocked(true)) {
            if (!AdSdk.getTextHelper().isRestricted()) {       //是否允许展示广告判断
                markStep();
                AdInfo2 ad = AdSelector.getAd(adInfo.getAdCode(), 2);
                if (DeviceUtils2.hasAdId(ad)
                        && ad.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return new BannerAd(adInfo, ad, activity);
                }
                getStatusCode(true, true);
            }
        }
        return null;
    }

    /**
     * Type 7 by ad code. When PageRouter.shouldShowPopConfirm() returns false, an alternative
     * channel for the selected configuration is looked up and passed to buildSplashWithCode as the
     * key; otherwise the key stays null. A configuration without an ad id leaves the result null.
     */
    public static InterstitialAdLoader loadNativeAd(AdRequest adInfo, Activity activity) {
        InterstitialAdLoader newAd = null;
        if (activity == null) {
            getStatusCode(true, false);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        markStep();
        AdInfo2 bd = AdSelector.getAd(adInfo.getAdCode(), 7);
        if (DeviceUtils2.hasAdId(bd)) {
            calculateRatio(false, 0.84319603F, 0.18993348F, 0.745333523701178);
            String key = null;
            if (!PageRouter.shouldShowPopConfirm()) {
                key = AdSelector.pickAlternativeChannel(bd.getChannel());
            }
            markStep();
            newAd = buildSplashWithCode(bd, adInfo, key, activity);
        }
        markStep();
        return newAd;
    }


    /**
     * Takes the switch-pool ad of type 0 whatever the request's code is; the request itself is
     * only forwarded to the adapter.
     */
    public static BannerAdLoader loadAdWithSkip(AdRequest adInfo, Activity activity) {

        AdInfo2 ad = AdSelector.getSwitchAd(0);
        getStatusCode(true, false);
        return buildDirectAd(adInfo, ad, activity);
    }


    /**
     * Switch-pool type 4 through buildVideoAd, with a null key instead of the decoded one that
     * loadInterstitialAd passes.
     */
    public static RewardAdLoader loadAdFour(AdRequest adInfo, Activity activity) {

        AdInfo2 ad = AdSelector.getSwitchAd(4);
        calculateRatio(false, 0.28824174F, 0.17999774F, 0.47072008773142204);
        return buildVideoAd(ad, adInfo, null, activity);
    }

    /**
     * Switch-pool type 5 through buildSplashAd, mirroring loadSplashAd.
     */
    public static VideoAdLoader loadAdFive(AdRequest adInfo, Activity activity) {

        AdInfo2 ad = AdSelector.getSwitchAd(5);
        calculateRatio(true, 0.4064675F, 0.39022082F, 0.6485067537319421);
        return buildSplashAd(ad, adInfo, activity);
    }

    /**
     * Switch-pool type 3 through buildRewardAd, mirroring loadAdSeven.
     */
    public static SplashAdLoader loadAdSix(AdRequest adInfo, Activity activity) {

        AdInfo2 ad = AdSelector.getSwitchAd(3);
        getStatusCode(false, true);
        return buildRewardAd(ad, adInfo, activity);
    }

    /**
     * Prefers the switch-pool ad of type 1. Only when that is null does it ask for a type 1 ad for
     * the request's code under the given channel key, and it tags that fallback's source with a
     * decoded marker so the result can be told apart. The builder then gets a null key, so a
     * SplashAdAdapter built on this path receives null.
     */
    public static AdInstance loadAdWithKey(AdRequest adInfo, String key, Activity activity) {
        AdInfo2 ad = AdSelector.getSwitchAd(1);
        getStatusCode(false, false);
        if (ad == null) {
            ad = AdSelector.getAdForChannel(adInfo.getAdCode(), key, 1);
            if (ad != null) {
                ad.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));  //补量单独标记
            }
        }
        calculateRatio(false, 0.80901796F, 0.80168694F, 0.25723819222187727);
        return buildAdForChannel(ad, adInfo, null, activity);
    }


    /**
     * Type 3 by ad code through buildRewardAd.
     */
    public static SplashAdLoader loadAdSeven(AdRequest adInfo, Activity activity) {

        AdInfo2 ad = AdSelector.getAd(adInfo.getAdCode(), 3);
        markStep();
        return buildRewardAd(ad, adInfo, activity);
    }

    /**
     * Works like loadNativeAd but for a channel the caller names. A key that
     * DeviceUtils2.isNullOrEmpty rejects returns null before any selection. Otherwise a type 7 ad
     * for that channel is built with a null key.
     */
    public static InterstitialAdLoader loadTurnAd(AdRequest adInfo, String key, Activity activity) {
        InterstitialAdLoader newAd = null;
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            markStep();
            return null;
        }
        if (DeviceUtils2.isNullOrEmpty(key)) {
            return null;
        }
        markStep();
        AdInfo2 ad = AdSelector.getAdForChannel(adInfo.getAdCode(), key, 7);
        if (DeviceUtils2.hasAdId(ad)) {
            newAd = buildSplashWithCode(ad, adInfo, null, activity);
        }
        getStatusCode(false, true);
        return newAd;
    }


    //检测是否开启广告

    private static boolean isAdEnabled() {
        // Ads count as enabled only when AdSdkManager has a config and its adTurn is non-zero. A
        // missing config or an adTurn of 0 makes every loader that calls this return null.
        boolean adEnabled = false;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            calculateRatio(true, 0.095897734F, 0.74954116F, 0.4756044113675666);
            if (AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0) {
                adEnabled = true;
            }
        }
        return adEnabled;
    }

    //创建广告实例化
    private static AdInstance buildAdForChannel(AdInfo2 ad, AdRequest adInfo, String key, Activity activity) {
        // This is the strictest builder: besides the blocked and restricted flags, it also rejects
        // a suspended account.
        if (activity == null) {
            getStatusCode(false, true);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        markStep();
        if (!AdSdk.getTextHelper().isAccountBlocked(true)
                && !AdSdk.getTextHelper().isRestricted()
                && !AdSdk.getTextHelper().isSuspended()) {
            calculateRatio(false, 0.70165974F, 0.5334853F, 0.6620131158455289);
            if (DeviceUtils2.hasAdId(ad)) {
                String channel = ad.getChannel();
                int index = -1;
                // Dispatch compares the hash code first and then confirms with equals, so a
                // different string that shares one of these hash codes still falls through. The
                // index stays -1 when nothing matches, and the method ends with null. For example,
                // a channel whose hash is 3620012 and which equals the decoded string gets index 2
                // and yields an ExpressAdProvider.
                int hashCode = channel.hashCode();
                if (hashCode != -1351223554) {
                    if (hashCode != -868043325) {
                        if (hashCode != 3343) {
                            if (hashCode == 3620012
                                    && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                index = 2;
                            }
                        } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            index = 3;
                        }
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                if (index == 0) {
                    return new CsjSplashAdapter(adInfo, ad, activity);
                }
                if (index == 1) {
                    calculateRatio(true, 0.8113635F, 0.62658477F, 0.4974107683378267);
                    // Index 1 is the only branch in this builder that consumes the key.
                    return new SplashAdAdapter(adInfo, ad, key, activity);
                }
                if (index == 2) {
                    return new ExpressAdProvider(adInfo, ad, activity);
                }
                if (index == 3) {
                    getStatusCode(false, false);
                    return new SplashAd(adInfo, ad, activity);
                }
            }
        }
        return null;
    }

    /**
     * Maps two channels to RewardVideoAd or AnyThinkInterstitialAd. It checks blocked and
     * restricted but not offline or suspended. The activity null check comes before the enabled
     * check.
     */
    private static VideoAdLoader buildSplashAd(AdInfo2 ad, AdRequest adInfo, Activity activity) {
        if (activity == null) {
            return null;
        }
        calculateRatio(true, 0.20463622F, 0.80537087F, 0.8487555178658307);
        if (!isAdEnabled()) {
            return null;
        }
        if (!AdSdk.getTextHelper().isAccountBlocked(true)) {
            getStatusCode(false, false);
            if (!AdSdk.getTextHelper().isRestricted()) {
                if (DeviceUtils2.hasAdId(ad)) {
                    markStep();
                    String channel = ad.getChannel();
                    int index = -1;
                    int hashCode = channel.hashCode();
                    if (hashCode != -1351223554) {
                        if (hashCode == -868043325
                                && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            index = 1;
                        }
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    if (index == 0) {
                        return new RewardVideoAd(adInfo, ad, activity);
                    }
                    if (index == 1) {
                        markStep();
                        return new AnyThinkInterstitialAd(adInfo, ad, activity);
                    }
                }
                calculateRatio(false, 0.6146908F, 0.13869762F, 0.9907650618613453);
            }
        }
        return null;
    }

    /**
     * Uses the same two hash codes as buildSplashAd but produces feed-style adapters. Like
     * loadBannerAd, it also rejects when the text helper reports offline.
     */
    public static BannerAdLoader buildDirectAd(AdRequest adInfo, AdInfo2 ad, Activity activity) {
        if (activity == null) {
            calculateRatio(false, 0.62072045F, 0.12450093F, 0.8278909452590799);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        getStatusCode(false, true);
        if (!AdSdk.getTextHelper().isAccountBlocked(true)
                && !AdSdk.getTextHelper().isRestricted()
                && !AdSdk.getTextHelper().isOffline()) {
            markStep();
            if (DeviceUtils2.hasAdId(ad)) {
                String channel = ad.getChannel();
                int index = -1;
                int hashCode = channel.hashCode();
                // A channel whose hash is -868043325 and which equals the decoded string gets
                // index 1 and a NativeAdController; a hash of -1351223554 confirmed by equals gets
                // a TtFeedAdPresenter.
                if (hashCode != -1351223554) {
                    if (hashCode == -868043325
                            && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                if (index == 0) {
                    return new TtFeedAdPresenter(adInfo, ad, activity);
                }
                if (index == 1) {
                    calculateRatio(false, 0.46817696F, 0.035207927F, 0.579376651701487);
                    return new NativeAdController(adInfo, ad, activity);
                }
            }
            calculateRatio(false, 0.018806636F, 0.5791884F, 0.06202731170881293);
        }
        return null;
    }

    /**
     * Returns null in three ways: a failed enabled check, a failed account check, or a
     * configuration that lacks an ad id or matches neither channel.
     */
    public static SplashAdLoader buildRewardAd(AdInfo2 ad, AdRequest adInfo, Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            markStep();
            return null;
        }
        if (!AdSdk.getTextHelper().isAccountBlocked(true) && !AdSdk.getTextHelper().isRestricted()) {
            if (DeviceUtils2.hasAdId(ad)) {
                String channel = ad.getChannel();
                int index = -1;
                int hashCode = channel.hashCode();
                if (hashCode != -1351223554) {
                    if (hashCode == -868043325
                            && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                if (index == 0) {
                    getStatusCode(false, true);
                    return new NullInterstitialAd(adInfo, ad, activity);
                }
                if (index == 1) {
                    return new AnythinkInterstitialAdapter(adInfo, ad, activity);
                }
            }
            getStatusCode(true, true);
            return null;
        }
        markStep();
        return null;
    }

    /**
     * Recognises three channels under the same three hash codes that buildAdForChannel maps to
     * indexes 0 to 2, and maps them to reward video adapters. Anything else returns null after the
     * account checks.
     */
    public static RewardAdLoader buildVideoAd(AdInfo2 ad, AdRequest adInfo, String key, Activity activity) {
        if (activity == null) {
            getStatusCode(true, false);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        calculateRatio(false, 0.663492F, 0.035709083F, 0.43075994963949904);
        if (!AdSdk.getTextHelper().isAccountBlocked(true) && !AdSdk.getTextHelper().isRestricted()) {
            getStatusCode(false, false);
            if (DeviceUtils2.hasAdId(ad)) {
                String channel = ad.getChannel();
                int index = -1;
                int hashCode = channel.hashCode();
                if (hashCode != -1351223554) {
                    if (hashCode != -868043325) {
                        if (hashCode == 3620012
                                && channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            index = 2;
                        }
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                if (index == 0) {
                    return new RewardVideoAdAdapter(adInfo, ad, activity);
                }
                if (index == 1) {
                    calculateRatio(true, 0.798728F, 0.5446351F, 0.6660628387682274);
                    return new RewardVideoAdapter(adInfo, ad, activity);
                }
                if (index == 2) {
                    return new VivoRewardAdapter(adInfo, ad, activity);
                }
            }
            getStatusCode(false, false);
        }
        return null;
    }

    /**
     * Accepts a single channel, checked by a direct equals with no hash step; a match returns a
     * FullScreenVideoAdapter with its boolean argument set to true.
     */
    public static InterstitialAdLoader buildSplashWithCode(AdInfo2 ad, AdRequest adInfo, String key, Activity activity) {
        if (activity == null) {
            getStatusCode(true, false);
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        if (DeviceUtils2.hasAdId(ad)
                && ad.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markStep();
            return new FullScreenVideoAdapter(adInfo, ad, activity, true);
        }
        calculateRatio(true, 0.041514754F, 0.7401522F, 0.14295893052143582);
        return null;
    }

    // Always returns a fixed value; the arguments are ignored.
    public static double calculateRatio(boolean flag, float first, float second, double factor) {
        return 0.7082485254462221;
    }

    public static void markStep() {}

    // Always returns a fixed value; the arguments are ignored.
    public static int getStatusCode(boolean first, boolean second) {
        return 839316228;
    }
}
