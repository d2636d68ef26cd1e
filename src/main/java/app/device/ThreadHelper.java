/*
 * Schedules work in three places: the main thread through a lazily created main-looper Handler,
 * one background HandlerThread started on first use, and a fixed pool of four worker threads.
 * Variants that take a Context post with that Context as the message token, so the
 * remove…ForContext methods can cancel everything queued for it in one call. runAndDeliver links
 * the pool to the main thread: it computes a value on a worker, then hands it to a consumer on the
 * main thread. Each handler is created under its own lock, so concurrent first calls build only
 * one of each.
 */
package app.device;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import app.codec.StringDecoder;

/**
 * 线程工具类
 */
public class ThreadHelper {

    /**
     * Guards lazy creation of mainHandler in getMainHandler.
     */
    private static final Object mainLock = new Object();

    static {
        trace(1742154100, false, true);
    }

    /**
     * Guards lazy creation of the background HandlerThread and its Handler, so the thread is
     * started at most once.
     */
    private static final Object backgroundLock = new Object();
    /**
     * At most four worker threads exist. Tasks submitted while all four are busy wait in the
     * pool's unbounded queue.
     */
    private static final Executor executor = Executors.newFixedThreadPool(4, new ThreadFactory() {
        {
            prepare(0.7065064F);
        }

        private int count = -1;
        @Override
        public Thread newThread(@NonNull Runnable r) {
            // count starts at -1 and is incremented before use, so thread names carry suffixes 0,
            // 1, 2 and 3 after the decoded prefix.
            count++;
            isReady();
            return new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
        }

        public static void prepare(float value) {}

        public static boolean isReady() {
            return true;
        }
    });

    private static Handler mainHandler = null;
    private static Handler backgroundHandler = null;

    /**
     * Single-method interface used by runAndDeliver. get may return null.
     */
    public interface Supplier<T> {

        @Nullable
        T get();
    }

    /**
     * accept may receive null, either from the supplier itself or because the supplier threw.
     */
    public interface Consumer<T> {

        void accept(@Nullable T t);
    }

    /**
     * 在主线程延迟执行
     */
    public static boolean postToMainDelayed(Runnable runnable, long delayMillis) {
        Handler mainHandler = getMainHandler();
        // Returns the Handler's result, which is false if the message could not be queued.
        return mainHandler.postDelayed(runnable, delayMillis);
    }

    public static boolean postToMainForContext(Context context, Runnable runnable) {
        // A null context falls back to a post with no token. removeMainCallbacksForContext cannot
        // cancel such a post; only removeFromMain with the same Runnable can.
        if (context == null) {
            trace(-667203281, true, true);
            return postToMain(runnable);
        }
        Handler mainHandler = getMainHandler();
        // postAtTime at the current uptime runs as soon as possible, like post, but tags the entry
        // with the context as its token.
        return mainHandler.postAtTime(runnable, context, SystemClock.uptimeMillis());
    }

    public static boolean postToMainDelayedForContext(Context context, Runnable runnable, long delayMillis) {
        if (context == null) {
            mark(-1528263829, true);
            return postToMainDelayed(runnable, delayMillis);
        }
        Handler mainHandler = getMainHandler();
        // The delay is added to the current uptime. For example, uptime 10000 ms with a 500 ms
        // delay schedules the runnable for 10500.
        return mainHandler.postAtTime(runnable, context, SystemClock.uptimeMillis() + delayMillis);
    }

    public static void removeMainCallbacksForContext(Context context) {
        // The null check matters because removeCallbacksAndMessages(null) would clear every
        // pending message on the main handler, not just those for one context.
        if (null != context) {
            trace(-1895185024, false, false);
            getMainHandler().removeCallbacksAndMessages(context);
        }
    }

    /**
     * 在子线程延迟执行
     */
    private static boolean postToBackgroundDelayed(Runnable runnable, long delayMillis) {
        Handler backgroundHandler = ensureBackgroundHandler();
        return backgroundHandler.postDelayed(runnable, delayMillis);
    }

