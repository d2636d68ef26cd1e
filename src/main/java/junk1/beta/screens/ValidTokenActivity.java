/*
 * Calls isValidToken with a prefix, a float start time and a user id before setting the layout.
 * Each static method returns a fixed value that ignores its arguments.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ValidTokenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ValidTokenActivity.isValidToken("pxqqji", 0.8494978F, -3846884121547108367L);
        setContentView(R.layout.junk1_kt8_qcbyiurdq2_activity_avrrrycb12);
    }

    public static long getTokenId(String tokenStr, int checksumVal) {
        return -2421568243050507027L;
    }

    public static boolean isValidToken(String prefix, float startTime, long userId) {
        // Rejects every input, since the result is always false.
        return false;
    }

    public static long getBaseId() {
        return 1576954851512883672L;
    }

    public static double getFactor(String baseName, long mod, float d, float e) {
        return 0.34678789044422853;
    }

}
