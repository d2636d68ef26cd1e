/*
 * Answers, for a placement string, whether a ready ad exists and what its bid result is, and
 * starts loads for several ad formats for a FeedConfigStore caller. The availability checks and
 * getFeedItem pass the string through AdSelector to get an AdInfo2, then ask RequestQueue about
 * its channel, a numeric slot kind and the ad id. Each set...Config method builds an AdRequest,
 * passes it with the held Activity to a loader from app.ads2.AdLoader or AdSdk, and relays that
 * loader's AdBidInfo events to the caller's FeedCallback. Every setter returns this so calls can
 * be chained, and none waits for its load to finish.
 */
package ad.adapter;

import android.app.Activity;

import ad.config2.AdInfo2;
import ad.config2.AdRequest;
import ad.config2.EcpmResult;
import ad.listener.AdEventListener2;
import ad.listener.AdInstance;
import ad.listener.AdSdk;
import ad.listener.BannerAdLoader;
import ad.listener.FeedConfigStore;
import ad.listener.InterstitialAdLoader;
import ad.listener.RewardAdLoader;
import ad.listener.SplashAdLoader;
import ad.listener.VideoAdLoader;

import ads.select.AdSelector;

import ad.bidding.AdBidInfo;
import app.codec.StringDecoder;

/**
 * Holds only the Activity and keeps no load state between calls, so each setter starts its own
 * request and repeated setters for the same code each start a new load.
 */
public class AdLoader implements FeedConfigStore {
    /**
     * Passed as the host to every loader call. setNewsConfig and setSkipConfig also read display
     * metrics from it, so it must be an Activity whose resources can be read.
     */
    private final Activity activity;

    public AdLoader(Activity activity) {
        track(0.1505640384344903, "", 113493375);
        this.activity = activity;
    }

    public static boolean track(double d, String s, int i) {
        return true;
    }

    /**
     * Shared by all is...Enabled checks. The slot kind i both selects the ad through AdSelector
     * and forms part of the cache key, so one placement string can give different answers for
     * different kinds. Returns false when AdSelector has no ad for the pair; otherwise it returns
     * whatever RequestQueue.isCached reports.
     */
    private boolean canShow(String str, int i) {
        AdInfo2 ad = AdSelector.getAd(str, i);
        mark(-1453692931074167718L);
        if (ad == null) {
            return false;
        }
        track(0.9298787578241473, "", 2436509);
        String channel = ad.getChannel();
        String adId = ad.getAdId();
        // A missing ad id becomes an empty string, so RequestQueue always gets a non-null id.
        // getFeedItem normalises the id the same way, so both paths build the same key.
        if (adId == null) {
            adId = "";
        }
        mark(8370327719900244840L);
        return RequestQueue.isCached(channel, i, adId);
    }

    /**
     * Uses slot kind 0, the same kind as isResultEnabled, so the two checks always agree for the
     * same string.
     */
    @Override // ad.listener.FeedConfigStore
    public boolean isFeedEnabled(String str) {
        return canShow(str, 0);
    }

    /**
     * Feed loads go through setConfig with loadLocal false. That means the loadAdInstanceSimple
     * path with a fixed 1080 by 1920 accepted size.
     */
    @Override // ad.listener.FeedConfigStore
    public FeedConfigStore setFeedConfig(String str, FeedConfigStore.FeedCallback feedCallback) {
        return setConfig(str, false, feedCallback);
    }

    public static float mark(long j) {
        return 0.32033205F;
    }

    /**
     * Check-in availability uses slot kind 4.
     */
    @Override // ad.listener.FeedConfigStore
    public boolean isCheckinEnabled(String str) {
        return canShow(str, 4);
    }

    public static int tick(float f) {
        return -1213637672;
    }

    /**
     * Award availability uses slot kind 3.
     */
    @Override // ad.listener.FeedConfigStore
    public boolean isAwardEnabled(String str) {
        return canShow(str, 3);
    }

    /**
     * News availability uses slot kind 1.
     */
    @Override // ad.listener.FeedConfigStore
    public boolean isNewsEnabled(String str) {
        return canShow(str, 1);
    }

    @Override // ad.listener.FeedConfigStore
    public boolean isResultEnabled(String str) {
        return canShow(str, 0);
    }

    /**
     * The newer feed availability uses slot kind 5.
     */
    @Override // ad.listener.FeedConfigStore
    public boolean isNewFeedEnabled(String str) {
        return canShow(str, 5);
    }

