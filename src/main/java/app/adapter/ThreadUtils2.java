/*
 * One process-wide thread pool is created in the static initializer, together with a Handler bound
 * to the main looper. submit returns a Future for a result, and execute runs a task without one.
 * postToMain hands its task to a pool thread, which then posts it to the main thread, so the
 * runnable runs on the main thread later and never on the caller's thread.
 */
package app.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils2 {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * For example, 8 processors give 8 threads and 4 processors give 5.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5); //核心线程数至少为5
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128; //关联任务队列容量
    private static final ThreadPoolExecutor EXECUTOR;
    public static Handler MAIN_HANDLER;

    static {
        // Core and maximum sizes are equal, so the pool holds a fixed number of threads and extra
        // tasks wait in the bounded queue. Once all threads are busy and 128 tasks are queued, the
        // default rejection policy throws RejectedExecutionException from submit, execute and
        // postToMain.
        EXECUTOR = new ThreadPoolExecutor(POOL_SIZE,
                POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY));

        MAIN_HANDLER = new Handler(Looper.getMainLooper()); //关联主线程
    }

    public static <T> Future<T> submit(Callable<T> callable) {
        return EXECUTOR.submit(callable);
    }

    /**
     * 执行异步任务，无返回结果
     * @param runnable 异步任务
     */
    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    /**
     * 执行异步任务，提交到主线程执行
     * @param runnable 异步任务
     */
    public static void postToMain(Runnable runnable) {
        // MAIN_HANDLER is read when the pool task runs, not when postToMain is called.
        EXECUTOR.execute(() -> MAIN_HANDLER.post(runnable));
    }
}
