/*
 * Lets a thread block until the request it listens to calls back with a result or an error, or
 * until it is canceled or the wait runs out. All state sits behind the object's own monitor: each
 * callback sets its field and calls notifyAll, and doGet waits on that same monitor. The callbacks
 * need the monitor to wake a waiter, so waiting on the thread that runs them would never return.
 */
package app.network.requests;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.network.ResponseCallbacks;
import app.network.error.NetworkError;

/**
 * A future that is used as a request's listener and error listener, so a worker thread can wait
 * for the answer. Do not wait on it from the delivery (main) thread.
 */
public class CheckinState<T> implements Future<T>, ResponseCallbacks.Listener<T>, ResponseCallbacks.ErrorListener {
    /**
     * Kept apart from result so that a delivered null still counts as done.
     */
    private boolean resultReceived;
    private T result;
    private NetworkError exception;
    private boolean canceled;

    public static <E> CheckinState<E> newFuture() {
        return new CheckinState<>();
    }

    private CheckinState() {
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (isDone()) {
            // Once a result, an error or an earlier cancel is in, cancel refuses;
            // mayInterruptIfRunning is ignored and only the flag is set and waiters are woken.
            return false;
        }
        canceled = true;
        notifyAll();
        return true;
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        try {
            return doGet(null);
        } catch (TimeoutException e) {
            // The untimed loop only exits once done, so this path cannot end in a timeout.
            throw new AssertionError(e);
        }
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return doGet(TimeUnit.MILLISECONDS.convert(timeout, unit));
    }

    private synchronized T doGet(Long timeoutMs) throws InterruptedException, ExecutionException, TimeoutException {
        // If both an error and a result arrived, the error wins.
        if (exception != null) {
            throw new ExecutionException(exception);
        }
        if (resultReceived) {
            return result;
        }
        if (timeoutMs == null) {
            while (!isDone()) {
                wait(0);
            }
        } else {
            long end = System.currentTimeMillis() + timeoutMs;
            while (!isDone() && System.currentTimeMillis() < end) {
                // At least 1 ms, because wait(0) would mean forever when the deadline is under a
                // millisecond away; for example, get(2, SECONDS) sets a deadline 2000 ms out and
                // loops across spurious wakeups until then.
                wait(Math.max(1, end - System.currentTimeMillis()));
            }
        }
        if (exception != null) {
            throw new ExecutionException(exception);
        }
        // Not done after the wait means either canceled or out of time.
        if (!resultReceived) {
            if (canceled) {
                throw new CancellationException();
            }
            throw new TimeoutException();
        }
        return result;
    }

    @Override
    public synchronized boolean isCancelled() {
        return canceled;
    }

    @Override
    public synchronized boolean isDone() {
        return resultReceived || exception != null || canceled;
    }

    @Override
    public synchronized void onResponse(T response) {
        resultReceived = true;
        result = response;
        notifyAll();
    }

    @Override
    public synchronized void onErrorResponse(NetworkError error) {
        // A null error is replaced so that isDone still turns true and get throws.
        exception = error == null ? new NetworkError() : error;
        notifyAll();
    }
}
