/*
 * Gives each ad failure a fixed numeric code and an English message. The ten-thousands digit
 * groups the ad kind: 1 splash, 2 feed, 3 banner, 4 interaction, 5 reward video. The last digits
 * count up within each group, for example 50003 is the third reward-video error.
 */
package ad.error;

/**
 * Errors the ad adapters hand to their callers, with a code and a message each.
 */
public enum RewardAdErrorCode {
    SPLASH_LOAD_ERROR(10001, "splash ad load error"),
    SPLASH_RENDER_ERROR(10002, "splash ad render error"),
    SPLASH_CONTAINER_INVISIBLE(10003, "splash ad container invisible"),
    SPLASH_UNKNOWN_ERROR(10004, "splash ad unknown error"),
    FEED_LOAD_ERROR(20001, "feed ad load error"),
    FEED_EMPTY_AD(20002, "feed ad empty"),
    FEED_RENDER_FAILED(20003, "feed ad render failed"),
    FEED_TYPE_ERROR(20004, "feed ad type error"),
    FEED_UNKNOWN_ERROR(20005, "feed ad unknown error"),
    BANNER_LOAD_ERROR(30001, "banner ad load error"),
    BANNER_EMPTY_AD(30002, "banner ad empty"),
    BANNER_RENDER_FAILED(30003, "banner ad render failed"),
    INTERACTION_LOAD_ERROR(40001, "interaction ad load error"),
    INTERACTION_NOT_READY(40002, "interaction ad not ready"),
    INTERACTION_UNKNOWN_ERROR(40003, "interaction ad unknown error"),
    REWARD_VIDEO_LOAD_ERROR(50001, "reward video load error"),
    REWARD_VIDEO_NOT_READY(50002, "reward video not ready"),
    REWARD_VIDEO_SHOW_ERROR(50003, "reward video show error"),
    REWARD_VIDEO_UNKNOWN_ERROR(50004, "reward video unknown error");

    /**
     * The codes differ across all constants, so a code names one error. Nothing here maps a code
     * back to its constant.
     */
    private final int errorCode;
    private final String message;

    RewardAdErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * A plain English literal per constant, returned as is and not localised.
     */
    public String getMessage() {
        return message;
    }
}
