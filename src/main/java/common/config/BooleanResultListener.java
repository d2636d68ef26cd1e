/*
 * Adapts Listener callbacks to a PageTimer: each boolean result goes to onPageVisible, and
 * failures are passed to ListenerUtils.notifyFailure with this wrapper as the source.
 */
package common.config;

import ixvonia.owoykuhe6.xwv7.PageTimer;

import app.settings2.Listener;
import app.settings2.ListenerUtils;

/**
 * 回调包装器，将onResult转发给PageTimer
 */
public final class BooleanResultListener implements Listener {
    public final PageTimer delegate;

    public BooleanResultListener(PageTimer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onResult(boolean result) {
        this.delegate.onPageVisible(result);
    }

    @Override
    public void onFailure(String message) {
        ListenerUtils.notifyFailure(this, message);
    }
}
