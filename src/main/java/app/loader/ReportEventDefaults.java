/*
 * Two report-event entry points, one with and one without extra parameters. Both bodies are empty,
 * so calling either sends nothing and ignores every argument.
 */
package app.loader;

import vch.qqf.common.loader.QfqReportEventLoader;

public final class ReportEventDefaults {

    public static void reportEvent(QfqReportEventLoader loader, String eventName,
                                   String adType, String sceneType, String platform, String adId) {
    }

    public static void reportEvent(QfqReportEventLoader loader, String eventName,
                                   String adType, String sceneType, String platform, String adId, String extraParams) {
    }
}
