/*
 * Contract for a store of feed-ad switches, each set from a JSON string. Every set method takes a
 * FeedCallback that reports success or an error code, and it returns the store so that calls can
 * be chained. Each is method tests a JSON string for one feature, and getFeedItem returns an
 * EcpmResult selected by an integer banner flag and a strategy id.
 */
package ad.listener;

import ad.config2.EcpmResult;

public interface FeedConfigStore {

    public interface FeedCallback {
        void onSuccess();
        void onError(int errorCode, String message);
    }


    FeedConfigStore setNewsConfig(String feed_config_json, FeedCallback callback);

    boolean isNewsEnabled(String feed_config_json);

    FeedConfigStore setShareConfig(String feed_config_json, FeedCallback callback);

    boolean isResultEnabled(String feed_config_json);

    FeedConfigStore setSkipConfig(String feed_config_json, FeedCallback callback);

    FeedConfigStore setConfig(String feed_config_json, boolean is_video, FeedCallback callback);

    FeedConfigStore setAwardConfig(String feed_config_json, FeedCallback callback);

    FeedConfigStore setCheckinConfig(String feed_config_json, FeedCallback callback);

    EcpmResult getFeedItem(int is_banner, String unique_strategy_id);

    boolean isFeedEnabled(String feed_config_json);

    boolean isSupported(String feed_config_json);

    boolean isCheckinEnabled(String feed_config_json);

    FeedConfigStore setFeedConfig(String feed_config_json, FeedCallback callback);

    boolean isAwardEnabled(String feed_config_json);

    boolean isNewFeedEnabled(String feed_config_json);

    FeedConfigStore setResultConfig(String feed_config_json, FeedCallback callback);
}
