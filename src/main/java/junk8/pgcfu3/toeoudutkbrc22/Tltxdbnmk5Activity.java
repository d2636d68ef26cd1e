/*
 * Computes a delay value whose result is dropped, then inflates a fixed layout; every static
 * helper returns a literal.
 */
package junk8.pgcfu3.toeoudutkbrc22;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tltxdbnmk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getDelayMillis(false, 0.5014446f);

        setContentView(R.layout.junk8_pgcfu3_toeoudutkbrc22_activity_tltxdbnmk5);
    }

    /**
     * Returns one negative constant for any orientation flag and base delay.
     */
    public static long getDelayMillis(boolean isHorizontal, float baseDelay) {
        return -3702787436376404527L;
    }

    public static float getSpeed(float duration) {
        return 0.03546667f;
    }

    /**
     * A null hex string is accepted and does not change the result.
     */
    public static double getWeight(double length, String hex) {
        return 0.9247865133189105;
    }

    public static float getOffset() {
        return 0.20502979f;
    }
}
