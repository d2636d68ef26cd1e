/*
 * A screen that calls appendEntry with a fixed entry and then inflates its layout. The other
 * helpers return literal strings whatever the input.
 */
package junk4.xkx3.ktnwcxemvork73;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jchqkgwua11Activity extends Activity {
    public static String tagFor(double firstValue, double secondValue, int count) {
        return "cfp";
    }
    /**
     * Width and height are not read, so any size, including zero, yields the same label.
     */
    public static String labelFor(float width, float height) {
        return "ptwgjxujr";
    }
    /**
     * The body is empty, so repeated or duplicate entries leave no trace.
     */
    public static void appendEntry(String entry, long stamp, boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appendEntry("llpgwkkohs", 5448502905847827675L, true);
        setContentView(R.layout.junk4_xkx3_ktnwcxemvork73_activity_jchqkgwua11);
    }
}
