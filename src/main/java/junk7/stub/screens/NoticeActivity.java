/*
 * The layout is set first and showNotice is called afterwards. Because showNotice is empty,
 * nothing appears beyond the layout. The other helpers keep no state and return constants.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class NoticeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tcidy3_wgvfakuf52_activity_jxvaky4);
        showNotice("luvqa", true, 0.6097415f);
    }

    public static void showNotice(String reason, boolean radius, float kind) {
    }

    /**
     * Returns the same string for every text and memo.
     */
    public static String labelFor(int text, float memo) {
        return "mholvhbunk";
    }

    /**
     * Returns true regardless of limit, border or region.
     */
    public static boolean isReady(double limit, long border, float region) {
        return true;
    }

    public static double measureSpan(float weight, boolean offset, double limit) {
        return 0.4705651983217428;
    }
}
