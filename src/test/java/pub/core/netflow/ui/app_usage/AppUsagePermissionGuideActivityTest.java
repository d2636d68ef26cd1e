/*
 * Opens the usage-access guide and checks its first step's title. By default the title names this
 * app from its app_name string; with the hasPkgName extra set to 1 it uses generic wording
 * instead. Tapping the container finishes the guide.
 */
package pub.core.netflow.ui.app_usage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pub.core.netflow.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppUsagePermissionGuideActivityTest {

    @Test
    public void guideNamesThisAppAndClosesOnTap() {
        AppUsagePermissionGuideActivity guide = Robolectric.buildActivity(AppUsagePermissionGuideActivity.class).setup().get();
        String appName = RuntimeEnvironment.getApplication().getString(R.string.app_name);
        assertEquals("1. 请找到【" + appName + "】，点击进入", ((TextView) guide.findViewById(R.id.tv_title)).getText().toString());
        // The whole container takes the tap, so tapping anywhere on it closes the guide.
        guide.findViewById(R.id.ll_container).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void guideForTheAppsOwnSettingsPageSkipsTheAppName() {
        // The extra is an int 1; the activity reads it to drop the app name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppUsagePermissionGuideActivity.class).putExtra("hasPkgName", 1);
        AppUsagePermissionGuideActivity guide = Robolectric.buildActivity(AppUsagePermissionGuideActivity.class, intent).setup().get();
        assertEquals("1. 请找到本应用，点击进入", ((TextView) guide.findViewById(R.id.tv_title)).getText().toString());
    }
}
