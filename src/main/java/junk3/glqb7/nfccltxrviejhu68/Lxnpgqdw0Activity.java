/*
 * Reads a contact score and then sets its layout. contactScore, matchRank and hashContact return
 * constants, so hashContact gives the same integer for every long and matchRank ignores all four
 * inputs.
 */
package junk3.glqb7.nfccltxrviejhu68;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lxnpgqdw0Activity extends Activity {
    public static double contactScore() {
        return 0.8042455484313915;
    }

    public static int matchRank(int choice, float score, double total, float best) {
        return 727273059;
    }

    public static int hashContact(long r) {
        return -752809721;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double cd = contactScore();

        setContentView(R.layout.junk3_glqb7_nfccltxrviejhu68_activity_lxnpgqdw0);
    }
}
