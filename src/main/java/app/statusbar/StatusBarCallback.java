package app.statusbar;

import android.app.Activity;

/**
 * Lets ScreenUtils ask whether an activity runs full screen over a notch, and how tall the top
 * inset is then.
 */
public interface StatusBarCallback {
    boolean isFullScreen(Activity activity);

    int getInset(Activity activity);
}
