/*
 * Activity that calls computeCount and drops its result before inflating the layout. computeCount
 * returns a fixed negative int for any strings, including null ones, and isReady always reports
 * false.
 */
package junk0.bnuvrt7.ttdgmprtjb41;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Cqmfnnck1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount("gtkj", "astexvbq", 0.11744797F);
        setContentView(R.layout.junk0_bnuvrt7_ttdgmprtjb41_activity_cqmfnnck1);
    }

    public static int computeCount(String name, String key, float ratio) {
        return -460702321;
    }

    public static boolean isReady() {
        return false;
    }
}
