/*
 * Contract for registering result callbacks and sending them a code and check-in state.
 */
package app.listener2;

import app.checkin.CheckinState;

public interface ListenerRegistry {

    void addListener(ItemCallback callback);

    void removeListener(ItemCallback callback);

    void notifyListeners(int code, CheckinState model);
}
