/*
 * Shows an UpdateDialog over a plain activity with a forced update (must = 1). It checks that
 * cancel is hidden and that tapping the positive button starts the download: the button text
 * changes to the downloading message while the dialog stays open.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.update.model.VersionInfo;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    /**
     * Builds a VersionInfo whose only varying field is must; the apk URL points at a loopback
     * address on port 18080.
     */
    private VersionInfo info(int must) {
        VersionInfo info = new VersionInfo();
        info.setVersion("9.9.9");
        info.setContent("修复问题");
        info.setMust(must);
        info.setApk("http://127.0.0.1:18080/download/app.apk");
        return info;
    }

    @Test
    public void forcedUpdateHidesCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateDialog dialog = new UpdateDialog(activity, info(1));
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(com.netflow.goldmedalgem.R.id.negativeButton).getVisibility());
        ((Button) dialog.findViewById(com.netflow.goldmedalgem.R.id.positiveButton)).performClick();
        assertEquals("正在下载更新...", ((Button) dialog.findViewById(com.netflow.goldmedalgem.R.id.positiveButton)).getText().toString());
        // The dialog stays showing after the tap, so a forced update cannot be dismissed through
        // the positive button.
        assertTrue(dialog.isShowing());
    }
}
