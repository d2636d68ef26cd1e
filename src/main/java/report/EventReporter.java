package report;

import vch.qqf.common.QfqStatistics;

/**
 * Reports a state change as key/value pairs ({@code {"canDrawOverlays", "1"}}) in one
 * "stateChange" statistics event.
 */
public class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void report(String[] keyValues) {
        if (keyValues == null || keyValues.length < 2) {
            return;
        }
        QfqStatistics statistics = QfqStatistics.create("stateChange");
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            statistics.params(keyValues[i], keyValues[i + 1]);
        }
        statistics.send();
    }
}
