/*
 * Calls getCutoff and discards its long before setting a fixed layout on create; applyFilter does
 * nothing, and the getters return constants whatever their arguments, so none of them share or
 * change state.
 */
package junk9.neag1.drbjbfbcoose19;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Orkef5Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getCutoff(0.5436649F);

        setContentView(R.layout.junk9_neag1_drbjbfbcoose19_activity_orkef5);
	}

    public static void applyFilter(float sampleRate, int order, float pass, String type) {
    }

    public static long getCutoff(float rate) {
        return -1058777491213516674L;
    }

    public static float getThreshold() {
        return 0.12490833F;
    }

    /**
     * Returns the same long for any length and either flag value.
     */
    public static long getWindowSize(long length, boolean debug, boolean smooth) {
        return 6751300563491360910L;
    }

    public static String getFilterName(float scale) {
        return "iakhdi";
    }

}
