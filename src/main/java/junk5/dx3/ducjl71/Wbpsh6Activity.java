/*
 * Shows one layout after calling getHeightPx and discarding its result; each helper returns its
 * own fixed int or long and reads none of its parameters.
 */
package junk5.dx3.ducjl71;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wbpsh6Activity extends Activity {

    public static long getHash(float x, long y, String values, double multiplier) {
        return -3328928738783387389l;
    }

    public static int getSize(long count, boolean isValid, float percentage, boolean isConst) {
        return 62364334;
    }

    public static int getWidthPx(long data, boolean headers, boolean mnemonic, long field) {
        return 1294884460;
    }

    /**
     * Returns the same negative value for any depth, height or volume, so callers get no size
     * above zero from it.
     */
    public static int getHeightPx(float depth, float height, int volume) {
        return -1559955342;
    }
   
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeightPx(0.3703947f, 0.59623283f, 1272099549);
		setContentView(R.layout.junk5_dx3_ducjl71_activity_wbpsh6);
    }
}
