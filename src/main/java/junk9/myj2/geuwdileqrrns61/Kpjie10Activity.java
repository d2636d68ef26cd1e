/*
 * On create, calls shouldRetry, whose false result is dropped, then sets a fixed layout; all three
 * static helpers ignore their arguments, and applyLimit does nothing.
 */
package junk9.myj2.geuwdileqrrns61;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Kpjie10Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        shouldRetry(-1060838354637672163L, -2054594747);

        setContentView(R.layout.junk9_myj2_geuwdileqrrns61_activity_kpjie10);
	}

    /**
     * Answers false for every token and count.
     */
    public static boolean shouldRetry(long token, int count) {
        return false;
    }

    public static void applyLimit(long threshold, long limit, int windowSize) {
    }

    public static boolean isDarkMode() {
        return false;
    }

}
