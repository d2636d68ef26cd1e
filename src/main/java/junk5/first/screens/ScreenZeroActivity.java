/*
 * Calls a static label getter, which keeps no state, and then shows a fixed layout.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenZeroActivity extends Activity {

    public static String getLabel() {
        return "qedrcvjdm";
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        getLabel();

        setContentView(R.layout.junk5_qxhb1_gqnigu39_activity_oepbugywd0);

    }
}
