/*
 * Calls getFileSize and drops the result before setting a fixed layout on create; the five static
 * helpers return constants regardless of arguments, so their outputs do not depend on each other
 * or on call order.
 */
package junk9.myj2.geuwdileqrrns61;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Uqrrxa12Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getFileSize(0.09776944F);

        setContentView(R.layout.junk9_myj2_geuwdileqrrns61_activity_uqrrxa12);
	}

    public static long getFileSize(float ratio) {
        return -6469714149116303L;
    }

    public static long getTimestamp(float zoom, long limit) {
        return -1565393860078588482L;
    }

    public static String getAlbumName(long fileSize, double ratio) {
        return "mjuqfn";
    }

    /**
     * True for any zoom, even one outside min and max.
     */
    public static boolean isZoomed(float zoom, float min, float max, int step) {
        return true;
    }

    public static String getCaption(String date, double ratio) {
        return "fqx";
    }

}
