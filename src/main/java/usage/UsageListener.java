package usage;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/** A web page host that page tasks (app-usage checks) report back to. */
public interface UsageListener {
    /** Calls the page's JavaScript function with a result code. */
    void callJsFunction(String function, int code);

    Activity getActivity();

    Fragment getFragment();
}
