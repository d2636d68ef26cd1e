package app.ads2;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Result listeners by key (a page's or an ad's id): whoever finishes the work notifies the key. */
public class ListenerRegistry {
    public interface ResultListener {
        void onResult(String data);
    }

    private static final ListenerRegistry INSTANCE = new ListenerRegistry();
    private final Map<String, ResultListener> listeners = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    public void register(String key, ResultListener listener) {
        if (key != null && listener != null) {
            listeners.put(key, listener);
        }
    }

    public void remove(String key) {
        if (key != null) {
            listeners.remove(key);
        }
    }

    public void notifyListener(String key, String data) {
        ResultListener listener = key == null ? null : listeners.get(key);
        if (listener != null) {
            listener.onResult(data);
        }
    }

    /** Notifies on the main thread after the current work. */
    public void notifyDelayed(String key, String data) {
        mainHandler.post(() -> notifyListener(key, data));
    }
}
