/*
 * Adds a dimmed overlay with a spinner and optional text to an activity's content view, and
 * removes it again. The overlay is remembered as a keyed tag on the content view, which makes a
 * repeated show a no-op and lets hide find it. Both methods post their work to the UI thread.
 */
package widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A blocking "loading" overlay over an activity's content, shown and hidden by the page. */
public class LoadingHelper {
    private static final LoadingHelper INSTANCE = new LoadingHelper();
    /**
     * setTag(int, Object) rejects keys that are not shaped like an app resource ID; this constant
     * passes that check.
     */
    private static final int TAG_KEY = 0x7f0b0fff;

    public static LoadingHelper getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, String text) {
        // Finishing activities get no overlay; hide has no such check, so an existing overlay can
        // still be removed.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> {
            ViewGroup content = activity.findViewById(android.R.id.content);
            // A stored tag means an overlay is already up, so repeated calls do not stack.
            if (content == null || content.getTag(TAG_KEY) != null) {
                return;
            }
            LinearLayout overlay = new LinearLayout(activity);
            overlay.setOrientation(LinearLayout.VERTICAL);
            overlay.setGravity(Gravity.CENTER);
            // 0x66 alpha is about 40% black.
            overlay.setBackgroundColor(0x66000000);
            // Clickable so touches are consumed instead of reaching the content below.
            overlay.setClickable(true);
            overlay.addView(new ProgressBar(activity));
            if (text != null && !text.isEmpty()) {
                TextView label = new TextView(activity);
                label.setText(text);
                label.setTextColor(Color.WHITE);
                overlay.addView(label);
            }
            // Added last, so it is drawn above the page's existing children.
            content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            content.setTag(TAG_KEY, overlay);
        });
    }

    public void hide(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            Object overlay = content.getTag(TAG_KEY);
            if (overlay instanceof View) {
                content.removeView((View) overlay);
            }
            // Clearing the tag is what lets the next show add an overlay again.
            content.setTag(TAG_KEY, null);
        });
    }
}
