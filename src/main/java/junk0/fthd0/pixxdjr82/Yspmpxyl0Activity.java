/*
 * Inflates its layout in onCreate after checking isKnownKey with a literal key. isKnownKey accepts
 * every key, null included, and labelFor and codeFor return constants.
 */
package junk0.fthd0.pixxdjr82;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yspmpxyl0Activity extends Activity {

    public static boolean isKnownKey(String key) {
        return true;
    }

    public static String labelFor(boolean flag, boolean state, float ratio) {
        return "plbixsfvwt";
    }

    /**
     * Fixed negative int for any flag, offset, slope or label.
     */
    public static int codeFor(boolean flag, int offset, long slope, String label) {
        return -1870426215;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        isKnownKey("tqrejuvife");
        setContentView(R.layout.junk0_fthd0_pixxdjr82_activity_yspmpxyl0);
    }

}
