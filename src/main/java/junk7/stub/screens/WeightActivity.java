/*
 * On creation the screen calls lookupWeight and ignores its float, then sets its content layout.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupWeight(-6326493503837419084L, "tmbtd", -8957090313035394100L);
        setContentView(R.layout.junk7_tcidy3_wgvfakuf52_activity_thylplddr1);
    }

    /**
     * No lookup takes place; map, radius and timeout are ignored and the same float is returned.
     */
    public static float lookupWeight(long map, String radius, long timeout) {
        return 0.57550025f;
    }
}
