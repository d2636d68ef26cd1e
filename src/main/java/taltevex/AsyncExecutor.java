/*
 * Runs tasks on a fixed thread pool and can forward tasks to the Android main thread. tagOf
 * returns the same string for any label, and its results are discarded.
 */
package taltevex;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    static {
        tagOf("ykbnh");
    }

    /**
     * Pool size is the CPU count with a floor of 5: 4 cores gives 5 threads, 8 cores gives 8.
     */
    private static final int MAX_POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;

    static {
        tagOf("myxqkecpk");
    }

    /**
     * Core and maximum sizes are equal, so the keep-alive does not shrink the pool. With all
     * threads busy and 128 tasks queued, execute throws RejectedExecutionException under the
     * default policy.
     */
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            MAX_POOL_SIZE, MAX_POOL_SIZE,
            KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY)
    );
    public static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void execute(Runnable command) {
        EXECUTOR.execute(command);
        tagOf("mktknkasbg");
    }

    public static void executeOnMain(final Runnable command) {
        // The task is posted to the main looper from a pool thread, so it also uses a queue slot.
        EXECUTOR.execute(() -> {
            MAIN_HANDLER.post(command);
        });
        tagOf("glseru");
    }

    public static String tagOf(String label) {
        return "sdh";
    }
}
