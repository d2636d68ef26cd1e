/*
 * Activity that calls getDeadline and ignores its constant negative result before inflating its
 * layout. trackProgress has an empty body and discards its four arguments.
 */
package junk0.afl1.khhfxysyj0;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xddyfkxvn9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDeadline();
        setContentView(R.layout.junk0_afl1_khhfxysyj0_activity_xddyfkxvn9);
    }

    public static void trackProgress(float ratio, String name, float limit, int index) {

    }

    public static long getDeadline() {
        return -6569602953570488516L;
    }
}
