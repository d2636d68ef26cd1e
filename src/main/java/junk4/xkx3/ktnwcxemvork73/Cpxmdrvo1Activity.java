/*
 * A screen that calls notifyUpdate and then inflates its layout. notifyUpdate has an empty body,
 * so the call sends nothing and changes no state.
 */
package junk4.xkx3.ktnwcxemvork73;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Cpxmdrvo1Activity extends Activity {
    public static void notifyUpdate(boolean flag, double value, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUpdate(true, 0.6658220647734533, 897371938);
        setContentView(R.layout.junk4_xkx3_ktnwcxemvork73_activity_cpxmdrvo1);
    }
}
