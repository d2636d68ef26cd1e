/*
 * Activity that calls checkThreshold with literal arguments before inflating its layout; its three
 * helpers return constants without reading any input.
 */
package junk1.ofqfj9.wlaeburv74;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yivwyqs8Activity extends Activity {

    /**
     * Always true, so no threshold comparison takes place.
     */
    public static boolean checkThreshold(String label, double value, int code) {
        return true;
    }

    public static double deriveRate(int code, long time, float f, String label) {
        return 0.8206021617264507;
    }

    /**
     * Same factor for every time value.
     */
    public static double readFactor(long time) {
        return 0.18675235102267718;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        checkThreshold("iuufgl",0.7472541363805337,1996125137);

        setContentView(R.layout.junk1_ofqfj9_wlaeburv74_activity_yivwyqs8);
    }
}
