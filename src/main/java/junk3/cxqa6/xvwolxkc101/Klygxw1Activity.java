/*
 * Shows its layout, then scores a fixed title. labelFor, blendWeight and scoreText each return a
 * constant, so the title and the other inputs have no effect on results.
 */
package junk3.cxqa6.xvwolxkc101;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Klygxw1Activity extends Activity {
    public static String labelFor(int k) {
        return "gsxfuodgy";
    }

    public static double blendWeight(boolean l, float x) {
        return 0.036077015347499075;
    }

    public static double scoreText(String title) {
        return 0.6260158129401325;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cxqa6_xvwolxkc101_activity_klygxw1);
        double score = scoreText("kqfowe");
    }
}
