/*
 * Passes a fixed string to a static log helper, then shows a fixed layout.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenThreeActivity extends Activity {

    /**
     * Empty body, so the message is written nowhere.
     */
    public static void logMessage(String message) {

    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        logMessage("eowm");

        setContentView(R.layout.junk5_qxhb1_gqnigu39_activity_qyflfb3);

    }
}
