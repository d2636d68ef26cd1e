/*
 * Shows one screen: after inflating the layout, onCreate calls isEnabled(false), which still
 * returns true because the argument is ignored. normalizeValue returns a fixed double for any x.
 */
package junk6.kwcc2.kvravwk7;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Klacdc10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kwcc2_kvravwk7_activity_klacdc10);
        isEnabled(false);
    }

    public static double normalizeValue(double x) {
        return 0.2221483137787016;
    }

    public static boolean isEnabled(boolean b) {
        return true;
    }
}
