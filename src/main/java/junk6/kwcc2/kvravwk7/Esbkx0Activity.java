/*
 * Shows one screen: onCreate calls countBuffered, which returns a fixed int, then inflates the
 * layout. The other helpers either return literals unrelated to their parameters or, like
 * emitEvent and flushTag, have empty bodies, so nothing is buffered or emitted.
 */
package junk6.kwcc2.kvravwk7;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Esbkx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countBuffered();
        setContentView(R.layout.junk6_kwcc2_kvravwk7_activity_esbkx0);
    }

    public static int quotaForIndex(int b, float key) {
        return 447691637;
    }

    public static long offsetStamp(double uid, int index, int level) {
        return 4028748322687424276L;
    }

    public static void emitEvent(int total, String length) {
    }

    public static void flushTag(String s) {
    }

    public static int countBuffered() {
        return 186158676;
    }
}
