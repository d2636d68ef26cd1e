/*
 * Inflates the layout, then calls getDescription and drops the string. getDescription, isPending,
 * getExpiry, getMessage and getMultiplier each return a literal that their arguments do not
 * change.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class DescriptionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kt8_qcbyiurdq2_activity_lxbccjc4);
        DescriptionActivity.getDescription(0.23828601215686163, 0.7795934793817545);
    }

    public static String getDescription(double alpha, double beta) {
        // alpha and beta are ignored, so the pair 0.23828601215686163 and 0.7795934793817545 from
        // onCreate gives the same text as any other.
        return "vmeulisecr";
    }

    public static boolean isPending(int state, boolean changed) {
        return false;
    }

    public static long getExpiry(boolean current, float millis, float minutes, double ticks) {
        return 2576143298194322140L;
    }

    public static String getMessage(boolean flag) {
        return "phhs";
    }

    public static double getMultiplier() {
        return 0.029851396065453062;
    }

}
