package cn.braretro.netflow.function.netflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.res.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetflowSoftwareManagerActivityTest {

    private static void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // nonLocalizedLabel gives the app a plain label without a string resource.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static RecyclerView waitForRows(NetflowSoftwareManagerActivity activity, int rows) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Polls at most 200 times with 10 ms sleeps, about two seconds, idling the main looper
        // each time so results posted from other threads are delivered. It returns even if the
        // count was never reached, and the caller's assertion then fails.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < rows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Measuring and laying out makes the RecyclerView bind its rows, which
        // findViewHolderForAdapterPosition needs.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void listsInstalledAppsAndUninstallsTheChosenOne() throws Exception {
        install("com.example.one", "One");
        install("com.example.two", "Two");
        NetflowSoftwareManagerActivity activity =
                Robolectric.buildActivity(NetflowSoftwareManagerActivity.class).setup().get();
        RecyclerView list = waitForRows(activity, 2);
        assertEquals(2, list.getAdapter().getItemCount());

        // Position 1 is one of the two installed apps; the test does not fix which one, so the
        // delete check below only asserts the shared package prefix.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        TextView uninstall = activity.findViewById(R.id.uninstallTv);
        // After choosing one row, the button text must contain the digit 1.
        assertTrue(uninstall.getText().toString().contains("1"));

        uninstall.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, intent.getAction());
        // The delete intent names the package in a "package:" URI.
        assertTrue(intent.getDataString().startsWith("package:com.example."));
        // The chosen row is removed from the list as soon as the delete intent is sent.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void uninstallWithNothingChosenDoesNothing() throws Exception {
        install("com.example.one", "One");
        NetflowSoftwareManagerActivity activity =
                Robolectric.buildActivity(NetflowSoftwareManagerActivity.class).setup().get();
        waitForRows(activity, 1);
        // Tapping uninstall with no row chosen must queue no intent.
        activity.findViewById(R.id.uninstallTv).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