    /**
     * General support uses slot kind 7, a kind no setter here is tied to.
     */
    @Override // ad.listener.FeedConfigStore
    public boolean isSupported(String str) {
        return canShow(str, 7);
    }

    /**
     * The slot kind comes first here and the placement string second. When no ad is selected, the
     * result is an EcpmResult built with false and null rather than a null return, so callers can
     * read it without a null check.
     */
    @Override // ad.listener.FeedConfigStore
    public EcpmResult getFeedItem(int i, String str) {
        AdInfo2 ad = AdSelector.getAd(str, i);
        tick(0.27635092F);
        if (ad == null) {
            return new EcpmResult(false, null);
        }
        verify(0.31525534478486505, 1990510658, "");
        String channel = ad.getChannel();
        String adId = ad.getAdId();
        if (adId == null) {
            adId = "";
        }
        tick(0.691351F);
        // Uses the same channel, kind and normalised-id key that canShow passes to isCached.
        return RequestQueue.lookup(channel, i, adId);
    }

    @Override // ad.listener.FeedConfigStore
    public FeedConfigStore setResultConfig(String str, FeedConfigStore.FeedCallback feedCallback) {
        verify(0.9481184476115575, -1684103143, "");
        // Unlike the other setters, this request sets interactionType 1 and no accepted view size.
        SplashAdLoader loadAdSeven = app.ads2.AdLoader.loadAdSeven(new AdRequest.Builder().adCode(str).interactionType(1).build(), this.activity);
        // The relay can be attached only when the returned loader also implements
        // AdEventListener2. Any other result, including null (for which instanceof is false),
        // takes the else branch.
        if (loadAdSeven instanceof AdEventListener2) {
            verify(0.7327799611948389, 1719532165, "");
            ((AdEventListener2) loadAdSeven).setEventListener(new AdBidInfo() {
                @Override // callback.AdBidInfo
                public void onError(int i, String str2) {
                    // A null callback is allowed here and in every setter. Events are then
                    // dropped, while the load started above carries on.
                    if (feedCallback != null) {
                        mark(1140647939, 234307812, 0.38395238F, 0.25780982F);
                        feedCallback.onError(i, str2);
                    }
                }

                @Override // callback.AdBidInfo
                public void onSuccess() {
                    if (feedCallback != null) {
                        mark(2038199515, 658936668, 0.9257793F, 0.7182922F);
                        feedCallback.onSuccess();
                    }
                }

                public static String mark(int i, int i2, float f, float f2) {
                    return "";
                }
            });
        } else {
            mark(8433756549367783049L);
            if (feedCallback != null) {
                // A loader that cannot take a listener is reported at once, before the setter
                // returns, with code 500 and a decoded message. Callers must therefore handle
                // onError arriving during the setter call itself.
                feedCallback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        track(0.26301874023759875, "", 398972503);
        return this;
    }

    @Override // ad.listener.FeedConfigStore
    public FeedConfigStore setCheckinConfig(String str, FeedConfigStore.FeedCallback feedCallback) {
        tick(0.7711327F);
        // Requests a fixed 1080 by 1920 accepted size, the same size used by setAwardConfig,
        // setShareConfig and setConfig.
        InterstitialAdLoader loadNativeAd = app.ads2.AdLoader.loadNativeAd(new AdRequest.Builder().adCode(str).adViewAcceptedSize(1080, 1920).build(), this.activity);
        tick(0.32964832F);
        if (loadNativeAd instanceof AdEventListener2) {
            ((AdEventListener2) loadNativeAd).setEventListener(new AdBidInfo() {
                @Override
                public void onError(int i, String str2) {
                    if (feedCallback != null) {
                        tick("");
                        feedCallback.onError(i, str2);
                    }
                }

                @Override
                public void onSuccess() {
                    if (feedCallback != null) {
                        tick("");
                        feedCallback.onSuccess();
                    }
                }

                public static boolean checkFlag(long j, float f, boolean z) {
                    return true;
                }

                public static void note(long j, String s) {
                }

                public static String tick(String s) {
                    return "";
                }
            });
        } else {
            tick(0.90912324F);
            if (feedCallback != null) {
                feedCallback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        verify(0.6780279035153244, 1132814110, "");
        return this;
    }

    @Override // ad.listener.FeedConfigStore
    public FeedConfigStore setAwardConfig(String str, FeedConfigStore.FeedCallback feedCallback) {
        track(0.028091895520420795, "", 1161093658);
        // The returned VideoAdLoader is used only to attach the event relay; none of its video
        // methods are called here.
        VideoAdLoader loadSplashAd = app.ads2.AdLoader.loadSplashAd(new AdRequest.Builder().adCode(str).adViewAcceptedSize(1080, 1920).build(), this.activity);
        verify(0.5899592259949381, -279063074, "");
        if (loadSplashAd instanceof AdEventListener2) {
            ((AdEventListener2) loadSplashAd).setEventListener(new AdBidInfo() {
                @Override
                public void onError(int i, String str2) {
                    FeedConfigStore.FeedCallback feedCallback2 = feedCallback;
                    if (feedCallback2 != null) {
                        feedCallback2.onError(i, str2);
                    }
                }

                @Override
                public void onSuccess() {
                    if (feedCallback != null) {
                        mark(0.8380742F, 0.5570337F, 0.7307222935295097);
                        feedCallback.onSuccess();
                    }
                }

                public static float baseline() {
                    return 0.28863746F;
                }

                public static long mark(float f, float f2, double d) {
                    return -3152426303976876533L;
                }

                public static float weight(boolean z) {
                    return 0.52761835F;
                }

                public static long stamp() {
                    return -2683924701170321491L;
                }

                public static double scale(long j, double d) {
                    return 0.269189404727035;
                }
            });
        } else {
            tick(0.5636935F);
            if (feedCallback != null) {
                feedCallback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        track(0.7110272323590112, "", -1082378129);
        return this;
    }

    @Override // ad.listener.FeedConfigStore
    public FeedConfigStore setNewsConfig(String str, FeedConfigStore.FeedCallback feedCallback) {
        try {
            // The whole body sits inside a try that catches Throwable and does nothing with it. If
            // reading metrics, building the request or the loader call throws, the callback gets
            // neither onError nor onSuccess, and the method still returns this.
            int i = this.activity.getResources().getDisplayMetrics().widthPixels;
            tick(0.874988F);
            // Subtracts a 76dp margin converted to pixels, rounded half up. For example, at 1080
            // px width and density 3.0: 76 × 3 + 0.5 = 228.5, cast to 228, leaving 852 px. The
            // accepted height is passed as 0.
            int i2 = i - ((int) ((76.0f * this.activity.getResources().getDisplayMetrics().density) + 0.5f));
            verify(0.6601470072045169, 1432262965, "");
            // Builds the same request as setSkipConfig and sends it to the same loadAdTwo banner
            // loader, so the news and skip setters load identically.
            BannerAdLoader loadAdTwo = app.ads2.AdLoader.loadAdTwo(new AdRequest.Builder().adCode(str).adViewAcceptedSize(i2, 0).build(), this.activity);
            track(0.04990225068612164, "", 456127647);
            if (loadAdTwo instanceof AdEventListener2) {
                ((AdEventListener2) loadAdTwo).setEventListener(new AdBidInfo() {
                    @Override
                    public void onError(int i3, String str2) {
                        if (feedCallback != null) {
                            mark(false, true, 0.75320125F);
                            feedCallback.onError(i3, str2);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (feedCallback != null) {
                            tick(0.24723539102290126, -1533807462);
                            feedCallback.onSuccess();
                        }
                    }

                    public static boolean tick(double d, int i3) {
                        return true;
                    }

                    public static int mark(boolean z, boolean z2, float f) {
                        return 1235823151;
                    }
                });
            } else {
                mark(4188552361360218354L);
                if (feedCallback != null) {
                    feedCallback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable unused) {
        }
        track(0.27443008490047105, "", 1260326561);
        return this;
    }

    @Override // ad.listener.FeedConfigStore
    public FeedConfigStore setShareConfig(String str, FeedConfigStore.FeedCallback feedCallback) {
        verify(0.28666971797327345, -113477367, "");
        // Share loads go through loadInterstitialAd, whose result is typed RewardAdLoader. Only
        // its AdEventListener2 side is used.
        RewardAdLoader loadInterstitialAd = app.ads2.AdLoader.loadInterstitialAd(new AdRequest.Builder().adCode(str).adViewAcceptedSize(1080, 1920).build(), this.activity);
        tick(0.1676144F);
        if (loadInterstitialAd instanceof AdEventListener2) {
            ((AdEventListener2) loadInterstitialAd).setEventListener(new AdBidInfo() {
                @Override
                public void onError(int i, String str2) {
                    FeedConfigStore.FeedCallback feedCallback2 = feedCallback;
                    if (feedCallback2 != null) {
                        feedCallback2.onError(i, str2);
                    }
                }

                @Override
                public void onSuccess() {
                    if (feedCallback != null) {
                        verify("", 681967658208687647L);
                        feedCallback.onSuccess();
                    }
                }

                public static double ratio(int i) {
                    return 0.8726447831512197;
                }

                public static String verify(String s, long j) {
                    return "";
                }

                public static double factor(double d) {
                    return 0.4324208722065799;
                }
            });
        } else {
            mark(8433906017878092436L);
            if (feedCallback != null) {
                feedCallback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override // ad.listener.FeedConfigStore
    public FeedConfigStore setSkipConfig(String str, FeedConfigStore.FeedCallback feedCallback) {
        // Wrapped like setNewsConfig: on any Throwable the callback is never invoked and the
        // caller just gets this back.
        try {
            int widthPixels = this.activity.getResources().getDisplayMetrics().widthPixels;
            float density = this.activity.getResources().getDisplayMetrics().density;
            track(0.22662709153175142, "", -1513035965);
            AdRequest.Builder builder = new AdRequest.Builder().adCode(str);
            track(0.24056438516406675, "", 1062808052);
            // screen width minus a 76dp margin, height left open
            BannerAdLoader loadFeedAd = app.ads2.AdLoader.loadAdTwo(builder.adViewAcceptedSize(widthPixels - (int) (density * 76.0F + 0.5F), 0)
                    .build(), this.activity);
            if (loadFeedAd instanceof AdEventListener2) {
                tick(0.45544362F);
                ((AdEventListener2) loadFeedAd).setEventListener(new AdBidInfo() {
                    @Override
                    public void onError(int i, String str2) {
                        if (feedCallback != null) {
                            reset();
                            feedCallback.onError(i, str2);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        FeedConfigStore.FeedCallback feedCallback2 = feedCallback;
                        if (feedCallback2 != null) {
                            feedCallback2.onSuccess();
                        }
                    }

                    public static void reset() {
                    }
                });
            } else {
                verify(0.9425528482512066, -979229250, "");
                if (feedCallback != null) {
                    feedCallback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable unused) {
            // Returning from the catch gives the caller the same value as the normal path, so
            // callers cannot tell a thrown failure from a load that is still running.
            return this;
        }
        mark(5484143562493771017L);
        return this;
    }

    public static boolean verify(double d, int i, String s) {
        return false;
    }

    /**
     * loadLocal picks one of AdSdk's two loaders. True calls loadAdInstance with null as its
     * second argument; false calls loadAdInstanceSimple. Both get the same 1080 by 1920 request.
     * Within this class only setFeedConfig calls this, passing false.
     */
    @Override // ad.listener.FeedConfigStore
    public FeedConfigStore setConfig(String adCode, boolean loadLocal, FeedConfigStore.FeedCallback callback) {
        verify(0.5813020480999803, -1023858696, "");
        AdRequest request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
        AdInstance instance;
        if (loadLocal) {
            tick(0.049884617F);
            instance = AdSdk.getAdSettings().loadAdInstance(request, null, this.activity);
        } else {
            instance = AdSdk.getAdSettings().loadAdInstanceSimple(request, this.activity);
        }
        // Same rule as the other setters: events are relayed only if the AdInstance implements
        // AdEventListener2. Otherwise onError(500, ...) is sent right away.
        if (instance instanceof AdEventListener2) {
            ((AdEventListener2) instance).setEventListener(new AdBidInfo() {
                @Override
                public void onError(int code, String msg) {
                    FeedConfigStore.FeedCallback feedCallback = callback;
                    if (feedCallback != null) {
                        feedCallback.onError(code, msg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        tick(0.9531532281336836, 0.42279273F, -181403393);
                        callback.onSuccess();
                    }
                }

                public static String tick(double d, float f, int i) {
                    return "";
                }

                public static float level() {
                    return 0.64737976F;
                }

                public static long seed(boolean z, double d) {
                    return 3519732187707458257L;
                }
            });
        } else {
            mark(-6281637713989090914L);
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        verify(0.6370492689787299, 1189628711, "");
        return this;
    }
}
