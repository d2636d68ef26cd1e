/*
 * Opens the settings page the way the main screen opens pages by name, then checks the shown
 * version and the back button. Privacy is marked as already shown so the start needs no consent
 * step. CheckinPages opens each page, while ApiServerRule serves port 18080.
 */
package net.valrorel.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.helper.ApiServerRule;
import app.checkin.CheckinPages;
import com.netflow.goldmedalgem.R;
import net.valrorel.app.ui.main.MainActivity;
import net.valrorel.app.ui.main.StartDevice;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The main screen's "native_netflow_setting" page: the settings screen with the app's version. */
@RunWith(RobolectricTestRunner.class)
public class NetflowSettingActivityTest {
    @Rule
    public ApiServerRule api = new ApiServerRule(18080);
    @Rule
    public CheckinPages pages = new CheckinPages();

    @Test
    public void mainScreenOpensTheSettingsWithTheVersion() throws Exception {
        StartDevice.taskRunning();
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        MainActivity main = pages.open(MainActivity.class);
        // Drains every start the main screen queued, splash included, so the next queued intent is
        // the one openNamedPage adds.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the splash and whatever the start opened
        }

        // The assert requires openNamedPage to report that it handled the name.
        assertTrue(main.openNamedPage("native_netflow_setting"));
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(NetflowSettingActivity.class.getName(), settings.getComponent().getClassName());

        NetflowSettingActivity page = pages.open(NetflowSettingActivity.class, settings);
        String version = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionName;
        // The label is the package's versionName with a v in front; versionName 1.2.0 shows as
        // v1.2.0.
        assertEquals("v" + version, ((TextView) page.findViewById(R.id.tv_version)).getText().toString());
        page.findViewById(R.id.iv_back).performClick();
        // Back must finish the page itself rather than start another.
        assertTrue(page.isFinishing());
    }
}
