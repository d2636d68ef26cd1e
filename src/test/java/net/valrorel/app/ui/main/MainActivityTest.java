package net.valrorel.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.netflow.goldmedalgem.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.core.widget.TabBarView;
import app.sdk.core.activity.PortraitSplashActivity;
import app.sdk.core.activity.PrivacyActivity;
import app.sdk.core.activity.SplashManager;

import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        StartDevice.taskRunning();
    }

    @Test
    public void splashEndsIntoTheMainScreenWithTheTabsOfTheModuleConfig() {
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent splashIntent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PortraitSplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        assertEquals(View.INVISIBLE, main.get().findViewById(R.id.module_pager).getVisibility());

        PortraitSplashActivity splash = Robolectric.buildActivity(PortraitSplashActivity.class, splashIntent).setup().get();
        SplashManager.getInstance().onFinish(0);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.module_pager).getVisibility());
        assertEquals(Arrays.asList("免费WiFi", "加速", "流量", "我的"), tabTitles(main.get()));
        assertNotNull(main.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    @Test
    public void refusingConsentEndsTheApp() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent splashIntent = shadowOf(main.get()).getNextStartedActivity();
        PortraitSplashActivity splash = Robolectric.buildActivity(PortraitSplashActivity.class, splashIntent).setup().get();
        Intent privacy = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());

        shadowOf(splash).receiveResult(privacy, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertTrue(main.get().isFinishing());
    }

    static List<String> tabTitles(MainActivity activity) {
        TabBarView bar = activity.findViewById(R.id.bottom_tab_view);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView name = bar.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) {
                titles.add(name.getText().toString());
            }
        }
        return titles;
    }
}
