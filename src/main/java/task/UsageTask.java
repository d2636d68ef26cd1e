package task;

import java.util.concurrent.Future;

/**
 * Handle of a load started by {@link TaskRunner}. Cancelling stops the result from being delivered.
 */
public class UsageTask<T> {

    volatile boolean cancelled;
    Future<?> future;

    public boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        return future == null || future.cancel(mayInterruptIfRunning);
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
