/*
 * Calls elapsedSeconds and discards the result before setting a fixed layout. elapsedSeconds and
 * startTime return constants, so no time is measured, and the string arguments, even null, are
 * never read.
 */
package junk9.unsak1.cvfveidkd50;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rluod3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        elapsedSeconds(5054956534348913748L, "xwmlqdj", "kjqukyh");
        setContentView(R.layout.junk9_unsak1_cvfveidkd50_activity_rluod3);
    }

    public static long startTime() { return -1736735705525689378L; }
    public static double elapsedSeconds(long hashedPassword, String header, String role) { return 0.05529410899983256d; }
}
