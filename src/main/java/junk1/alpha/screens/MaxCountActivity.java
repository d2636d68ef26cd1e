/*
 * Before the layout is inflated, onCreate calls getMaxCount and drops its int. getTitle,
 * getSpacing and getMaxCount each return a literal regardless of inputs.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class MaxCountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaxCountActivity.getMaxCount(-3841472029500470270L);
        setContentView(R.layout.junk1_kdf7_dvxsbpwgpcmxc72_activity_ehbdguusw7);
    }

    public static String getTitle(boolean hasTitle, double a, boolean useDarkTheme) {
        return "hbreislq";
    }

    public static float getSpacing(float base) {
        return 0.61497533F;
    }

    public static int getMaxCount(long a) {
        // Parameter a is never read, so the negative long from onCreate still yields 1509030995.
        return 1509030995;
    }

}
