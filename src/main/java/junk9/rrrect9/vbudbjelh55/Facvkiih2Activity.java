/*
 * Sets a fixed layout on creation and then calls readAttempts, dropping its constant result. The
 * other static helpers return constants or do nothing, and none of them is called here.
 */
package junk9.rrrect9.vbudbjelh55;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Facvkiih2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rrrect9_vbudbjelh55_activity_facvkiih2);
        // This call comes after setContentView, but readAttempts ignores both arguments, so the
        // order has no effect.
        readAttempts(false, -896039012);
    }

    public static int hashToken(int id, long fileSize, String s, float number) { return 258906434; }
    public static int parseCode(boolean valid, int payload, boolean f, String s) { return -529753093; }
    public static void resetSession(boolean term) { }
    public static int readAttempts(boolean number, int count) { return 1830789426; }
    public static void flushBuffer(double url) { }
}
