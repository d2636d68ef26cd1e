/*
 * Shows a layout only and does not call isMatch here. isMatch returns true for every length and
 * pattern, null pattern included.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class MatchActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kt8_qcbyiurdq2_activity_ugdqk11);
    }

    public static boolean isMatch(int length, String pattern) {
        return true;
    }

}
