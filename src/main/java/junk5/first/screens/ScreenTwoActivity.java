/*
 * Calls a static readiness check and then shows a fixed layout whatever that check returns.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenTwoActivity extends Activity {

    public static int hashSeed(double first, float factor,
                               String text, double second) {
        return 790134087;
    }

    /**
     * Always false; onCreate does not branch on it, so the layout is shown either way.
     */
    public static boolean isReady() {
        return false;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        isReady();

        setContentView(R.layout.junk5_qxhb1_gqnigu39_activity_illhu2);

    }
}
