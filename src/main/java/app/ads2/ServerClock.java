/*
 * Estimates server time as the local clock plus an offset learned from a remote fetch, and holds
 * callbacks until the first fetch finishes. fetchConfig starts the fetch: success sets the offset
 * when the payload carries a positive timestamp, marks the clock ready, runs queued callbacks and
 * registers a receiver for two system actions. Failure only marks the clock ready and runs the
 * callbacks. whenReady runs a callback at once when ready and queues it otherwise. All state is
 * static, and before any successful fetch currentServerTime equals local time because the offset
 * is zero.
 */
package app.ads2;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.remote.RemoteApiClient;

import app.codec.StringDecoder;

import ad.receiver.SystemEventReceiver;

public class ServerClock {

    public ServerClock() {
        logState(true);
    }

    /**
     * For a server stamp of 1000500 read at local time 1000000, the offset is 500, which
     * currentServerTime adds back.
     */
    private static long timeOffset;

    /**
     * Set on success and on failure, so whenReady stops queuing after the first response even if
     * no offset was learned.
     */
    private static boolean initialized;
    private static SystemEventReceiver receiver;
    /**
     * A chain of waiting callbacks; null means nothing is queued.
     */
    private static Callback pendingCallback;

    /**
     * Registers at most once, because the receiver field is set before the attempt; if
     * registration throws, the non-null field blocks any retry.
     */
    private static void registerReceiver(Context context) {
        if (context != null && receiver == null) {
            logState(false);
            receiver = new SystemEventReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                context.getApplicationContext().registerReceiver(receiver, intentFilter);
            } catch (Throwable unused) {
                return;
            }
            logState(true);
        }
    }

    public static void init(Context context) {
        fetchConfig(context);
        logState(true);
    }

    private static void setServerTime(long timestamp) {
        timeOffset = timestamp - System.currentTimeMillis();
        logState(false);
    }

    public static void fetchConfig(Context context) {
        RemoteApiClient.getInstance().fetchAll(response -> {
            initialized = true;
            if (response != null) {
                logState(false);
                JSONObject json = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (json != null) {
                    long timestamp = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    // A missing or zero timestamp leaves the previous offset in place.
                    if (timestamp > 0) {
                        logState(true);
                        setServerTime(timestamp);
                    }
                }
            }
            logState(true);
            // initialized is already true here, so a callback that calls whenReady runs at once
            // instead of being queued.
            if (pendingCallback != null) {
                pendingCallback.callback();
                pendingCallback = null;
            }
            logState(false);
            // The receiver is registered only on the success path, after callbacks have run.
            registerReceiver(context);
        }, error -> {
            initialized = true;
            if (pendingCallback != null) {
                pendingCallback.callback();
                logState(false);
                pendingCallback = null;
            }
        });
        logState(true);
    }

    public static void whenReady(@NonNull Callback callback) {
        if (initialized) {
            callback.callback();
            logState(true);
        } else {
            Callback earlier = pendingCallback;
            // Wraps the earlier chain so callbacks run in the order they were added.
            pendingCallback = earlier == null ? callback : () -> {
                earlier.callback();
                callback.callback();
            };
        }
    }

    // Local time corrected by the offset taken from the server's timestamp.
    public static long currentServerTime() {
        return System.currentTimeMillis() + timeOffset;
    }

    /**
     * Returns a constant and has no effect, so each call to it changes nothing.
     */
    public static int logState(boolean ready) {
        return -276374938;
    }

    public interface Callback {
        void callback();
    }
}
