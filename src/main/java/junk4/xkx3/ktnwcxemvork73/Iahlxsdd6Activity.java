/*
 * A screen that passes a fixed negative code to adjustCode and then inflates its layout.
 */
package junk4.xkx3.ktnwcxemvork73;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Iahlxsdd6Activity extends Activity {
    /**
     * The input code is not adjusted: every code, negative or not, maps to the same positive int.
     */
    public static int adjustCode(int code) {
        return 1237792644;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustCode(-2026238043);
        setContentView(R.layout.junk4_xkx3_ktnwcxemvork73_activity_iahlxsdd6);
    }
}
