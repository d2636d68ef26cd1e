/*
 * Presents one screen: after super.onCreate, onCreate calls formatLabel and drops its result, then
 * sets the layout; the class keeps no fields.
 */
package junk8.dwn0.xvnfiovjxgrt48;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ktagjttwl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel("honij");
        setContentView(R.layout.junk8_dwn0_xvnfiovjxgrt48_activity_ktagjttwl0);
    }

    public static boolean checkFlag(boolean flag, String label) {
        return true;
    }

    /**
     * Returns a fixed string; the label argument is never read.
     */
    public static String formatLabel(String label) {
        return "jmrc";
    }

    public static String getDefaultLabel() {
        return "htftlut";
    }
}
