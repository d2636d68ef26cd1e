/*
 * Holds mutable settings for an ad request, set by chained setters that return this and read back
 * by plain getters. Several setters write more than one field or flip a flag as a side effect:
 * setMessageAndFooter sets fullsize, the title and label setters choose adType 2 or 1, and both
 * landing setters clear enabled. Values are stored as given, except that setDeepLinkAndDuration
 * replaces a non-positive duration. resolveOrientation combines layoutType with pending, and
 * isLoaded requires both message and slotId to be non-empty.
 */
package ad.config;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

// Builder-style configuration container for displaying ads
public class AdRequestBuilder {
    private Activity activity;
    private ViewGroup container;
    private String slotId;
    private String message;
    /**
     * -1 marks "no explicit layout"; resolveOrientation checks for it.
     */
    private int layoutType = -1;
    private boolean fullsize;
    private int adType;
    private int height;
    /**
     * Written by setInteractive and read by isInteractive.
     */
    private boolean showClose = true;
    /**
     * Written by setLocked and read by isLocked.
     */
    private boolean showSkip = false;
    private boolean rendered = false;
    private int maxRetry = 2;
    private boolean visible = true;
    private boolean shown = true;
    private String imageUrl;
    private String label;
    private String subtitle;
    private int orientation;
    private String title;
    private String landingUrl;
    /**
     * Stays -1 until setDeepLinkAndDuration runs, which never stores a value of zero or less.
     */
    private int duration = -1;
    private String description;
    private int width;
    private boolean clickable;
    private boolean enabled = true;
    private String footer;
    private int delay;
    private boolean cacheEnabled;
    private boolean debug;
    private boolean muted;
    private String deepLink;
    private boolean pending;
    private boolean skipped;

    public AdRequestBuilder(Activity activity) {
        this.activity = activity;
    }

    public AdRequestBuilder(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    public AdRequestBuilder(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public AdRequestBuilder setDeepLinkAndDuration(String deepLinkValue, int durationValue) {
        deepLink = deepLinkValue;
        // For example, 0 or -5 becomes 1022, while 3000 is kept.
        if (durationValue <= 0) {
            durationValue = 1022;
        }
        duration = durationValue;
        return this;
    }

    public AdRequestBuilder markPending(boolean value) {
        // true sets pending and false sets skipped; neither branch clears the other flag, so
        // calling with true and then false leaves both set.
        if (value) {
            pending = true;
        } else {
            skipped = true;
        }
        return this;
    }
    // 设置广告消息
    public AdRequestBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    // 设置广告消息和广告底部信息
    public AdRequestBuilder setMessageAndFooter(String message, String footer) {
        // fullsize is read back only through isClickthrough.
        this.fullsize = true;
        this.message = message;
        this.footer = footer;
        return this;
    }

    // 设置广告标题和广告描述
    public AdRequestBuilder setTitleAndDescription(String title, String description) {
        // adType is overwritten by whichever of this and setLabelWidthAndImage runs last, but
        // fields from the earlier call are kept.
        this.adType = 2;
        this.title = title;
        this.description = description;
        return this;
    }

    public AdRequestBuilder setLabelWidthAndImage(String label, int width, String imageUrl) {
        this.adType = 1;
        this.label = label;
        // The same width is returned by both getNumber and getWidth.
        this.width = width;
        this.imageUrl = imageUrl;
        return this;
    }

    @Deprecated
    public AdRequestBuilder setLandingAndSubtitle(String flag, String countDownDuration) {
        // Same as setLandingAndFinish except that rendered is left unchanged.
        this.enabled = false;
        this.landingUrl = flag;
        this.subtitle = countDownDuration;
        return this;
    }

    public AdRequestBuilder setLandingAndFinish(@Nullable String baseUrl, @Nullable String extraData) {
        this.enabled = false;
        // No method in this class sets rendered back to false.
        this.rendered = true;
        this.landingUrl = baseUrl;
        this.subtitle = extraData;
        return this;
    }

    public AdRequestBuilder clearLandingUrl() {
        // Still clears enabled and sets rendered, just like the two-argument call.
        return setLandingAndFinish(null, null);
    }

    public AdRequestBuilder setLayout(int layoutValue) {
        this.layoutType = layoutValue;
        return this;
    }

    // Without an explicit layout: 5 when pending, otherwise 4
    public int resolveOrientation() {
        // Does not read the orientation field that setOrientationAndHeight sets.
        int result;
        // With no layout set, pending gives 5 and otherwise 4; setLayout(3) gives 3 whatever
        // pending is, and setLayout(-1) brings back the default.
        if (layoutType == -1) {
            result = pending ? 5 : 4;
        } else {
            result = layoutType;
        }
        return result;
    }

    /** Two ad codes are set (message and slot id), so the request is for the mix of both. */
    public boolean isLoaded() {
        // With the single-argument constructor message stays null, so this is false until both
        // values are set.
        return message != null && !message.isEmpty() && slotId != null && !slotId.isEmpty();
    }

    /** The reward number of an info dialog (set with the label and image). */
    public int getNumber() {
        return width;
    }

    public boolean isPending() {
        return pending;
    }

    public boolean isRendered() {
        return rendered;
    }

    public AdRequestBuilder setShown(boolean shown) {
        this.shown = shown;
        return this;
    }

    public boolean isShown() {
        return shown;
    }

    public AdRequestBuilder setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public AdRequestBuilder setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    public boolean isMuted() {
        return muted;
    }

    public AdRequestBuilder setInteractive(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public AdRequestBuilder setLocked(boolean showSkip) {
        this.showSkip = showSkip;
        return this;
    }

    public AdRequestBuilder setEnabled(boolean value) {
        // Can re-enable a request after either landing setter has cleared the flag.
        this.enabled = value;
        return this;
    }

    public AdRequestBuilder setSlotId(String slotId) {
        this.slotId = slotId;
        return this;
    }

    public AdRequestBuilder setOrientationAndHeight(int orientation, int height) {
        this.orientation = orientation;
        this.height = height;
        return this;
    }

    public AdRequestBuilder setClickableFlag(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public int getAdType() {
        return adType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLabel() {
        return label;
    }

    public int getWidth() {
        return width;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public boolean isActivityUnavailable() {
        // The null check comes first, so isDestroyed is never called on a null activity.
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isLocked() {
        return this.showSkip;
    }

    public boolean isInteractive() {
        return this.showClose;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getMessage() {
        return message;
    }

    public boolean isClickthrough() {
        return fullsize;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getHeight() {
        return height;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFooter() {
        return footer;
    }

    public boolean isCacheEnabled() {
        return this.cacheEnabled;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public int getDuration() {
        return duration;
    }

    public int getDelay() {
        return delay;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public AdRequestBuilder setDelay(int delayInMillis) {
        // Any int is stored without a range check; the default is 0.
        this.delay = delayInMillis;
        return this;
    }

    public AdRequestBuilder setCacheEnabled(boolean enabled) {
        this.cacheEnabled = enabled;
        return this;
    }

    public AdRequestBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    public AdRequestBuilder setMaxRetry(int maxRetry) {
        // Replaces the default of 2; no bound is enforced.
        this.maxRetry = maxRetry;
        return this;
    }
}
