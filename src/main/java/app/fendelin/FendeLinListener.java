/*
 * Receives ad lifecycle callbacks from the content SDK's IDPAdListener and turns some of them into
 * analytics. Every override calls the superclass first and then builds a debug string from the
 * callback map. Request failure, show and click also send a QfqStatistics event and a
 * QfqReportEvent report through reportAdEvent. Play start and play complete send only a statistics
 * event, and the remaining callbacks only build the debug string. The map must be non-null,
 * because each override calls toString on it.
 */
package app.fendelin;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

public class FendeLinListener extends IDPAdListener {
    // Logging is disabled; the message is only evaluated.
    public void logDebug(String msg) {
        String.valueOf(msg);
    }

    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        super.onDPAdRequest(map);
        logDebug("onDPAdRequest map =  " + map.toString());
    }

    @Override
    public void onDPAdRequestSuccess(Map<String, Object> map) {
        super.onDPAdRequestSuccess(map);
        logDebug("onDPAdRequestSuccess map = " + map.toString());
    }

    @Override
    public void onDPAdRequestFail(int error, String msg, Map<String, Object> map) {
        super.onDPAdRequestFail(error, msg, map);
        logDebug(String.format("onDPAdRequestFail 【error:%d, msg: %s, map = %s】", error, msg, map.toString()));
        // getAdId turns a missing or null ad_id into an empty string, so the statistics event and
        // the report both get a non-null id.
        String adId = getAdId(map);
        QfqStatistics.create("dpAdFail").params("ad_id", adId)
                .params("msg", msg).params("code", String.valueOf(error)).send();
        // The SDK error code goes only to the statistics event; the report carries the event name
        // onError and the message text.
        reportAdEvent(adId, "onError", msg);
    }

    @Override
    public void onDPAdShow(Map<String, Object> map) {
        super.onDPAdShow(map);
        logDebug("onDPAdShow map = " + map.toString());
        final String adId = getAdId(map);
        QfqStatistics.create("dpAdShow").params("ad_id", adId)
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .send();
        // A show has no message, so null is passed as the report's message.
        reportAdEvent(adId, "onAdShow", null);
    }

    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        super.onDPAdClicked(map);
        logDebug("onDPAdClicked map = " + map.toString());
        final String adId = getAdId(map);
        QfqStatistics.create("dpAdClicked").params("ad_id", adId)
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .send();
        reportAdEvent(adId, "onAdClicked", null);
    }

    @Override
    public void onDPAdPlayStart(Map<String, Object> map) {
        super.onDPAdPlayStart(map);
        logDebug("onDPAdPlayStart map = " + map.toString());
        // Unlike the show and click handlers, this one passes ad_id straight from the map without
        // getAdId, so a missing key is sent as null rather than an empty string. Playback events
        // produce no report.
        QfqStatistics.create("dpAdPlayStart").params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .params("ad_unique_id", map.get("ad_unique_id"))
                .params("total_duration", map.get("total_duration"))
                .send();
    }

    @Override
    public void onDPAdPlayComplete(Map<String, Object> map) {
        super.onDPAdPlayComplete(map);
        logDebug("onDPAdPlayComplete map = " + map.toString());
        QfqStatistics.create("dpAdPlayComplete").params("ad_id", map.get("ad_id"))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"))
                .params("ad_unique_id", map.get("ad_unique_id"))
                .params("total_duration", map.get("total_duration"))
                .send();
    }

    @Override
    public void onDPAdPlayPause(Map<String, Object> map) {
        super.onDPAdPlayPause(map);
        logDebug("onDPAdPlayPause map = " + map.toString());
    }

    @Override
    public void onDPAdPlayContinue(Map<String, Object> map) {
        super.onDPAdPlayContinue(map);
        logDebug("onDPAdPlayContinue map = " + map.toString());
    }

    @Override
    public void onDPAdFillFail(Map<String, Object> map) {
        super.onDPAdFillFail(map);
        logDebug("onDPAdFillFail map = " + map.toString());
    }

    /**
     * Returns the ad_id value's toString, for example a Long 42 becomes "42"; an absent key and a
     * null value both give an empty string.
     */
    private String getAdId(Map<String, Object> map) {
        Object adObj = map.containsKey("ad_id") ? map.get("ad_id") : "";
        return adObj != null ? adObj.toString() : "";
    }

    /**
     * The first argument is always null, and "QFQFendeLin" and "csj" are fixed for every event sent
     * from this listener.
     */
    private void reportAdEvent(String adId, String event, String msg) {
        QfqReportEvent.reportEvent(null, adId, "QFQFendeLin", event, "csj", msg);
    }
}