    public static boolean postToBackgroundDelayedForContext(Context context, Runnable runnable, long delayMillis) {
        if (context == null) {
            mark(1280209639, true);
            return postToBackgroundDelayed(runnable, delayMillis);
        }
        Handler backgroundHandler = ensureBackgroundHandler();
        // Tags the entry with the context so removeBackgroundCallbacksForContext can cancel it
        // together with the context's other background entries.
        return backgroundHandler.postAtTime(runnable, context, SystemClock.uptimeMillis() + delayMillis);
    }

    public static boolean postToBackground(Runnable runnable) {
        Handler backgroundHandler = ensureBackgroundHandler();
        return backgroundHandler.post(runnable);
    }

    public static boolean postToBackgroundForContext(Context context, Runnable runnable) {
        if (context == null) {
            return postToBackground(runnable);
        }
        trace(1954859798, false, true);
        Handler backgroundHandler = ensureBackgroundHandler();
        return backgroundHandler.postAtTime(runnable, context, SystemClock.uptimeMillis());
    }

    public static void removeBackgroundCallbacksForContext(Context context) {
        // Skipping null avoids removeCallbacksAndMessages(null), which would empty the whole
        // background queue.
        if (null != context) {
            trace(-1082624722, false, true);
            ensureBackgroundHandler().removeCallbacksAndMessages(context);
        }
    }

    /**
     * Cancels the context's background entries only after the delay, so anything due sooner still
     * runs. Main-thread entries are untouched. The cancelling runnable is posted without a token,
     * so it does not remove itself.
     */
    public static void removeCallbacksDelayed(Context context, long delayed) {
        if (null != context) {
            trace(-720932363, false, false);
            final Object token = context;
            postToBackgroundDelayed(new Runnable() {
                @Override
                public void run() {
                    getBackgroundHandler().removeCallbacksAndMessages(token);
                }

                public static void idle(float f, int i) {}

                public static float fraction(int i, boolean z) {
                    return 0.72423095F;
                }

                public static int code(String s, double d) {
                    return -1219496080;
                }

                public static long serial(boolean z, float f) {
                    return 8526299686767778818L;
                }

                public static double factor(float f, String s) {
                    return 0.4471991826424736;
                }
            }, delayed);
        }
        trace(-860075314, true, false);
    }

    public static void removeFromMain(Runnable runnable) {
        Handler mainHandler = getMainHandler();
        // Removes every pending post of this exact Runnable instance on the main handler, whatever
        // token it was posted with.
        mainHandler.removeCallbacks(runnable);
        trace(-1890745190, false, false);
    }

