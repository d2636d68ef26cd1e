package cn.braretro.netflow.wifi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.netflow.res.R;
import app.sdk.core.activity.PortraitSplashActivity;
import app.sdk.core.activity.SplashManager;
import net.valrorel.app.ui.main.MainActivity;
import net.valrorel.app.ui.main.StartDevice;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The app's main screen once its splash has ended (privacy accepted before). */
public final class MainScreen {

    public final ActivityController<MainActivity> controller;

    private MainScreen(ActivityController<MainActivity> controller) {
        this.controller = controller;
    }

    public static MainScreen afterSplash() {
        StartDevice.taskRunning();
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent splash = shadowOf(main.get()).getNextStartedActivity();
        Robolectric.buildActivity(PortraitSplashActivity.class, splash).setup();
        SplashManager.getInstance().onFinish(0);
        shadowOf(Looper.getMainLooper()).idle();
        return new MainScreen(main);
    }

    /** The intent by which the main screen opened this page (its tasks may wait for the server), or null. */
    public Intent started(Class<?> page) throws InterruptedException {
        return started(controller.get(), page.getName(), 200);
    }

    /** The next page of that class or address that the activity starts within {@code tries} waits, or null. */
    public static Intent started(Activity from, String page, int tries) throws InterruptedException {
        for (int i = 0; i < tries; i++) {
            for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
                if (page.equals(next.getComponent() == null ? null : next.getComponent().getClassName())
                        || String.valueOf(next.getDataString()).contains(page)) {
                    return next;
                }
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    /** A tab's fragment (from its module) in a page of its own, as the main screen's pager holds it. */
    public static FragmentActivity tab(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** The button of this name in a free-Wi-Fi tab's tool row. */
    public static View tool(Activity tab, String name) {
        LinearLayout tools = tab.findViewById(R.id.netflowToolPnl);
        for (int i = 0; i < tools.getChildCount(); i++) {
            if (name.equals(((TextView) tools.getChildAt(i)).getText().toString())) {
                return tools.getChildAt(i);
            }
        }
        throw new AssertionError("no tool " + name);
    }
}
