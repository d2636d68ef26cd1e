/*
 * Defines a screen that, on creation, calls a static check and then shows its layout; the check's
 * result is discarded.
 */
package junk2.icw1.ejhvmhkhouxf100;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Aavtm12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabled returns false for any arguments, so this call changes nothing before the
        // layout is set.
        isEnabled("mjwluivqra", -769015581, "ase");
        setContentView(R.layout.junk2_icw1_ejhvmhkhouxf100_activity_aavtm12);
    }

    public static void recordEvent(String text, float ratio, int count, String extra) {
    }

    public static boolean isEnabled(String text, int count, String extra) {
        return false;
    }
}
