/*
 * Activity that calls isSupported with a literal code before setting its layout; its helpers
 * return true or do nothing, independent of arguments.
 */
package junk1.ofqfj9.wlaeburv74;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pbomkv2Activity extends Activity {

    public static boolean isSupported(int code) {
        return true;
    }

    /**
     * Empty; the bounds are not stored anywhere.
     */
    public static void applyBounds(float a, float b) {

    }

    public static boolean shouldRetry() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        isSupported(81784574);

        setContentView(R.layout.junk1_ofqfj9_wlaeburv74_activity_pbomkv2);
    }
}
