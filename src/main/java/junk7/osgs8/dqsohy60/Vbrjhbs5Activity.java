/*
 * Shows one fixed layout after a call to getHeightValue, which takes no input and returns a fixed
 * float that is then dropped.
 */
package junk7.osgs8.dqsohy60;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vbrjhbs5Activity extends Activity  {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        getHeightValue();
        setContentView(R.layout.junk7_osgs8_dqsohy60_activity_vbrjhbs5);
    }

    public static long getExpiryTime(String tag, long scale, boolean flag, long limit) {
        return -5938531057434119198L;
    }

    /**
     * The body is empty, so calling this updates nothing, whatever the arguments.
     */
    public static void refreshView(boolean angle, float size, double weight) {
    }

    public static float getHeightValue() {
        return 0.73958826F;
    }
}
