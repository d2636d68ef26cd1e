package app.settings;

import android.app.Activity;
import android.content.Context;

import ad.ui.WebConfig;

/**
 * Interstitial ads, fetched through SdkManager.getInterstitialService(), which may return null.
 */
public interface InterstitialService extends SdkComponent {

    @Override
    String getName();

    String getSlotId();

    String getPlacementId();

    String resolveSlot(String adId);

    String getAdType();

    String getAppId();

    String getSecretKey();

    String getSdkKey();

    String getChannel();

    String getProviderName();

    String getStatus();

    /**
     * Raw Class, not typed to any Activity subclass.
     */
    Class getActivityClass();

    /**
     * Initialisation takes a Context; the calls below need an Activity.
     */
    void initInterstitial(Context context, WebConfig div);

    /**
     * Lifecycle calls each take the Activity that shows the ad.
     */
    void requestInterstitial(Activity activity);

    void preloadInterstitial(Activity loginActivity);

    void showInterstitial(Activity mainActivity);

    void attachInterstitial(Activity mainActivity);

    void pauseInterstitial(Activity mainActivity);

    void resumeInterstitial(Activity mainActivity);

    void hideInterstitial(Activity mainActivity);

    void closeInterstitial(Activity mainActivity);

    void destroyInterstitial(Activity mainActivity);

    /** API base for the check-in and reward requests (ends in "/"). */
    String getBaseUrl();

    /** API base for the newcomer reward request. */
    String getApiBase();

    /** API base for the red-packet, withdraw-list and pendant requests. */
    String getConfigService();

    /** Web module that inner web pages open in. */
    String getDefaultModule();

    void openWebPage(Activity activity, WebConfig config);
}
