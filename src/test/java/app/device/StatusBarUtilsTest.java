/*
 * Checks that ImmersiveBarHelper, even with setEnabled(false), still sets the decor view flags
 * that lay content behind the status bar and hide the navigation bar.
 */
package app.device;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.statusbar.ImmersiveBarHelper;

@RunWith(RobolectricTestRunner.class)
public class StatusBarUtilsTest {

    @Test
    public void withTheLightBarOffTheContentStillLiesBehindTheStatusBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImmersiveBarHelper.getInstance().setEnabled(false).initActivity(activity);
        // Each flag is tested bit by bit, so other flags may be set as well.
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertTrue((flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
        assertTrue((flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
    }
}
