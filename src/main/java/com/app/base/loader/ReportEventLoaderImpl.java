/*
 * Turns each ad or content event from the modules into one statistics event named by eventName,
 * with the ad type, scene, platform, ad id and extra text as its params.
 */
package com.app.base.loader;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Sends the modules' ad and content events as statistics events.
 */
public class ReportEventLoaderImpl implements QfqReportEventLoader {

    @Override
    public void reportEvent(String eventName, String adType, String sceneType, String platform, String adId) {
        // The shorter form sends the same event with a null extra param.
        reportEvent(eventName, adType, sceneType, platform, adId, null);
    }

    @Override
    public void reportEvent(String eventName, String adType, String sceneType, String platform, String adId,
                            String extraParams) {
        QfqStatistics.create(eventName)
                .params("ad_type", adType)
                .params("scene_type", sceneType)
                .params("platform", platform)
                .params("ad_id", adId)
                .params("extra", extraParams)
                .send();
    }
}
