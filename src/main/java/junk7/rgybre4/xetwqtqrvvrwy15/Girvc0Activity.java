/*
 * Activity that inflates its layout on creation without calling any of its static helpers, each of
 * which either returns a constant or does nothing.
 */
package junk7.rgybre4.xetwqtqrvvrwy15;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Girvc0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_rgybre4_xetwqtqrvvrwy15_activity_girvc0);
    }
    /**
     * Neither a nor b is read; maxOf(1, 2) and maxOf(5, 3) both return the same fixed negative
     * int.
     */
    public static int maxOf(int a, int b) {
        return -574775482;
    }

    public static void logInfo(int code, boolean flag) {
        
    }

    /**
     * Flag has no effect on the returned stamp.
     */
    public static long readStamp(boolean flag) {
        return 	-3868995051763999111L;
    }

    public static int readCount() {
        return -376420501;
    }

    public static long readLimit() {
        return 	7662355511590184067L;
    }
}
