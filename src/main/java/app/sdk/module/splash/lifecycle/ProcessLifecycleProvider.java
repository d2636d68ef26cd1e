package app.sdk.module.splash.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The lifecycle of the whole app process (foreground / background).
 */
public class ProcessLifecycleProvider {

    public static LifecycleOwner getOwner() {
        return ProcessLifecycleOwner.get();
    }
}
