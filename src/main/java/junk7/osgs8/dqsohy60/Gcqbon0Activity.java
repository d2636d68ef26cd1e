/*
 * Shows one fixed layout. onCreate calls getOrdinalValue and drops its int before setting the
 * content view. Each of the three static helpers returns a literal, so no string or number
 * argument affects the result, even a null one.
 */
package junk7.osgs8.dqsohy60;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gcqbon0Activity extends Activity  {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        getOrdinalValue(512946679, "cmblwvs");
        setContentView(R.layout.junk7_osgs8_dqsohy60_activity_gcqbon0);
    }

    public static String getCodeText(double ref, String tag, String label, String title) {
        return "qwgtsoryv";
    }

    public static int getOrdinalValue(int angle, String body) {
        return 1534442491;
    }

    public static String getKindName(boolean flag, float limit) {
        return "mnemsp";
    }
}
