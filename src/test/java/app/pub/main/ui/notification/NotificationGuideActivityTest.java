/*
 * Builds the guide activity through Robolectric's full lifecycle, checks its window attributes and
 * icon, then moves the main looper's clock to see the activity finish on its own. The two idle
 * steps must run in this order, because the looper's fake clock only moves forward.
 */
package app.pub.main.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.pub.main.R;

@RunWith(RobolectricTestRunner.class)
public class NotificationGuideActivityTest {

    @Test
    public void theGuideSitsAtTheBottomWithTheAppIconWithoutBlockingAndGoesAfterFiveSeconds() {
        NotificationGuideActivity guide = Robolectric.buildActivity(NotificationGuideActivity.class).setup().get();

        WindowManager.LayoutParams params = guide.getWindow().getAttributes();
        // Left and bottom gravity places the window in the lower corner. FLAG_NOT_TOUCH_MODAL
        // sends touches outside it to the windows below, and FLAG_NOT_FOCUSABLE keeps key focus
        // away from it, so the screen underneath stays usable.
        assertEquals(Gravity.LEFT | Gravity.BOTTOM, params.gravity);
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) != 0);
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0);
        // A non-null drawable shows that an icon was actually set on the large icon view.
        assertNotNull(((ImageView) guide.findViewById(R.id.notification_large_icon)).getDrawable());

        // Four seconds is under the five-second close, so the activity is still open; the next two
        // seconds bring the clock to six, past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(guide.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(guide.isFinishing());
    }
}
