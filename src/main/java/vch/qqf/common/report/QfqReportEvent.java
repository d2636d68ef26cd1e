/*
 * Static relay from callers to one report loader; until init is called, or after init(null), every
 * report is dropped.
 */
package vch.qqf.common.report;

import android.content.Context;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Hands ad and content events to the report loader set by {@link #init}.
 */
public class QfqReportEvent {
    private static QfqReportEventLoader loader;

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }

    public static void reportEvent(Context context, String adId, String eventName, String sceneType,
                                   String platform, String extraParams) {
        // A local copy keeps a concurrent init(null) from landing between the null check and the
        // call.
        QfqReportEventLoader current = loader;
        if (current != null) {
            // The context is not passed on; adId becomes the loader's fifth argument and the
            // second is null.
            current.reportEvent(eventName, null, sceneType, platform, adId, extraParams);
        }
    }
}
