/*
 * Shows a fixed layout after calling a static scaling helper; both helpers return constants
 * whatever their input.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenFourActivity extends Activity {

    public static double getRatio() {
        return 0.44840026807741207;
    }

    /**
     * For example, scaleValue(1, 2f) and scaleValue(0, 0f) give the same float, because neither
     * argument is read.
     */
    public static float scaleValue(int value, float factor) {
        return 0.3118713f;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        scaleValue(267682958, 0.38209194f);

        setContentView(R.layout.junk5_qxhb1_gqnigu39_activity_kojpiqiu4);

    }
}
