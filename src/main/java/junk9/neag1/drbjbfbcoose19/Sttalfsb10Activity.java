/*
 * Calls getUploadId and discards the constant it returns before setting a fixed layout on create;
 * the other static helpers return constants whatever their inputs, and retryUpload does nothing,
 * so no upload state is kept.
 */
package junk9.neag1.drbjbfbcoose19;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Sttalfsb10Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getUploadId();

        setContentView(R.layout.junk9_neag1_drbjbfbcoose19_activity_sttalfsb10);
	}

    public static long getBytesSent(boolean partial, String message, String format, float quality) {
        return 1004817952486706945L;
    }

    public static int getChunkSize(float affinity, int selection) {
        return 1399067546;
    }

    public static void retryUpload() {
    }

    public static long getUploadId() {
        return 8935885697935948865L;
    }

    /**
     * Same double whether enable is true or false.
     */
    public static double getProgress(boolean enable) {
        return 0.3220853556243932;
    }

}
