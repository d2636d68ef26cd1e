package task;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a load in three steps: pre on the calling thread, background on a worker thread, and done
 * with the result on the main thread. A step that throws ends the load without calling done.
 */
public class TaskRunner {

    public interface Pre {
        void run() throws Exception;
    }

    public interface Background<T> {
        T call() throws Exception;
    }

    public interface Done<T> {
        void accept(T result);
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> UsageTask<T> execute(Pre pre, Background<T> background, Done<T> done) {
        UsageTask<T> task = new UsageTask<>();
        try {
            pre.run();
        } catch (Exception e) {
            Log.w("TaskRunner", e);
            return task;
        }
        task.future = EXECUTOR.submit(() -> {
            try {
                T result = background.call();
                MAIN.post(() -> {
                    if (!task.cancelled && done != null) {
                        done.accept(result);
                    }
                });
            } catch (Exception e) {
                Log.w("TaskRunner", e);
            }
        });
        return task;
    }

    public static <T> UsageTask<T> run(Pre pre, Background<T> background, Done<T> done) {
        return execute(pre, background, done);
    }

    public static <T> UsageTask<T> runAsync(Pre pre, Background<T> background, Done<T> done) {
        return execute(pre, background, done);
    }

    public static <T> UsageTask<T> create(Pre pre, Background<T> background, Done<T> done) {
        return execute(pre, background, done);
    }
}
