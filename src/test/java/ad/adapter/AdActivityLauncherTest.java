package ad.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.reward.popup.PopAdActivity;

/** The interstitial launcher opens the pop-up ad screen with the flag its caller gave. */
@RunWith(RobolectricTestRunner.class)
public class AdActivityLauncherTest {

    @Test
    public void showAdWithFlagPassesTheGivenFlagToTheAdScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdActivityLauncher launcher = new AdActivityLauncher();

        launcher.showAdWithFlag(activity, "pop", true);
        Intent first = shadowOf(activity).getNextStartedActivity();
        launcher.showAdWithFlag(activity, "pop", false);
        Intent second = shadowOf(activity).getNextStartedActivity();

        assertEquals(PopAdActivity.class.getName(), first.getComponent().getClassName());
        // the alias and flag keys are hidden strings (both read as ""), so the flag, put last, is the value kept
        assertTrue(first.getBooleanExtra("", false));
        assertFalse(second.getBooleanExtra("", true));
    }
}
