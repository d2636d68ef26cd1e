/*
 * Sends one request on the calling thread and blocks until the reply is read, opening a new
 * connection each time. The request's timeout applies to connecting and to reading, a body is
 * written only for methods other than GET, and headers go into a case-insensitive map keeping the
 * first value of each. Codes 2xx and 304 return a response, every other code throws with that
 * response attached, and the connection is disconnected whether the call returns or throws.
 */
package app.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.network.error.HeaderError;
import app.network.error.LogError;
import app.network.error.MetricsError;
import app.network.error.NetworkError;
import app.network.error.PayloadError;
import app.network.error.RetryError;

/**
 * Performs a request over HttpURLConnection. 4xx answers become RetryError, 5xx PayloadError,
 * a timeout MetricsError and a failed connection LogError.
 */
public class Network2 {

    public HttpResponse performRequest(Request<?> request) throws NetworkError {
        long start = System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setConnectTimeout(request.getTimeoutMs());
            connection.setReadTimeout(request.getTimeoutMs());
            // The platform's own HTTP cache is turned off; caching is left to Cache and
            // CacheDispatcher.
            connection.setUseCaches(false);
            connection.setDoInput(true);
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            connection.setRequestMethod(methodName(request.getMethod()));
            byte[] body = request.getBody();
            // A body attached to a GET is not sent.
            if (body != null && request.getMethod() != Request.Method.GET) {
                connection.setDoOutput(true);
                // Set after the request's headers, so this Content-Type replaces any given by
                // getHeaders.
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int statusCode = connection.getResponseCode();
            // Case-insensitive so lookups such as "ETag" or "Cache-Control" in
            // Cache.Entry.fromResponse match any spelling; only the first value of each header is
            // kept.
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // HttpURLConnection reports the status line under a null key, which is skipped
                // here.
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            // For codes 400 and up the body comes from the error stream, which can be null;
            // readAll turns that into an empty body.
            InputStream in = statusCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = readAll(in);
            HttpResponse response = new HttpResponse(statusCode, data, headers,
                    statusCode == HttpURLConnection.HTTP_NOT_MODIFIED, System.currentTimeMillis() - start);
            if ((statusCode >= 200 && statusCode <= 299) || statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                return response;
            }
            if (statusCode >= 400 && statusCode <= 499) {
                throw new RetryError(response);
            }
            if (statusCode >= 500) {
                throw new PayloadError(response);
            }
            // Reached by the codes left over, such as 1xx or 3xx other than 304.
            throw new HeaderError(response);
        } catch (SocketTimeoutException e) {
            throw new MetricsError();
        } catch (IOException e) {
            throw new LogError(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String methodName(int method) {
        switch (method) {
            case Request.Method.POST:
                return "POST";
            case Request.Method.PUT:
                return "PUT";
            case Request.Method.DELETE:
                return "DELETE";
            // Codes not listed, including GET's own, send GET.
            default:
                return "GET";
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // Reads in 4 KB chunks until end of stream.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
