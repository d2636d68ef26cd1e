/*
 * A screen that inflates its layout and then calls frameStamp, whose result is not kept. announce
 * and pulseBeat have empty bodies, and footerText returns a literal.
 */
package junk4.xkx3.ktnwcxemvork73;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yaxqpuh2Activity extends Activity {
    /**
     * Both values and the stamp are ignored, so no frame time is derived from them.
     */
    public static long frameStamp(double firstValue, double secondValue, long stamp) {
        return 7305097389389239261L;
    }
    public static void announce(String message) {
    }
    /**
     * Does nothing for any stamp or count, including zero or negative counts.
     */
    public static void pulseBeat(long stamp, int count) {
    }
    public static String footerText() {
        return "kvgpqgj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xkx3_ktnwcxemvork73_activity_yaxqpuh2);
        frameStamp(0.8021357642071316, 0.6447755926143308, 6714209544302958801L);
    }
}
