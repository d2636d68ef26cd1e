/*
 * Activity that calls nextToken before inflating its layout; nextToken and sampleRate return
 * constants and logMessage does nothing.
 */
package junk5.my9.vqffrq99;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Cafgx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextToken(0.4838466f, -448063019);
        setContentView(R.layout.junk5_my9_vqffrq99_activity_cafgx7);
    }

    /**
     * Each call yields the same long, so repeated calls never produce a different token.
     */
    public static long nextToken(float rawKey, int count) {
        return 7887648425530955997L;
    }

    public static double sampleRate(long label) {
        return 0.7990190255949563;
    }

    public static void logMessage(String caching) {}
}
