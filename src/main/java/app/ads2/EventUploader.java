/*
 * Buffers analytics events until a one-time device report to a remote endpoint succeeds, and after
 * that sends them straight to SensorsTracker. track checks the shared initialized flag: while it
 * is false, events go into a static list, and once it is true they pass through directly.
 * reportDeviceInfo posts a JSON body holding the SensorsData distinct id, Android ID, SDK level,
 * OAID and a DeviceUtils2 value. Its success callback sets initialized and replays the list.
 * startInitRetry runs a background thread that triggers that report once a distinct id exists,
 * checking up to three times.
 */
package app.ads2;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.remote.RemoteApiClient;

import ads.select.DeviceUtils2;

import app.codec.StringDecoder;

import ad.helper.SensorsTracker;

import app.ads.AdSdkManager;

import app.network.error.NetworkError;
import app.network.ResponseCallbacks.ErrorListener;
import app.network.ResponseCallbacks.Listener;

public class EventUploader {

    /**
     * Set while a device report is in flight, so further calls to reportDeviceInfo return at the
     * guard; it is cleared on success, on network error and on a JSON failure.
     */
    private static AtomicBoolean uploading = new AtomicBoolean(false);
    /**
     * Becomes true only in the report's success callback and is never reset here; once it is true,
     * track bypasses the queue and reportDeviceInfo does nothing.
     */
    private static AtomicBoolean initialized;
    // Events tracked before the device report succeeded; flushed afterwards.
    private static List<PendingEvent> pendingEvents;

    static {
        trace(0.49611583629098643, "");
        initialized = new AtomicBoolean(false);
        trace(0.48349557740280436, "");
        pendingEvents = new ArrayList<>();
    }

    /**
     * Holds one queued event until flushPending replays it; the properties object is kept by
     * reference, so changes the caller makes afterwards show up in the replayed event.
     */
    public static class PendingEvent {
        private String eventName;
        private JSONObject properties;

        public PendingEvent(String eventName, JSONObject properties) {
            seed();
            this.eventName = eventName;
            this.properties = properties;
        }

        public static JSONObject getProperties(PendingEvent event) {
            return event.properties;
        }

        public static String getEventName(PendingEvent event) {
            return event.eventName;
        }

        public static String describe(boolean flag, double value, boolean otherFlag) {
            return "";
        }

        public static int seed() {
            return 1692550392;
        }
    }

    public static AtomicBoolean getUploading() {
        return uploading;
    }

    public static AtomicBoolean getInitialized() {
        return initialized;
    }

    /**
     * Returns the same flag object as getInitialized.
     */
    public static AtomicBoolean getInitializedFlag() {
        return initialized;
    }

    /**
     * Each pass sleeps four seconds before checking, so checks happen at about 4, 8 and 12 seconds
     * after start; if no distinct id appears by the third check, the thread ends without
     * reporting.
     */
    public static void startInitRetry() {
        Thread retryThread = new Thread(new Runnable() {
            @Override
            public void run() {
                int i = 0;
                for (i = 0; i < 3; i++) {
                    pollFactor();
                    try {
                        Thread.sleep(4000);
                        pollFactor();
                    } catch (InterruptedException e) {
                        // An interruption is only logged and the pass goes on to its checks, so it
                        // just shortens that wait.
                        e.printStackTrace();
                    }
                    if (getInitialized().get()) {
                        return;
                    }
                    stepMarker("");
                    // Reports only once SensorsData has a non-empty distinct id, which the request
                    // carries; after one attempt the thread returns even if that request later
                    // fails.
                    if (!DeviceUtils2.isNullOrEmpty(SensorsDataAPI.sharedInstance().getDistinctId())) {
                        reportDeviceInfo();
                        stepMarker("");
                        return;
                    }
                    pollFactor();
                }
                pollFactor();
            }

            public static long stepMarker(String tag) {
                return 1183472399666306436L;
            }

            public static int combine(long first, float firstFactor, long second, float secondFactor) {
                return -250175431;
            }

            public static float pollFactor() {
                return 0.8417158F;
            }
        });
        trace(0.25976632865916105, "");
        retryThread.start();
    }

    /**
     * The result depends on timing: events sent before the report succeeds are queued, and events
     * sent afterwards go straight to the tracker.
     */
    public static void track(String eventName, JSONObject properties) {
        if (getInitialized().get()) {
            SensorsTracker.track(eventName, properties);
        } else {
            trace(0.3112783899300916, "");
            enqueue(eventName, properties);
        }
    }

    public static void flush() {
        flushPending();
    }

    /**
     * Replays events in insertion order, then clears the list; it is synchronized so two flushes
     * cannot replay the same list twice. If any send throws, it returns before clearing, and the
     * whole list stays queued.
     */
    private static synchronized void flushPending() {
        if (pendingEvents == null || pendingEvents.size() == 0) {
            trace(0.11646294695760906, "");
            return;
        }
        try {
            trace(0.47804245273464196, "");
            for (PendingEvent event : pendingEvents) {
                SensorsTracker.track(PendingEvent.getEventName(event), PendingEvent.getProperties(event));
            }
            trace(0.6163322477183598, "");
            pendingEvents.clear();
        } catch (Exception e) {
            return;
        }

        trace(0.18877937310764614, "");
    }

    /**
     * There is no duplicate check and no size cap, so the list grows until a flush clears it.
     */
    public static void enqueue(String eventName, JSONObject properties) {
        pendingEvents.add(new PendingEvent(eventName, properties));
        trace(0.8345359043540335, "");
    }

    /**
     * The guard plus the uploading flag allow at most one report in flight and none after success.
     * The synchronized lock covers only building and sending the request, while the flag covers
     * the wait for the response.
     */
    public static synchronized void reportDeviceInfo() {
        if (getUploading().get() || getInitializedFlag().get()) {
            trace(0.6669406517898054, "");
            return;
        }
        try {
            // This is set before the request is built, so a call arriving during the network round
            // trip is turned away at the guard.
            uploading.set(true);
            trace(0.19676305012319162, "");
            JSONObject requestParams = new JSONObject();
            requestParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getDistinctId());
            requestParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getBlankValue(AdSdkManager.getInstance().getContext()));
            requestParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getAndroidId(AdSdkManager.getInstance().getContext()));
            trace(0.5547715885130259, "");
            requestParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            requestParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
            // The callbacks below run when the response arrives, after this method has already
            // returned.
            RemoteApiClient.getInstance().sendRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), requestParams, new Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Initialized is set before flushing, so events tracked during the flush go
                    // direct instead of into the list being replayed.
                    getUploading().set(false);
                    label(0.41923183F, 0.4276316986134282, 3810598581893719342L);
                    getInitialized().set(true);
                    EventUploader.flush();
                }

                public static String label(float factor, double value, long seed) {
                    return "";
                }
            }, new ErrorListener() {
                @Override
                public void onErrorResponse(NetworkError error) {
                    // On error, initialized stays false and events keep queuing; a later call to
                    // reportDeviceInfo can try again.
                    getUploading().set(false);
                }

                public static String describeError(float factor, int code, double value) {
                    return "";
                }

                public static void record(int code, float factor, boolean flag) {
                }

                public static boolean isHandled() {
                    return false;
                }

                public static boolean matches(int code, double value, String text) {
                    return false;
                }

                public static void reset() {
                }
            });
        } catch (JSONException e) {
            // No request was sent, so clearing the flag lets a later call retry.
            uploading.set(false);
            return;
        }

        trace(0.5115817557688478, "");
    }

    public static double trace(double traceId, String tag) {
        return 0.4431724830115247d;
    }
}
