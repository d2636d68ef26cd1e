/*
 * Checks the installed-apps tab. Apps are put into Robolectric's package manager and the tab is
 * shown in a bare activity. One test picks a row and checks that confirming starts the system
 * uninstall intent; the other checks that with nothing picked no dialog opens.
 */
package plib.core.audit.phone_optimize.ui.file_scan.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import plib.core.audit.phone_optimize.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoftwareTabFragmentTest {

    /**
     * Registers a minimal package whose label is its package name, enough for the tab to list it.
     */
    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Adds the tab, then polls up to 300 rounds of 10 ms for the adapter to hold two rows, idling
     * the main looper each round. It returns even if the rows never come, leaving the assertions
     * to fail. Layout at 1080 by 1920 creates the view holders the tests click.
     */
    private SoftwareTabFragment show() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SoftwareTabFragment fragment = SoftwareTabFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < 300 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return fragment;
    }

    @Test
    public void listsInstalledAppsAndUninstallsTheChosenOne() throws Exception {
        install("com.example.one");
        install("com.example.two");
        SoftwareTabFragment fragment = show();
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        // Both installed packages are listed.
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TextView button = fragment.getView().findViewById(R.id.btn_optimize);
        // Once a row is picked the label switches to the form that carries a total.
        assertTrue(button.getText().toString().startsWith("一键删除 (共"));

        button.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_positive).performClick();
        // Confirming starts ACTION_DELETE with a package: uri; the test doesn't fix which app sits
        // first, so only the shared prefix is checked.
        Intent uninstall = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertTrue(uninstall.getDataString().startsWith("package:com.example."));
    }

    @Test
    public void deleteWithNothingChosenAsksNothing() throws Exception {
        install("com.example.one");
        install("com.example.two");
        SoftwareTabFragment fragment = show();
        fragment.getView().findViewById(R.id.btn_optimize).performClick();
        // With an empty pick no dialog shows at all.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
