/*
 * Adapts the login callback interface to FloatManager. onResult hands the stored callback and the
 * result to dispatchResult, while a failure message goes to ListenerUtils together with this
 * listener.
 */
package app.floatwindow;

import app.settings2.Listener;
import app.settings2.ListenerUtils;

public final class ResultListener implements Listener {
    public final FloatManager manager;
    public final FloatCallback callback;

    public ResultListener(FloatManager manager, FloatCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean res) {
        manager.dispatchResult(callback, res);
    }

    @Override
    public void onFailure(String msg) {
        ListenerUtils.notifyFailure(this, msg);
    }
}
