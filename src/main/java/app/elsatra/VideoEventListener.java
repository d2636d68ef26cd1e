/*
 * Listens to video playback callbacks from the content page SDK for one content id, given at
 * construction. Only play start and play error trigger reporting. Each of those sends a statistics
 * event tagged with the content id and the item's material type. It then passes the material type
 * to the ad-event reporter, which forwards only items of material type 2.
 */
package app.elsatra;

import com.kwad.sdk.api.KsContentPage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public  class VideoEventListener implements KsContentPage.VideoListener {

    /**
     * Kept as text because both reporting paths send it as a string parameter; for example, an id
     * of 42 is sent as "42".
     */
    private String contentId;

    /** 构造函数 */
    public VideoEventListener(long id) {
        contentId = String.valueOf(id);
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
        String event = "position: " + contentItem.position + "视频PlayStart";
        // Statistics go out first for every material type; the ad report that follows may be
        // dropped by its material-type check.
        sendStatistics("ksAdShow", contentItem.materialType);
        reportAdEvent(contentItem.materialType, "onAdShow");
    }
    /**
     * 视频播放暂停
     * */
    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
        String event = "position: " + contentItem.position + "视频PlayPaused";
    }
    /**
     * 视频继续播放
     * */
    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
        String event = "position: " + contentItem.position + "视频PlayResume";
    }
    /**
     * 视频播放完毕
     * */
    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
        String event = "position: " + contentItem.position + "视频PlayCompleted";
    }
    /**
     * 视频播放出错
     * */
    @Override
    public void onVideoPlayError(KsContentPage.ContentItem contentItem, int what, int extra) {
        String event = "position: " + contentItem.position + "视频PlayError";
        // Mirrors play start, but under "ksAdFail" and "onError"; the what and extra error codes
        // are not passed on.
        sendStatistics("ksAdFail", contentItem.materialType);
        reportAdEvent(contentItem.materialType, "onError");
    }


    private void reportAdEvent(int materialType, String event) {
        // Only materialType 2 is reported, under QFQFendeLin. Statistics are still sent for every
        // material type.
        if(2==materialType) {
            QfqReportEvent.reportEvent(null, contentId, "QFQFendeLin", event, "ks", null);
        }
    }
    private void sendStatistics(String eventType, int materialType) {
        String key = "ks_content_id";
        // Each call creates a new statistics event carrying two parameters: the content id under
        // ks_content_id and the numeric material type under ad_type.
        QfqStatistics.create(eventType).params(key, contentId).params("ad_type", materialType).send();
    }
}
