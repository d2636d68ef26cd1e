/*
 * Activity that calls checkWindow with a literal code and time before inflating its layout; both
 * helpers return fixed values.
 */
package junk1.om8.tnxctdagljsi46;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Luvngtom6Activity extends Activity {

    /**
     * True for every code and time.
     */
    public static boolean checkWindow(int code, long time) {
        return true;
    }

    public static float readOffset(boolean flag) {
        return 0.8888604F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        checkWindow(545398510,5746471403282255555L);

        setContentView(R.layout.junk1_om8_tnxctdagljsi46_activity_luvngtom6);
    }
}
