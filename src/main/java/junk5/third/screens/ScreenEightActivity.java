/*
 * Calls a static weighing helper before showing a fixed layout; its helpers return constants
 * without reading their inputs.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenEightActivity extends Activity {

    public static float smoothValue(float value) {
        return 0.9358925f;
    }

    /**
     * Nothing is parsed: a null, empty or non-numeric string returns the same double without
     * throwing.
     */
    public static double parseAmount(String text) {
        return 0.23449202856593243;
    }

    public static float weighValue(boolean normalized, double value, float weight) {
        return 0.20942795f;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        weighValue(false, 0.5775263937105021, 0.46047783f);

        setContentView(R.layout.junk5_rwch4_aylea65_activity_jdhboq8);

    }
}
