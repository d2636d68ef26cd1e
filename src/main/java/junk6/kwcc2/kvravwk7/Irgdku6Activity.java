/*
 * Shows one screen: onCreate calls checkWindow, which returns false for any weight, input, p and
 * name, and then inflates the layout. pickSlot returns a fixed int and adjustTimeline has an empty
 * body, so no state is kept between calls.
 */
package junk6.kwcc2.kvravwk7;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Irgdku6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkWindow(0.2954895f, 372377364956228894L, 0.05501777827931631, "rxdiptne");
        setContentView(R.layout.junk6_kwcc2_kvravwk7_activity_irgdku6);
    }

    public static boolean checkWindow(float weight, long input, double p, String name) {
        return false;
    }

    public static int pickSlot(double level, boolean visible) {
        return 323704844;
    }

    public static void adjustTimeline(long visits, double store, double error) {
    }
}
