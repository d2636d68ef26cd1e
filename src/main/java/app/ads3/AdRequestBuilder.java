package app.ads3;

import android.view.View;
import android.view.ViewGroup;

/**
 * What a screen asks of one ad show: the ad code, where a feed goes, whether the loaded ad is
 * cached, full screen or reward (type 5 or 4), orientation and how often a failed load is retried.
 */
public class AdRequestBuilder {
    private String adCode;
    private ViewGroup container;
    private int type = 4;
    private boolean autoCache = true;
    private boolean autoBackup;
    private boolean muted = true;
    private boolean bidding;
    private boolean vertical = true;
    private int orientation;
    private boolean removeOnClick;
    private boolean showLoading = true;
    private int maxRetry;
    private int retryCount;
    private String sessionId;
    private String sessionData;

    public AdRequestBuilder setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public AdRequestBuilder setCode(String adCode) {
        return setAdCode(adCode);
    }

    public AdRequestBuilder setCodeId(String adCode) {
        return setAdCode(adCode);
    }

    public String getAdCode() {
        return adCode;
    }

    public AdRequestBuilder setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    /** The view the feed is shown in; a ViewGroup is used as the container. */
    public AdRequestBuilder setView(View view) {
        this.container = view instanceof ViewGroup ? (ViewGroup) view : null;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdRequestBuilder setType(int type) {
        this.type = type;
        return this;
    }

    /** Full screen video is ad type 5, reward video type 4. */
    public AdRequestBuilder setFullScreen(boolean fullScreen) {
        this.type = fullScreen ? 5 : 4;
        return this;
    }

    public int getType() {
        return type;
    }

    public AdRequestBuilder setAutoCache(boolean autoCache) {
        this.autoCache = autoCache;
        return this;
    }

    public AdRequestBuilder setFlag(boolean autoCache) {
        return setAutoCache(autoCache);
    }

    /** Whether the loaded ad may be kept in the cache (and a new one preloaded after a show). */
    public boolean getExtras() {
        return autoCache;
    }

    public AdRequestBuilder setAutoBackup(boolean autoBackup) {
        this.autoBackup = autoBackup;
        return this;
    }

    public boolean isAutoBackup() {
        return autoBackup;
    }

    public AdRequestBuilder setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    public boolean isMuted() {
        return muted;
    }

    public AdRequestBuilder setBidding(boolean bidding) {
        this.bidding = bidding;
        return this;
    }

    public boolean isBidding() {
        return bidding;
    }

    public AdRequestBuilder setVertical(boolean vertical) {
        this.vertical = vertical;
        this.orientation = vertical ? 0 : 1;
        return this;
    }

    public boolean isVertical() {
        return vertical;
    }

    public int getOrientation() {
        return orientation;
    }

    public AdRequestBuilder setRemoveOnClick(boolean removeOnClick) {
        this.removeOnClick = removeOnClick;
        return this;
    }

    public boolean isRemoveOnClick() {
        return removeOnClick;
    }

    public AdRequestBuilder setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public AdRequestBuilder setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
        return this;
    }

    /** True while retries are left; every retry counts one, however it is started. */
    public boolean isRetry() {
        return retryCount < maxRetry;
    }

    public void incrementRetry() {
        retryCount++;
    }

    /** Drops the data of the failed attempt before the next one; counts as a retry. */
    public void setSessionData(String sessionId, String sessionData) {
        this.sessionId = sessionId;
        this.sessionData = sessionData;
        retryCount++;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionData() {
        return sessionData;
    }
}
