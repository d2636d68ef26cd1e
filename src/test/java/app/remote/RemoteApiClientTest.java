/*
 * Starts a JDK HttpServer on a free loopback port that records each raw query string and answers
 * "ok". It then calls RemoteApiClient.fetchUrl on a separate thread while the test thread keeps
 * idling Robolectric's main looper. The test checks that the id=7 parameter already in the URL
 * appears exactly once in the query the server received.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class RemoteApiClientTest {

    @Test
    public void fetchUrlSendsTheUrlsOwnQueryParameterOnce() throws Exception {
        List<String> queries = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which is read back later from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            queries.add(exchange.getRequestURI().getRawQuery());
            byte[] body = "ok".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // fetchUrl runs on its own thread, so the test thread stays free to idle the main looper
        // while the call is pending.
        ExecutorService pageThread = Executors.newSingleThreadExecutor();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/page?id=7";
            Future<String> answer = pageThread.submit(() -> RemoteApiClient.getInstance().fetchUrl(url));
            // At most 200 rounds of 20 ms, about four seconds, before answer.get blocks for the
            // result.
            for (int i = 0; i < 200 && !answer.isDone(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("ok", answer.get());
            // Splitting on & and counting exact matches tells one copy from two; for example,
            // "id=7&id=7" would count 2.
            assertEquals(1, Collections.frequency(Arrays.asList(queries.get(0).split("&")), "id=7"));
        } finally {
            // shutdownNow and stop(0) run even when an assertion fails, releasing the thread and
            // the port.
            pageThread.shutdownNow();
            server.stop(0);
        }
    }
}
