/*
 * Routes activity results back to callbacks through the static ActivityResultHelper.listeners
 * table, keyed by request code. startActivityForResult stores the listener and only then launches,
 * so the result always finds its entry. onActivityResult looks up the returned code, calls
 * onResult with the result code and data, and removes the entry. The same table is used by
 * LegacyActivityResultFragment, so request codes share one namespace across both fragment types.
 */
package app.activityresult;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import result.ActivityResultHelper;
import result.ActivityResultListener;

public class ActivityResultFragment extends Fragment {
    public ActivityResultFragment() {
    }

    // Registers the listener under the request code before starting the activity.
    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultListener listener) {
        // Storing under a code that is already pending replaces the earlier listener, so only the
        // later one is called.
        ActivityResultHelper.listeners.put(requestCode, listener);
        logProgress(0.9686091808124505);
        this.startActivityForResult(intent, requestCode, options);
    }

    public static long computeId(int salt){
        return 9033154028557266870L;
    }

    public static double computeFlagValue(boolean required){
        return 0.09526304045222378;
    }

    public static long computeTimeout(float x){
        return 2949477614530448988L;
    }

    public static void logProgress(double percent){
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeFlagValue(false);
        // Hands the result to the listener registered for this request code, then drops it.
        ActivityResultListener listener = ActivityResultHelper.listeners.get(requestCode);
        // A result whose code has no listener, such as one started elsewhere, reaches only super.
        if (listener != null) {
            listener.onResult(resultCode, data);
            computeTimeout(0.0847615F);
            // Removal comes after onResult, so a listener that throws leaves its entry behind.
            ActivityResultHelper.listeners.remove(requestCode);
        }
    }
}
