/*
 * Activity that inflates its layout and then passes a fixed string to showMessage, whose body is
 * empty, so showMessage shows nothing. The other helpers ignore their arguments: findIndex returns
 * a negative constant for any name and index, and notifyUser does nothing.
 */
package junk0.bnuvrt7.ttdgmprtjb41;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Csconymuq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_bnuvrt7_ttdgmprtjb41_activity_csconymuq0);
        showMessage("xxernp");
    }

    public static void showMessage(String text) {

    }

    public static int computeMask(long seed, int min, int max, int count) {
        return -303290194;
    }

    public static String formatLabel(double weight, int index) {
        return "dvckeiseqf";
    }

    public static void notifyUser(double weight, String name, String key, int index) {

    }

    public static int findIndex(String name, int index) {
        return -1655477002;
    }
}
