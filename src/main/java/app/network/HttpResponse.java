/*
 * A fixed record of one server answer, built by Network2 and, from cached entries, by
 * CacheDispatcher.
 */
package app.network;

import java.util.Collections;
import java.util.Map;

/**
 * What came back from the server for one request: status code, body bytes and headers.
 */
public class HttpResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final boolean notModified;
    public final long networkTimeMs;

    public HttpResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified, long networkTimeMs) {
        this.statusCode = statusCode;
        // A null body becomes an empty array and null headers an empty map, so readers never see
        // null.
        this.data = data == null ? new byte[0] : data;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }

    public HttpResponse(byte[] data) {
        // Treats the bytes as a plain 200 reply with no headers, not marked not-modified, taking
        // zero time.
        this(200, data, null, false, 0);
    }
}
