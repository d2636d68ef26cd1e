/*
 * Builds a map for the show report. fetchAdInfo records the platform and the activity's class
 * name, then merges in findViewInfo for the decor view. findViewInfo adds that view's class name
 * and the size of its view tree.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects what can be seen of a shown ad (the activity or view that holds it) for the show
 * report.
 */
public class DexLoader {

    public static Map<String, Object> fetchAdInfo(Activity activity, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform);
        if (activity != null) {
            info.put("activity", activity.getClass().getName());
            // putAll writes the platform key again with the same value, and adds the view and
            // viewCount entries.
            info.putAll(findViewInfo(activity.getWindow().getDecorView(), platform));
        }
        return info;
    }

    public static Map<String, Object> findViewInfo(View view, String platform) {
        Map<String, Object> info = new HashMap<>();
        info.put("platform", platform);
        if (view != null) {
            info.put("view", view.getClass().getName());
            info.put("viewCount", countViews(view));
        }
        return info;
    }

    private static int countViews(View view) {
        // Counts the view itself plus every descendant, recursively: a group with two leaf
        // children gives 3.
        int count = 1;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += countViews(group.getChildAt(i));
            }
        }
        return count;
    }
}
