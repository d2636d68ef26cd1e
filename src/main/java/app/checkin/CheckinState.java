package app.checkin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The check-in setting of "Home/GetCheckinSetting" as the check-in pages and CheckInManager read
 * it: whether check-in is on and can be done now, the 7-day rewards and streak, the countdowns
 * and the ad options of the reward videos.
 */
public class CheckinState {
    /** Check-in exists for this user; on unless the server says otherwise. */
    public boolean supported = true;
    @SerializedName("checkinIsOpen")
    public boolean available;
    /** Seconds until the next check-in is possible (0: possible now). */
    public int countdown;
    /** Seconds before the check-in pop-up opens by itself. */
    @SerializedName("checkinCountdown")
    public long countdownSeconds;
    /** Seconds of the page's own countdown before its reward can be taken. */
    @SerializedName("npCountdown")
    public long countdownMillis;
    public int remainSeconds;
    @SerializedName("checkinRemain")
    public int remainCount;
    /** Today's 1-based day in the 7-day row. */
    @SerializedName("checkinDay")
    public int currentDay;
    public int dayCount;
    @SerializedName("checkinCoinList")
    public List<Integer> dayRewards;
    @SerializedName("checkinFromGeneral")
    public int coinReward;
    public int amount;
    @SerializedName("isDisplayRPBtn")
    public boolean hasRedPacket;
    @SerializedName("isDoubleCheckin")
    public boolean isDouble;
    @SerializedName("isAutoEjectWindow")
    public boolean canPopup;
    @SerializedName("isautocheckin")
    public boolean autoCount;
    public boolean autoClaim;
    public boolean hasCountdown;
    public boolean showReward;
    public boolean rewardEnabled;
    public boolean pendingClose;
    @SerializedName("isNpCloseBtn")
    public boolean closeEnabled;
    /** 1 while the newcomer reward is still to be taken. */
    public int firstStatus;
    @SerializedName("isTodayCheckin")
    public boolean checkedToday;
    /** 2 full-screen video, 3 or -1 no video, 4 interstitial, else reward video. */
    @SerializedName("checkVideoType")
    public int videoType;
    public boolean multipleFeed;
    public int checkinTimes;
    public int continuousDays;

    /** The newcomer task is running. */
    public boolean isCheckInOpen() {
        return firstStatus == 1;
    }

    /** A check-in is still possible today, so its feed is shown. */
    public boolean isNewcomerFeed() {
        return remainCount > 0;
    }

    public boolean canCheckIn() {
        return available && remainCount > 0;
    }

    public boolean isRewardReady() {
        return coinReward > 0;
    }

    public boolean isRewardedToday() {
        return checkedToday;
    }

    public boolean isRewardClaimed() {
        return checkedToday;
    }

    public boolean canCheckin() {
        return canCheckIn();
    }

    public boolean isFullscreen() {
        return videoType == 2;
    }

    public boolean isFullscreenMode() {
        return videoType == 2;
    }

    public boolean isVideoEnabled() {
        return videoType != 3 && videoType != -1;
    }

    public boolean isInteraction() {
        return videoType == 4;
    }

    public boolean isMultipleFeed() {
        return multipleFeed;
    }

    public int getCountdownSeconds() {
        return (int) countdownMillis;
    }
}
