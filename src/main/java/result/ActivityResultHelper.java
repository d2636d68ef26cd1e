/*
 * Starts an activity for a result through a headless fragment found by a shared tag. A support
 * FragmentActivity gets an ActivityResultFragment, and any other activity gets a framework
 * LegacyActivityResultFragment. The fragment is looked up by tag first, so one instance per
 * activity is reused, and each call takes the next request code from a static counter.
 */
package result;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.activityresult.ActivityResultFragment;
import app.activityresult.LegacyActivityResultFragment;

/**
 * Starts an activity for a result from any activity through a headless fragment, and hands the
 * result to a listener instead of the activity's onActivityResult.
 */
public class ActivityResultHelper {
    private static final String TAG = "activity_result_fragment";
    public static final SparseArray<ActivityResultListener> listeners = new SparseArray<>();
    private static int nextRequestCode = 0x4000;

    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultListener listener) {
        // Masking keeps the code within 16 bits. The counter starts at 0x4000, and after 0xffff it
        // wraps to 0.
        int requestCode = nextRequestCode++ & 0xffff;
        if (activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            ActivityResultFragment fragment = (ActivityResultFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new ActivityResultFragment();
                // commitNow attaches the fragment at once, so it is attached before
                // startActivityForResult is called on it below.
                manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            }
            fragment.startActivityForResult(requestCode, intent, null, listener);
        } else {
            android.app.FragmentManager manager = activity.getFragmentManager();
            LegacyActivityResultFragment fragment = (LegacyActivityResultFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new LegacyActivityResultFragment();
                manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
                // Running the pending transactions attaches the framework fragment before it
                // starts the activity.
                manager.executePendingTransactions();
            }
            fragment.startActivityForResult(requestCode, intent, null, listener);
        }
    }
}
