/*
 * Fans each activity lifecycle event out to the registered callbacks, in the order they were
 * added. Each event method loops over a fresh copy of the list, so callbacks added during dispatch
 * do not disturb the loop.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity lifecycle callbacks with empty defaults, so a user overrides only what it needs. The
 * defaults pass each event on to the callbacks added with {@link #addCallback} (an override calls
 * super to keep that).
 */
public abstract class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds registered callbacks in insertion order, without duplicates. There is no removal
     * method, so a callback stays for the life of this object.
     */
    private final List<Application.ActivityLifecycleCallbacks> callbacks = new ArrayList<>();

    public void addCallback(Application.ActivityLifecycleCallbacks callback) {
        // Null and duplicates are dropped. This object itself is also rejected, because its own
        // event methods would then call themselves without end.
        if (callback != null && callback != this && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Copying the list first means a callback that calls addCallback during the loop cannot
        // cause a ConcurrentModificationException. The newly added callback first hears the next
        // event, not this one.
        for (Application.ActivityLifecycleCallbacks callback : new ArrayList<>(callbacks)) {
            callback.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        for (Application.ActivityLifecycleCallbacks callback : new ArrayList<>(callbacks)) {
            callback.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        for (Application.ActivityLifecycleCallbacks callback : new ArrayList<>(callbacks)) {
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        for (Application.ActivityLifecycleCallbacks callback : new ArrayList<>(callbacks)) {
            callback.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        for (Application.ActivityLifecycleCallbacks callback : new ArrayList<>(callbacks)) {
            callback.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // Every callback gets the same outState Bundle, so a later callback sees whatever an
        // earlier one wrote into it.
        for (Application.ActivityLifecycleCallbacks callback : new ArrayList<>(callbacks)) {
            callback.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        for (Application.ActivityLifecycleCallbacks callback : new ArrayList<>(callbacks)) {
            callback.onActivityDestroyed(activity);
        }
    }
}
