/*
 * Sets a fixed layout on create and calls readDelay once, discarding its result; every static
 * helper here ignores its arguments and returns a constant, with no shared state.
 */
package junk9.myj2.geuwdileqrrns61;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Cjragfg4Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_myj2_geuwdileqrrns61_activity_cjragfg4);
        readDelay(false, "pcoaa");
	}

    /**
     * Returns the same float for any input value.
     */
    public static float toRatio(long value) {
        return 0.48036325F;
    }

    public static void clearState() {
    }

    public static long readDelay(boolean flag, String name) {
        return -7120450097221016911L;
    }

    public static boolean hasOption(String key, int level) {
        return false;
    }

}
