/*
 * Runs a two-source ad auction for an Activity and shows whichever source wins. loadAdWithSkip
 * sends the request straight to one loader when only one ad code is configured. With both codes
 * set, loadBothAds fetches both bid results from the FeedConfigStore into the firstAd and secondAd
 * fields, and each arrival calls chooseWinner, which acts only once both are set. chooseWinner
 * compares success flags and eCPM, starts the reward or video loader for the chosen code, falls
 * back to AdSelector when both bids failed, and reports a JSON summary to SensorsTracker; every
 * outcome reaches the caller through the InteractionCallback.
 */
package adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import manager.AdManager2;

import app.codec.StringDecoder;

import ad.config2.AdShowState;
import ad.config2.AdInfo2;
import ad.config2.AdRequest;
import ad.config2.EcpmResult;
import ad.helper.AdUtils;
import ad.helper.SensorsTracker;
import app.ads2.AdLoader;
import ad.listener.AdSdk;
import ad.listener.FeedConfigStore;
import ad.listener.FeedConfigStore.FeedCallback;
import ad.listener.InteractionAdLoader;
import ad.listener.RewardAdLoader;
import ad.listener.RewardAdLoader.RewardCallback;
import ad.listener.VideoAdLoader;
import ad.listener.VideoAdLoader.VideoCallback;
import ads.select.AdSelector;

/**
 * Per-auction state lives in fields, so one instance handles one auction at a time: loadBothAds
 * clears the results and error log on each run, and overlapping runs would share them.
 */
