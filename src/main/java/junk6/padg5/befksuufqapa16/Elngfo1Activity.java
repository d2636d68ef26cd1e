/*
 * Activity that inflates one layout; checkEnabled returns true for any string and int, including a
 * null string, since neither is read.
 */
package junk6.padg5.befksuufqapa16;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Elngfo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity base setup must run first; Android throws if an onCreate override skips the
        // super call.
        super.onCreate(savedInstanceState);

        checkEnabled("xwqqsp", -336966941);

        setContentView(R.layout.junk6_padg5_befksuufqapa16_activity_elngfo1);
    }

    public static boolean checkEnabled(String str, int val) {
        return true;
    }
}
