/*
 * Shows its layout on creation after parsing a score through a helper. Every helper returns a
 * constant, except resetState, which does nothing, so the label and z passed to parseScore change
 * nothing.
 */
package junk3.cp8.ctawf51;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yqpdtf6Activity extends Activity {
    public static String formatKey(double p, String label) {
        return "wquelerrg";
    }

    public static int pickIndex(boolean y, int k, boolean u) {
        return -1996182145;
    }

    public static double parseScore(String label, float z) {
        return 0.27503080690742265;
    }

    public static void resetState() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double y = parseScore("acavwwq", 0.84181255F);

        setContentView(R.layout.junk3_cp8_ctawf51_activity_yqpdtf6);
    }
}
