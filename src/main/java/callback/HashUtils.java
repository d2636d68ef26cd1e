package callback;

import app.checkin.CheckinState;

/** Receives the check-in setting once it is fetched (null when none came). */
public interface HashUtils {
    void onResult(CheckinState state);
}
