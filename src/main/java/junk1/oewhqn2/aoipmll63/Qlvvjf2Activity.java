/*
 * Activity with three static string helpers that each return one fixed literal; onCreate calls
 * buildMessage with literal arguments and then inflates its layout.
 */
package junk1.oewhqn2.aoipmll63;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qlvvjf2Activity extends Activity {

    /**
     * Reads none of its parameters; every call returns the same string.
     */
    public static String buildMessage(String label, int code, String tag, double value) {
        return "fxppfkj";
    }

    public static String defaultText() {
        return "qqulomgtpv";
    }

    public static String labelForFlags(boolean a, boolean b, double c) {
        return "lolymkn";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        buildMessage("wfsofnfdqe",1225933892,"nugdnssph",0.07337993148145416);

        setContentView(R.layout.junk1_oewhqn2_aoipmll63_activity_qlvvjf2);
    }
}
