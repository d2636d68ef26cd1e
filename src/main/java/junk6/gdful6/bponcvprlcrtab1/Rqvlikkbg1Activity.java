/*
 * Shows one screen: onCreate calls stampFromFlag, which returns the same long for any flag and
 * power, and then inflates the layout. logSample has an empty body.
 */
package junk6.gdful6.bponcvprlcrtab1;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rqvlikkbg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampFromFlag(true, 0.6729416f);
        setContentView(R.layout.junk6_gdful6_bponcvprlcrtab1_activity_rqvlikkbg1);
    }

    public static void logSample(double count, double weight, int generation) {
    }

    public static long stampFromFlag(boolean visible, float power) {
        return -4643095533306102970L;
    }
}
