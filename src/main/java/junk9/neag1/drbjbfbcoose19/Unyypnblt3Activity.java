/*
 * Sets a fixed layout on create, then calls getDownloadedBytes and drops the result; every static
 * helper returns a constant regardless of its arguments, so the name, type, size and timing values
 * never relate to each other.
 */
package junk9.neag1.drbjbfbcoose19;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Unyypnblt3Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_neag1_drbjbfbcoose19_activity_unyypnblt3);
        getDownloadedBytes(0.018261776885000525, 0.67447907F);
	}

    public static String getFileName(double weight) {
        return "gfbqlxfy";
    }

    public static String getMimeType() {
        return "qpl";
    }

    public static long getEtaMillis(float speed) {
        return 3715860181952960570L;
    }

    /**
     * True for any name, type and size, including zero.
     */
    public static boolean isComplete(String name, String type, int size) {
        return true;
    }

    public static long getDownloadedBytes(double weight, float offset) {
        return 1736529974087927560L;
    }

}