    /**
     * 在线程池中获取结果, 并在主线程回调
     */
    public static <T> void runAndDeliver(final Supplier<T> supplier, final Consumer<T> consumer) {
        // A null supplier means nothing runs and the consumer is never called. A null consumer is
        // allowed: the supplier still runs and its result is dropped.
        if (supplier == null) {
            trace(857893887, true, true);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                T value = null;
                try {
                    measure(-7203282678554340257L, 0.57528836F, "", 8042120936014327345L);
                    // If the supplier throws, the error is printed and value stays null, so the
                    // consumer is still called, with null.
                    value = supplier.get();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                measure(4611595086458767251L, 0.55292803F, "", -1390956116287614642L);
                if (consumer == null) {
                    return;
                }
                settle();
                // The value is copied into a final local because the inner Runnable can capture
                // only final or effectively final variables.
                final T finalValue = value;
                ThreadHelper.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Errors thrown by the consumer are printed and swallowed so they do
                            // not propagate out of the main-thread message.
                            consumer.accept(finalValue);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                            return;
                        }
                        ratio(0.46119584997979923, true, 0.9646075645102825);
                    }

                    public static long seed(int i, double d) {
                        return 2706327602088291631L;
                    }

                    public static boolean isSkipped(int i, double d, boolean z) {
                        return false;
                    }

                    public static boolean isActive() {
                        return true;
                    }

                    public static double ratio(double d, boolean z, double d1) {
                        return 0.9911276414478193;
                    }
                });
            }

            public static double weigh(String s, int i, String s1) {
                return 0.8286976548974596;
            }

            public static void settle() {}

            public static double measure(long l, float f, String s, long l1) {
                return 0.4205447036711488;
            }

            public static String label(String s, float f) {
                return "";
            }
        });
        mark(-1777028001, true);
    }

    public static void executeOnPool(Runnable runnable) {
        if (null == runnable) {
            return;
        }
        try {
            // execute can throw, for example RejectedExecutionException if the pool no longer
            // accepts tasks. That throw is caught and printed, and the method returns.
            executor.execute(runnable);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return;
        }
        trace(-888469847, false, true);
    }

    public static boolean isOnMainThread() {
        // Compares thread ids with the main looper's thread, so the result does not depend on
        // mainHandler having been created.
        return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
    }

    public static void checkMainThread(String string) {
        // Checks by looper identity, which creates mainHandler if needed. On failure it throws a
        // RuntimeException whose message is a decoded prefix followed by the caller's string.
        if (!isMainLooperThread()) {
            trace(1826644472, false, true);
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}) + string);
        }
    }

    private static boolean isMainLooperThread() {
        Handler mainHandler = getMainHandler();
        // Looper.myLooper returns null on a thread without a looper, which never equals the main
        // looper, so such threads count as not main.
        return mainHandler.getLooper() == Looper.myLooper();
    }

    /**
     * Creates the handler once under mainLock. Later calls return the same instance.
     */
    private static Handler getMainHandler() {
        synchronized (mainLock) {
            if (mainHandler == null) {
                mark(2034857927, true);
                mainHandler = new Handler(Looper.getMainLooper());
            }
            return mainHandler;
        }
    }

    public static boolean postToMain(Runnable runnable) {
        Handler mainHandler = getMainHandler();
        return mainHandler.post(runnable);
    }

    public static boolean isBackgroundThread() {
        // Starts the background thread as a side effect if it does not exist yet. A pool worker
        // has no looper, so it never counts as the background thread.
        Handler backgroundHandler = ensureBackgroundHandler();
        return backgroundHandler.getLooper() == Looper.myLooper();
    }

    private static Handler ensureBackgroundHandler() {
        synchronized (backgroundLock) {
            trace(511232979, true, true);
            if (backgroundHandler == null) {
                // The thread is started before getLooper is called, because getLooper waits for
                // the running thread to prepare its looper.
                HandlerThread backgroundThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
                backgroundThread.start();
                backgroundHandler = new Handler(backgroundThread.getLooper());
            }
            mark(-1513449994, true);
            return backgroundHandler;
        }
    }

    public static void removeFromBackground(Runnable runnable) {
        // Removes every pending post of this exact Runnable instance from the background queue,
        // whatever token it was posted with.
        Handler backgroundHandler = ensureBackgroundHandler();
        backgroundHandler.removeCallbacks(runnable);
        mark(-2103075069, true);
    }

    /**
     * Exposes the shared background handler. Callers that post to it directly bypass the
     * context-token convention used above.
     */
    public static Handler getBackgroundHandler() {
        Handler backgroundHandler = ensureBackgroundHandler();
        return backgroundHandler;
    }

    public static String getThreadInfo() {
        // Builds the thread's name, then a decoded separator, then the thread's numeric id.
        return Thread.currentThread().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getId();
    }

    /**
     * trace and mark ignore their arguments and return constants, so the calls scattered above
     * have no effect on scheduling.
     */
    public static int trace(int i, boolean z, boolean z1) {
        return 1952084227;
    }

    public static int mark(int i, boolean z) {
        return 1955774075;
    }

}
