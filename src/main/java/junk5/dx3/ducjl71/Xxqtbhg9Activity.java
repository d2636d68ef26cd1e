/*
 * Shows one layout; onCreate calls getTimeoutMs and drops its value before setContentView, and
 * every helper returns a single literal.
 */
package junk5.dx3.ducjl71;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xxqtbhg9Activity extends Activity {
    public static String getTitleText(boolean advanced, double dimensions, float angle,
       long duration) {
        String title = "pxjjrrrk";
        return title;
    }

    /**
     * The long limit is never read or narrowed to int; the result is one fixed negative int even
     * for the large value onCreate passes.
     */
    public static int getTimeoutMs(long limit) {
        int timeout = -518448234;
        return timeout;
    }

    public static double getVolume(int power) {
        double result = 0.1643824520070828d;
        return result;
    }

    public static float getBrightness() {
        float brightness = 0.9567704f;
        return brightness;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeoutMs(3618309603114721415l);
		setContentView(R.layout.junk5_dx3_ducjl71_activity_xxqtbhg9);
    }
}
