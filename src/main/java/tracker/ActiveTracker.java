package tracker;

import android.content.Context;
import android.text.format.DateFormat;

import vch.qqf.common.QfqStatistics;

/**
 * Counts the days the user opens the main screen: the first time on each calendar day one
 * "appActive" event is sent.
 */
public class ActiveTracker {
    private static final ActiveTracker INSTANCE = new ActiveTracker();
    private static final String PREFS = "qfq_active_tracker";
    private static final String KEY_DAY = "last_active_day";

    public static ActiveTracker getInstance() {
        return INSTANCE;
    }

    public void onActive(Context context) {
        String today = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString();
        String last = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_DAY, "");
        if (today.equals(last)) {
            return;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_DAY, today).apply();
        QfqStatistics.create("appActive").params("day", today).send();
    }
}
