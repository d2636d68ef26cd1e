package ads;

/**
 * Result of a reward or full-screen video shown for a screen: success with the reward data, or
 * failure; a skip is told separately.
 */
public interface RewardCallback {
    void onResponse(boolean success, String message);

    default void onVideoSkip() {
    }
}
