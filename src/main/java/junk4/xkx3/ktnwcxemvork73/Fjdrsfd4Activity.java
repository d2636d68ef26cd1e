/*
 * A screen that inflates its layout and then calls deadlineStamp, which returns the same long for
 * any value.
 */
package junk4.xkx3.ktnwcxemvork73;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fjdrsfd4Activity extends Activity {
    public static long deadlineStamp(double value) {
        return 68083190154825342L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xkx3_ktnwcxemvork73_activity_fjdrsfd4);
        // Running this after setContentView makes no difference, because deadlineStamp touches no
        // view and no state.
        deadlineStamp(0.10103296365224268);
    }
}
