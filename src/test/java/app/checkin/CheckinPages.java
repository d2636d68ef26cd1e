package app.checkin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Opens the check-in and reward pages for a test and closes them after it as Android would, and
 * starts each test as a new process would: a fresh CheckInManager and no throttled taps.
 */
public class CheckinPages extends ExternalResource {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Override
    protected void before() throws Throwable {
        Field instance = CheckInManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Constructor<CheckInManager> create = CheckInManager.class.getDeclaredConstructor();
        create.setAccessible(true);
        instance.set(null, create.newInstance());
        Field calls = QfqFunctionUtil.class.getDeclaredField("lastCalls");
        calls.setAccessible(true);
        ((Map<?, ?>) calls.get(null)).clear();
        // the pages' buttons and shines animate for ever: frames run only as the test lets time pass
        ShadowChoreographer.setPaused(true);
    }

    @Override
    protected void after() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
    }

    public <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    public <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    public static Intent awaitStarted(Activity from) throws InterruptedException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The next page of that type started; pages of other types (ad pages) started before it are passed over. */
    public static Intent awaitStarted(Activity from, Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent next = shadowOf(from).getNextStartedActivity(); next != null && found[0] == null;
                    next = shadowOf(from).getNextStartedActivity()) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The check-in setting as the manager fetches it now. */
    public static CheckinState fetchSetting() throws InterruptedException {
        CheckinState[] result = new CheckinState[1];
        boolean[] done = new boolean[1];
        CheckInManager.getInstance().fetchCheckInSetting(state -> {
            result[0] = state;
            done[0] = true;
        });
        await(() -> done[0]);
        return result[0];
    }
}
