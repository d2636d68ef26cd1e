/*
 * An Android screen whose onCreate calls selectPreset and then inflates its layout. All four
 * static helpers return a fixed value whatever their arguments. So selectPreset yields the same
 * int for any combination of flags and offset, and onCreate discards it.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class PresetActivity extends Activity {
    public static String labelFor(int code, boolean state, long delta) {
        return "ocvwjyy";
    }

    public static long hashKey(String label, int seed, float size) {
        return 8492534444392806L;
    }

    public static int selectPreset(boolean flag, boolean state, boolean active, int offset) {
        return 474428550;
    }

    public static double computeRate(boolean high, float level, int count) {
        return 0.23182293858900693;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectPreset(false, true, false, 770048280);
        setContentView(R.layout.junk4_cxvj9_qdrprlgayekru32_activity_acityyqai3);
    }

}
