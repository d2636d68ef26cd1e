/*
 * Calls a static scale getter and then shows a fixed layout; none of its helpers reads its inputs
 * or holds state.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenTwoActivity extends Activity {

    /**
     * The text is not scanned; a null or empty string returns the same int.
     */
    public static int countMatches(String text) {
        return -1929790244;
    }

    public static void refreshView() {

    }

    public static String formatReport(double total, String title, boolean detailed) {
        return "wmyvvxx";
    }

    public static double getRate() {
        return 0.8660049136731748;
    }

    public static double getScale() {
        return 0.1934480578615051;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        getScale();

        setContentView(R.layout.junk5_rwch4_aylea65_activity_jcnpgyg2);

    }
}
