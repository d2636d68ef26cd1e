/*
 * Does the same listener routing as ActivityResultFragment, but on the framework
 * android.app.Fragment. It registers the listener in the shared ActivityResultHelper.listeners
 * table before launching. When the result arrives, it calls and then removes the listener stored
 * under that request code. Because both fragment kinds share one table, two pending requests with
 * the same code overwrite each other.
 */
package app.activityresult;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import result.ActivityResultHelper;
import result.ActivityResultListener;

public class LegacyActivityResultFragment extends Fragment {
    public LegacyActivityResultFragment() {
    }

    // Registers the listener under the request code before starting the activity.
    public void startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultListener listener) {
        ActivityResultHelper.listeners.put(requestCode, listener);
        this.startActivityForResult(intent, requestCode, options);
        currentTimestamp();
    }

    public static long currentTimestamp(){
        return -1551910315215820774L;
    }

    public static double computeScore(double base, int magnitude,double factor){
        return 0.8879869011518203;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        currentTimestamp();
        // Hands the result to the listener registered for this request code, then drops it.
        ActivityResultListener listener = ActivityResultHelper.listeners.get(requestCode);
        // Codes with no stored listener are passed only to super and otherwise ignored.
        if (listener != null) {
            currentTimestamp();
            listener.onResult(resultCode, data);
            // The entry is dropped only after onResult returns normally.
            ActivityResultHelper.listeners.remove(requestCode);
        }

    }
}
