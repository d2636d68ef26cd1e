/*
 * An Activity that calls buildMessage before installing its layout and discards the string it
 * returns.
 */
package junk8.wpw5.conwmnabbwt35;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Atyqrnn8Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Atyqrnn8Activity.buildMessage("htdk", 0.31038797F, 2810572989083725810L);
        setContentView(R.layout.junk8_wpw5_conwmnabbwt35_activity_atyqrnn8);
    }

    public static String buildMessage(String text, float factor, long timestamp) {
        return "lvopcboc";
    }
    public static long getStepId() {
        return 8522001479203328484L;
    }

    /**
     * The from, to and steps arguments are ignored, so zero or negative steps cause no division
     * and the result stays fixed.
     */
    public static float blendLevel(float from, float to, int steps) {
        return 0.5727282F;
    }

    public static float getProgress() {
        return 0.88288563F;
    }
}
