/*
 * Activity that calls getDefaultCode and ignores its constant before inflating the layout. The
 * helpers read none of their parameters: parseCode returns one value for any string, computeSum
 * does not add a and b, and getName returns one fixed string.
 */
package junk0.bnuvrt7.ttdgmprtjb41;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ecuvh11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultCode();
        setContentView(R.layout.junk0_bnuvrt7_ttdgmprtjb41_activity_ecuvh11);
    }

    public static int getDefaultCode() {
        return 1499756431;
    }

    public static int parseCode(String code) {
        return -1380821216;
    }

    public static int computeSum(int a, int b, boolean flag, String name) {
        return -969761274;
    }

    public static String getName(int id) {
        return "ptj";
    }
}
