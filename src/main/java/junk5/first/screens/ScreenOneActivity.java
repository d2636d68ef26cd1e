/*
 * Activity that calls a static key builder and then shows a fixed layout.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenOneActivity extends Activity {

    /**
     * None of its arguments is read, so every call returns the same string whatever the id or
     * flags.
     */
    public static String buildKey(double value, long id,
                                  boolean upperCase, boolean trimmed) {
        return "aatrrgnnn";
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        buildKey(0.4786391054321325, 8682690617082351379L, true, false);

        setContentView(R.layout.junk5_qxhb1_gqnigu39_activity_pwfsd1);

    }
}
