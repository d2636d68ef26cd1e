/*
 * Activity that calls the empty recordSample helper with literal values before setting its layout.
 */
package junk1.om8.tnxctdagljsi46;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Smsshknv8Activity extends Activity {

    /**
     * No body, so no sample is recorded.
     */
    public static void recordSample(long time, float f, int code) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        recordSample(5244673172809451981L,0.10219073F,2000477856);

        setContentView(R.layout.junk1_om8_tnxctdagljsi46_activity_smsshknv8);
    }
}
