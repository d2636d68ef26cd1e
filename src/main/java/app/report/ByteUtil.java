package app.report;

import vch.qqf.common.QfqStatistics;

/**
 * Reports a fusion-auth flow event (code and message) for a session.
 */
public class ByteUtil {
    public static void report(String code, String message, String sessionId, String extra) {
        QfqStatistics.create("fusion_auth").params("code", code).params("msg", message)
                .params("session_id", sessionId).params("extra", extra).send();
    }
}
