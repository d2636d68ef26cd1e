/*
 * Activity that inflates one layout, then calls defaultScale, which returns a fixed float; codeFor
 * returns one negative int for both flag values.
 */
package junk6.padg5.befksuufqapa16;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ybusvqagr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_padg5_befksuufqapa16_activity_ybusvqagr3);

        defaultScale();
    }

    public static int codeFor(boolean flag) {
        return -2050501600;
    }

    public static float defaultScale() {
        return 0.4572466f;
    }
}
