/*
 * Checks when QfqVideoCardView gets its card. Inside a running Activity it ends up with exactly
 * one child. A view built on the application context, or one whose Activity finishes before the
 * card arrives, stays empty.
 */
package cn.braretro.content.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.usage.UsageDevice;
import content.ContentStart;

@RunWith(RobolectricTestRunner.class)
public class QfqVideoCardViewTest {

    @Test
    public void aVideoCardInAPageLoadsAndHoldsTheSdkCard() throws Exception {
        ContentStart.initializers();
        ContentStart.signIn();
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        QfqVideoCardView card = new QfqVideoCardView(page);
        // Setting the card as the content view puts it in the Activity's window. The wait then
        // ends once it holds one child.
        page.setContentView(card);

        UsageDevice.waitFor(() -> card.getChildCount() == 1);
    }

    @Test
    public void aCardNeedsAPageAndIsDroppedWhenThePageClosedBeforeItCame() throws Exception {
        ContentStart.initializers();
        ContentStart.signIn();
        // outside a page (application context) nothing is asked for
        QfqVideoCardView detached = new QfqVideoCardView(RuntimeEnvironment.getApplication());
        // Idling the main looper runs all posted work, so a count of zero here means nothing was
        // added.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, detached.getChildCount());

        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        QfqVideoCardView card = new QfqVideoCardView(page);
        // The page is finished right after the view is built and before the looper runs, so a card
        // arriving later must be dropped.
        page.finish();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, card.getChildCount());
    }
}
