/*
 * Event reporting in which every method is optional: the six-argument form drops extraParams and
 * forwards to the five-argument form, which does nothing unless overridden.
 */
package vch.qqf.common.loader;

public interface QfqReportEventLoader {

    default void reportEvent(String eventName, String adType, String sceneType, String platform, String adId) {
    }

    default void reportEvent(String eventName, String adType, String sceneType, String platform, String adId,
                             String extraParams) {
        reportEvent(eventName, adType, sceneType, platform, adId);
    }
}
