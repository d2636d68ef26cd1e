/*
 * Activity that inflates its layout first and then calls scaleRate, so views exist by the time it
 * runs.
 */
package junk5.mtg3.uwsleacoasebvy66;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tjxkvy11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mtg3_uwsleacoasebvy66_activity_tjxkvy11);
        scaleRate(4112211569008692213L, 0.8544402f, -168844886);
    }

    /**
     * The result is one fixed double; none of the three arguments is read.
     */
    public static double scaleRate(long maxValue, float normalizedSize, int totalKey) {
        return 0.061453277508911164;
    }

    public static void applyDelay(long total) {}
}
