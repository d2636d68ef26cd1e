/*
 * Sets its layout and then calls shouldRefresh, which answers true for any i and h. countMatches
 * returns one constant integer, and warmUp does nothing.
 */
package junk3.cxqa6.xvwolxkc101;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lbmpaju5Activity extends Activity {

    public static int countMatches(int p, String y, double m, int u) {
        return -1440076922;
    }

    public static boolean shouldRefresh(int i, double h) {
        return true;
    }

    public static void warmUp() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cxqa6_xvwolxkc101_activity_lbmpaju5);
        boolean flag = shouldRefresh(-95179441, 0.03100329880682906);
    }
}
