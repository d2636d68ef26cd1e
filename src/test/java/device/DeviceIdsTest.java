/*
 * Checks that DeviceIds.getImei returns an empty string, and does not throw, when the telephony
 * service is denied the phone-state permission.
 */
package device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdsTest {

    @Test
    public void withoutThePhoneStatePermissionTheImeiIsEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        // The permission is denied on Robolectric's shadow of the telephony manager that the app
        // context returns.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        assertEquals("", DeviceIds.getImei(context));
    }
}
