/*
 * Stores an immutable key and value with a timestamp, readable through public final fields or
 * getters. isInvalid treats a null record, or one whose key is null or empty, as unusable.
 */
package app.event;

import android.text.TextUtils;

public class EventRecord {

    public final String key;

    public final String value;

    public final long timestamp;

    public EventRecord(String key, String value, long timestamp) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
    }

    public static boolean isInvalid(EventRecord eventRecord) {
        return eventRecord == null || TextUtils.isEmpty(eventRecord.key);
    }

    public String getValue() {
        return this.value;
    }

    public String getKey() {
        return this.key;
    }

    public long getTimestamp() {
        return this.timestamp;
    }
}
