/*
 * Answers the InterstitialService contract with server bases and a web-page opener, and fills
 * every ad slot, key and id getter with an empty string or null. Opening a page needs an activity,
 * a config and a URL. With a target class, the URL and the config's string form go to that
 * activity as intent extras; otherwise WebNavigator opens them. No state is kept between calls.
 */
package app.sdk2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import ad.ui.WebConfig;
import app.settings.InterstitialService;
import app.settings.InterstitialServiceHelper;
import app.usercenter.ApiUrls;
import app.util3.WebNavigator;

/**
 * Gives the server addresses the request and page code builds on (all from ApiUrls) and opens web
 * pages: in the config's own activity when it names one, otherwise through WebNavigator. It shows
 * no interstitial ads of its own; the interstitial calls do nothing.
 */
public class WebPageService implements InterstitialService {
    /**
     * Returned as is by getDefaultModule.
     */
    private static final String DEFAULT_MODULE = "qfq_web_netflow";

    @Override
    public String getBaseUrl() {
        // The base URL and the API base both point at the same V2 address.
        return ApiUrls.getV2Url();
    }

    @Override
    public String getApiBase() {
        return ApiUrls.getV2Url();
    }

    @Override
    public String getConfigService() {
        return ApiUrls.getData2Url();
    }

    /** Base for the page hosts (e.g. "game/random/list"). */
    @Override
    public String getChannel() {
        return ApiUrls.getDmDomain();
    }

    @Override
    public String getProviderName() {
        return ApiUrls.getData4Url();
    }

    @Override
    public String getDefaultModule() {
        return DEFAULT_MODULE;
    }

    @Override
    public void initInterstitial(Context context, WebConfig config) {
        // Only an Activity can start the page; any other context is ignored.
        if (context instanceof Activity) {
            openWebPage((Activity) context, config);
        }
    }

    @Override
    public void openWebPage(Activity activity, WebConfig config) {
        // A missing activity, config or URL makes the call a no-op.
        if (activity == null || config == null || config.getUrl() == null) {
            return;
        }
        if (config.getTargetClass() != null) {
            Intent intent = new Intent(activity, config.getTargetClass());
            // The target activity gets the URL and the config's toString form under these two
            // keys.
            intent.putExtra("ext_webView_from_url", config.getUrl());
            intent.putExtra("ext_webView_pageconfig", config.toString());
            activity.startActivity(intent);
        } else {
            // Without a target class, the same URL and config string go to WebNavigator.
            WebNavigator.openUrl(activity, 0, config.getUrl(), config.toString());
        }
    }

    @Override
    public String getSlotId() {
        return "";
    }

    @Override
    public String getPlacementId() {
        return "";
    }

    @Override
    public String resolveSlot(String adId) {
        // Ad ids pass through unchanged.
        return adId;
    }

    @Override
    public String getAdType() {
        return "";
    }

    @Override
    public String getAppId() {
        return "";
    }

    @Override
    public String getSecretKey() {
        return "";
    }

    @Override
    public String getSdkKey() {
        return "";
    }

    @Override
    public String getStatus() {
        return "";
    }

    @Override
    public Class getActivityClass() {
        // Null: there is no activity class of its own.
        return null;
    }

    @Override
    public void requestInterstitial(Activity activity) {
    }

    @Override
    public void preloadInterstitial(Activity loginActivity) {
    }

    @Override
    public void showInterstitial(Activity mainActivity) {
    }

    @Override
    public void attachInterstitial(Activity mainActivity) {
    }

    @Override
    public void pauseInterstitial(Activity mainActivity) {
    }

    @Override
    public void resumeInterstitial(Activity mainActivity) {
    }

    @Override
    public void hideInterstitial(Activity mainActivity) {
    }

    @Override
    public void closeInterstitial(Activity mainActivity) {
    }

    @Override
    public void destroyInterstitial(Activity mainActivity) {
    }

    @Override
    public String getName() {
        // The name comes from InterstitialServiceHelper, derived from this instance.
        return InterstitialServiceHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
