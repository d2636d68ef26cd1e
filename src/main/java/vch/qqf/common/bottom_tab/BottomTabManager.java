package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

/**
 * Carries a page name ("native_netflow_setting", "qfq_web_netflow", ...) from any screen to the main
 * screen, which observes it and opens that tab or page. A value put while nobody observes is kept
 * and delivered to the next observer.
 */
public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Observer observer;
    private String pending;

    public interface Observer {
        void onTabName(String tabName);
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void observer(Observer observer) {
        String value;
        synchronized (this) {
            this.observer = observer;
            value = pending;
            pending = null;
        }
        if (value != null && observer != null) {
            deliver(observer, value);
        }
    }

    public void removeObserver() {
        synchronized (this) {
            observer = null;
        }
    }

    public void putValue(String tabName) {
        Observer current;
        synchronized (this) {
            current = observer;
            if (current == null) {
                pending = tabName;
                return;
            }
        }
        deliver(current, tabName);
    }

    private void deliver(Observer target, String value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            target.onTabName(value);
        } else {
            mainHandler.post(() -> target.onTabName(value));
        }
    }
}
