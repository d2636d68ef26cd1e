/*
 * Shows one fixed layout after calling getAlphaValue and discarding its float.
 */
package junk7.osgs8.dqsohy60;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Okgukend2Activity extends Activity  {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        getAlphaValue();
        setContentView(R.layout.junk7_osgs8_dqsohy60_activity_okgukend2);
    }

    /**
     * Answers false for every angle and code.
     */
    public static boolean isActive(float angle, String code) {
        return false;
    }

    /**
     * Also answers false for all inputs, so no combination of its four arguments yields true.
     */
    public static boolean isVisible(boolean size, float height, int size0, boolean angle) {
        return false;
    }

    public static float getAlphaValue() {
        return 0.34745097F;
    }

    public static int getWidthValue(String label, float factor, boolean angle) {
        return -951138537;
    }
}
