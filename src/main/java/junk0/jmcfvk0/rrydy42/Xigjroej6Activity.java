/*
 * Inflates its layout in onCreate after calling isActive with false. isActive still returns true,
 * as does isSelected, and ratioFor returns one float whatever its label and flags.
 */
package junk0.jmcfvk0.rrydy42;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xigjroej6Activity extends Activity {

    public static boolean isActive(boolean flag) {
        return true;
    }

    public static boolean isSelected() {
        return true;
    }

    public static float ratioFor(String label, boolean flag, boolean verbose, float ratio) {
        return 0.088563025F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        isActive(false);
        setContentView(R.layout.junk0_jmcfvk0_rrydy42_activity_xigjroej6);
    }

}
