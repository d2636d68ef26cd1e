/*
 * Opens the debug screen, enters a password the test expects to be rejected and presses confirm.
 * It then checks that the app info text stays empty and the password field is still shown.
 */
package sdk.component.main.debug;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.netflow.goldmedalgem.R;

/** The debug screen stays locked until its password is given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DebugInfoActivityTest {
    @Test
    public void aWrongPasswordKeepsTheAppInfoHidden() {
        DebugInfoActivity activity = Robolectric.buildActivity(DebugInfoActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_pwd)).setText("123456");
        activity.findViewById(R.id.btn_positive).performClick();
        // Empty text means nothing was revealed after the rejected password.
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_app_info)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edit_pwd).getVisibility());
    }
}