public class WebNavigator
        implements InteractionAdLoader {

    private final Activity activity;
    private final String firstAdCode;
    private final String secondAdCode;
    /**
     * Helper obtained from AdManager2 for this Activity; its timer starts when an auction begins,
     * and it is released when both bids are in or after the 10-second delay.
     */
    private final AdManager2.AdHelper adHelper;
    /**
     * Bound to the main Looper, so the delayed release runs on the UI thread whichever thread
     * started the auction.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Collects bid and fallback error text across one auction; only loadBothAds clears it, and the
     * fallback path returns its whole contents as the error message.
     */
    private final StringBuilder errorLog = new StringBuilder();

    /**
     * Bid results for the type-4 request on firstAdCode and the type-5 request on secondAdCode.
     * Null means still pending, and a failed bid is stored as a non-null result built with success
     * false, so chooseWinner can still proceed.
     */
    private EcpmResult firstAd, secondAd;

    /**
     * Stores the two ad codes as given; either may be null or empty, which loadAdWithSkip checks
     * before any loading.
     */
    public WebNavigator(
            Activity activity,
            String firstAdCode,
            String secondAdCode
    ) {

        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        this.adHelper = AdManager2.getInstance()
                .createHelper(activity);
    }

    /**
     * Starts the helper timer and schedules releaseHelper 10,000 ms later as a deadline, whether
     * or not the bids have completed by then.
     */
    private void startLoadTimer() {

        adHelper.startTimer();
        mainHandler.postDelayed(
                this::releaseHelper,
                10_000
        );
    }

    /**
     * Reached from the 10-second deadline and from chooseWinner once both bids are in.
     */
    private void releaseHelper() {
        adHelper.release();
    }

    /**
     * Requests both bids and feeds each result into chooseWinner. Each source is first read from
     * the FeedConfigStore cache. On a miss, a config call is made, and the result is read again in
     * its success callback or recorded as a failure in its error callback. The second request
     * starts even when the first completes synchronously.
     */
    private void loadBothAds(
            InteractionCallback callback,
            boolean asRewardedFromSecond
    ) {

        // Clear previous results first: chooseWinner treats any non-null pair as complete, so
        // stale values from an earlier run would trigger a decision before the new bids arrive.
        firstAd = null;
        secondAd = null;
        errorLog.setLength(0);
        // The timer starts before either request, so the 10-second release also covers cache
        // misses that wait on callbacks.
        startLoadTimer();

        FeedConfigStore fs = AdSdk.getAdSettings()
                .getFeedConfigStore(activity);

        // Type 4 pairs with firstAdCode here and type 5 with secondAdCode below; the same numbers
        // appear as show and cache types in the loaders.
        EcpmResult p1 = fs.getFeedItem(
                4,
                firstAdCode
        );

        if (p1.isSuccess()) {
            firstAd = p1;
            // If the first bid is already cached, this call returns at once because secondAd is
            // still null; the decision happens when the second result is set.
            chooseWinner(callback, asRewardedFromSecond);
        } else {

            // On a cache miss, setShareConfig is asked to fetch config for firstAdCode, and the
            // item is read again only after onSuccess.
            fs.setShareConfig(
                    firstAdCode,
                    new FeedCallback() {

                        @Override
                        public void onSuccess() {

                            firstAd = fs.getFeedItem(
                                    4,
                                    firstAdCode
                            );

                            chooseWinner(
                                    callback,
                                    asRewardedFromSecond
                            );
                        }

                        @Override
                        public void onError(
                                int code,
                                String message
                        ) {

                            // Records the failing ad code, error code and message as one line, so
                            // the fallback error can list every failed source.
                            errorLog.append(
                                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(firstAdCode)
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(code)
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(message)
                                    .append("\n");

                            // A failed result rather than null, so chooseWinner still sees this
                            // side as finished.
                            firstAd = new EcpmResult(false, null);
                            chooseWinner(
                                    callback,
                                    asRewardedFromSecond
                            );
                        }
                    }
            );
        }

        // Same flow as the first source, but a miss goes through setAwardConfig.
        EcpmResult p2 = fs.getFeedItem(
                5,
                secondAdCode
        );

        if (p2.isSuccess()) {
            secondAd = p2;
            // With a cached first bid, this call completes the pair; when both are cached, the
            // auction is decided synchronously inside loadBothAds.
            chooseWinner(callback, asRewardedFromSecond);
        } else {
            fs.setAwardConfig(
                    secondAdCode,
                    new FeedCallback() {

                        @Override
                        public void onSuccess() {

                            secondAd = fs.getFeedItem(
                                    5,
                                    secondAdCode
                            );

                            chooseWinner(
                                    callback,
                                    asRewardedFromSecond
                            );
                        }

                        @Override
                        public void onError(
                                int code,
                                String message
                        ) {

                            errorLog.append(
                                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(secondAdCode)
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(code)
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(message)
                                    .append("\n");

                            // Marks the second side as finished and failed, letting chooseWinner
                            // fall back or pick the first source.
                            secondAd = new EcpmResult(false, null);
                            chooseWinner(
                                    callback,
                                    asRewardedFromSecond
                            );
                        }
                    }
            );
        }
    }

    /**
     * Shows a video through the video loader, requesting secondAdCode and reporting show type 5.
     * For that reason, loadAdWithSkip calls it when only secondAdCode is set, and chooseWinner
     * calls it when the second bid wins or the first failed. When fromBenchmark is true,
     * firstAdCode is recorded as the cache entry with type 4.
     */
    private void loadFirstAd(
            boolean fromBenchmark,
            InteractionCallback callback,
            boolean withBrowserRedirect
    ) {

        // Full-screen 1080x1920 request keyed by the channel id from AdUtils.
        final AdRequest secondRb = new AdRequest.Builder()
                .adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getChannelId())
                .build();

        VideoAdLoader VideoAdLoader = AdSdk.getAdSettings()
                .createVideoLoader(
                        secondRb,
                        activity
                );
        // A null loader ends the attempt with code -1; no fallback is tried from here.
        if (null == VideoAdLoader) {
            callback.onError(
                    -1,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            return;
        }

        // The last argument is the flag passed through from loadAdWithSkip, named
        // asRewardedFromSecond on the auction path.
        VideoAdLoader.showVideo(new VideoCallback() {

            @Override
            public void onVideoLoaded(
                    String firstAdCode
            ) {

                // The parameter shadows the firstAdCode field, so this is the code the SDK
                // actually showed, not the configured first code.
                AdShowState AdShowState =
                        new AdShowState();
                AdShowState.setRealShowAdCodeId(firstAdCode);
                AdShowState.setShowAdType(
                        5
                );

                // Only the chooseWinner branch where both bids succeeded passes true, so cache
                // details are set only when the other source also had a valid bid.
                if (fromBenchmark) {

                    AdShowState.setCacheAdCode(WebNavigator.this.firstAdCode);
                    AdShowState.setCacheAdType(4);
                }

                // The filled AdShowState goes out through onAdClose once the video reports loaded.
                callback.onAdClose(AdShowState);
            }

            @Override
            public void onError(
                    int code,
                    String message
            ) {
                callback.onError(code, message);
            }

            @Override
            public void onAdShow(
                    String firstAdCode
            ) {
                callback.onAdShow(firstAdCode);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }
        }, withBrowserRedirect);
    }

    /**
     * Mirrors loadFirstAd with the reward loader: it requests firstAdCode and reports show type 4.
     * It serves the case where only firstAdCode is set, and the auction cases where the first bid
     * wins or the second failed. With isCache true, secondAdCode is recorded as the cache entry
     * with type 5.
     */
    private void loadSecondAd(
            boolean isCache,
            InteractionCallback callback,
            boolean isRewardVideo
    ) {

        final AdRequest firstRb = new AdRequest.Builder()
                .adCode(this.firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getChannelId())
                .build();

        RewardAdLoader adLoader =
                AdSdk.getAdSettings()
                        .createRewardLoader(firstRb, activity);

        // Same early exit with code -1 as the video path.
        if (null == adLoader) {
            callback.onError(
                    -1,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            return;
        }

        adLoader.loadReward(
                new RewardCallback() {

                    // Reward, failure, download and install events are not forwarded; only error,
                    // show, click, skip and load reach the caller.
                    @Override
                    public void onRewardVerify() {}

                    @Override
                    public void onFailure(
                            int i,
                            String s
                    ) {}

                    @Override
                    public void onDownloadFinished() {}

                    @Override
                    public void onInstalled() {}

                    @Override
                    public void onError(
                            int code,
                            String message
                    ) {
                        callback.onError(code, message);
                    }

                    @Override
                    public void onAdShow(
                            String firstAdCode
                    ) {
                        callback.onAdShow(firstAdCode);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        callback.onClick();
                    }

                    @Override
                    public void onSkippedVideo() {
                        callback.onSkippedVideo();
                    }

                    @Override
                    public void onLoaded(
                            String firstAdCode
                    ) {

                        // The parameter shadows the field here too, so the shown code comes from
                        // the SDK callback.
                        AdShowState AdShowState =
                                new AdShowState();
                        AdShowState.setRealShowAdCodeId(firstAdCode);
                        AdShowState.setShowAdType(
                                4
                        );

                        // Set to true only from the both-succeeded branch of chooseWinner.
                        if (isCache) {
                            AdShowState.setCacheAdCode(WebNavigator.this.secondAdCode);
                            AdShowState.setCacheAdType(
                                    5
                            );
                        }

                        callback.onAdClose(AdShowState);
                    }
                },
                isRewardVideo
        );
    }

    /**
     * Used when both bids failed. It asks AdSelector for a replacement type-4 ad, builds a reward
     * loader for it with firstAdCode's request, and attaches a listener. Each failure here reports
     * -1 with the whole errorLog, which already holds the bid errors.
     */
    private void loadFallbackAd(
            InteractionCallback callback
    ) {

        final AdRequest firstRb = new AdRequest.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getChannelId())
                .build();

        // A null result means no alternative is available, which ends the auction with the
        // collected errors.
        AdInfo2 nextAdBean =
                AdSelector.getSwitchAd(
                        4
                );

        if (null == nextAdBean) {

            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(
                    -1,
                    errorLog.toString()
            );
            return;
        }

        // Tags the selected ad with a source label before its loader is built.
        nextAdBean.setSource(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // The third argument is passed as null; a null loader is reported the same way as a
        // missing alternative.
        RewardAdLoader adLoader =
                AdLoader.buildVideoAd(
                        nextAdBean,
                        firstRb,
                        null,
                        activity
                );

        if (adLoader == null) {

            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(
                    -1,
                    errorLog.toString()
            );
            return;
        }

        adLoader.setListener(
                new RewardCallback() {

                    @Override
                    public void onRewardVerify() {}

                    @Override
                    public void onFailure(
                            int i,
                            String s
                    ) {}

                    @Override
                    public void onDownloadFinished() {}

                    @Override
                    public void onInstalled() {}

                    @Override
                    public void onError(
                            int code,
                            String message
                    ) {

                        // Appends the fallback error after the bid errors, so the message shows
                        // every failure in order.
                        errorLog.append(
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(code)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(message);
                        callback.onError(
                                -1,
                                errorLog.toString()
                        );
                    }

                    @Override
                    public void onAdShow(
                            String firstAdCode
                    ) {
                        callback.onAdShow(firstAdCode);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        callback.onClick();
                    }

                    @Override
                    public void onSkippedVideo() {
                        callback.onSkippedVideo();
                    }

                    @Override
                    public void onLoaded(
                            String firstAdCode
                    ) {

                        // Show type 4 matches the firstAdCode request the fallback is built from.
                        AdShowState AdShowState =
                                new AdShowState();
                        AdShowState.setRealShowAdCodeId(firstAdCode);
                        AdShowState.setShowAdType(
                                4
                        );

                        // No cache info
                        callback.onAdClose(
                                AdShowState
                        );
                    }
                }
        );
    }

    // Main entry points and outcome handler, referencing other methods

    @Override
    public void loadAd(
            InteractionCallback callback
    ) {
        // Default entry: the same as loadAdWithSkip with the flag false.
        loadAdWithSkip(
                callback,
                false
        );
    }

    /**
     * Chooses a path by which codes are configured. For example, with firstAdCode null and
     * secondAdCode set, noCodeP1 is true and loadFirstAd runs, because that method requests
     * secondAdCode; with both set, the auction in loadBothAds decides.
     */
    @Override
    public void loadAdWithSkip(
            InteractionCallback callback,
            boolean skipReward
    ) {

		// TextUtils.isEmpty treats null and zero length alike.
		boolean noCodeP1 = TextUtils.isEmpty(firstAdCode);
		boolean noCodeP2 = TextUtils.isEmpty(secondAdCode);
		
        // No auction or fallback is attempted when neither code exists.
        if (noCodeP1 && noCodeP2) {
			
            callback.onError(
                    -1,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            return;
        }

        if (noCodeP1) {
            loadFirstAd(
                    false,
                    callback,
                    skipReward
            );
            return;
        }

        // Only firstAdCode is present: loadSecondAd requests it through the reward loader.
        if (noCodeP2) {
            loadSecondAd(
                    false,
                    callback,
                    skipReward
            );
            return;
        }

        // With both codes, the skip flag is passed on as asRewardedFromSecond to whichever loader
        // wins.
        loadBothAds(
                callback,
                skipReward
        );
    }

	/**
	 * Decides the auction once both bid slots are filled. When both failed, it calls
	 * loadFallbackAd. When one failed, it picks the loader that requests the other code. When both
	 * succeeded, it compares eCPM. It also builds a JSON summary of the two success flags and eCPM
	 * values, with 0 for a failed side, and sends it to SensorsTracker after the load has started.
	 */
	private void chooseWinner(
            InteractionCallback callback,
            boolean asRewardedFromSecond
    ) {

        // Waits until both bidding results are known
        if (firstAd == null || secondAd == null) {
            return;
        }

        // Both bids are in, so the helper is released now instead of waiting for the 10-second
        // deadline.
        releaseHelper();

        JSONObject j1 = new JSONObject();
		
		boolean f1 = firstAd.isSuccess();
		boolean s1 = secondAd.isSuccess();

        // Both failure flags are written as literal false and both eCPMs as 0.
        if (!f1 && !s1) {

            try {

                j1.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        false
                );
				
                j1.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        false
                );

                j1.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0
                );
                
                j1.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0
                );

            } catch (
                    JSONException e
                    ) {
                e.printStackTrace();
            }
			
            // Both sides failed, so the fallback reports its errors with the contents of errorLog.
            loadFallbackAd(callback);

        } else if (!f1) {

            try {
                j1.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        false
                );
                
                j1.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        s1
                );
                
                j1.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0
                );
                
                j1.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        secondAd.getEcpm()
                );
            } catch (
                    JSONException e
                    ) {
                e.printStackTrace();
            }
			
            // First bid failed: loadFirstAd requests secondAdCode, whose bid succeeded, with no
            // cache details because the other side had nothing.
            loadFirstAd(
                    false,
                    callback,
                    asRewardedFromSecond
            );

        } else if (!s1) {

            try {
                
                j1.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        f1
                );
                
                j1.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        false
                );
                
                j1.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        firstAd.getEcpm()
                );

                j1.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        0
                );
                
            } catch (
                    JSONException e
                    ) {
                e.printStackTrace();
            }
			
            // Second bid failed: loadSecondAd requests firstAdCode, with no cache details.
            loadSecondAd(
                    false,
                    callback,
                    asRewardedFromSecond
            );

        } else {

            // Both succeeded; these values go into the summary and into the comparison.
            double ePC = firstAd.getEcpm();
            double ePR = secondAd.getEcpm();

            try {

                j1.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        true
                );
                
                j1.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        true
                );
                
                j1.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ePC
                );
                
                j1.put(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ePR
                );

            } catch (
                    JSONException e
                    ) {
                e.printStackTrace();
            }

            // Example: ePC 12.5 against ePR 8.0 gives 1, so loadSecondAd shows firstAdCode; 3.0
            // against 8.0 gives -1, so loadFirstAd shows secondAdCode; equal values give 0.
            int c = Double.compare(ePC, ePR);

            // Higher first eCPM wins, and isCache true records secondAdCode as the cached
            // runner-up.
            if (c == 1) {
                loadSecondAd(
                        true,
                        callback,
                        asRewardedFromSecond
                );
            } else if (c == -1) {
                // Higher second eCPM: the video loader shows secondAdCode and records firstAdCode
                // as cache.
                loadFirstAd(
                        true,
                        callback,
                        asRewardedFromSecond
                );
            }
            else {
                
                // Equal eCPM: pick one at random
                if (new Random().nextBoolean()) {
                    loadSecondAd(
                            true,
                            callback,
                            asRewardedFromSecond
                    );
                } else {
                    loadFirstAd(
                            true,
                            callback,
                            asRewardedFromSecond
                    );
                }
            }
        }

        // Tracking runs after the load call has been made in every branch, so it reports the bids,
        // not the result of the show.
        SensorsTracker.track(
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                j1
        );
    }
}
