package report;

import android.content.Context;

import platform.AdSdk;
import vch.qqf.common.QfqStatistics;

/**
 * One ad request refresh: sends the refresh event and records when it ran.
 */
public class ReportTask {

    public static void run(Context context) {
        long now = System.currentTimeMillis();
        QfqStatistics.create("adRequestRefresh").params("time", now).send();
        AdSdk.setResult(String.valueOf(now));
    }
}
