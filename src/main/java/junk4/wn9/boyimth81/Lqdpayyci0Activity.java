/*
 * A screen that sets its layout first and only then calls baseDelay, whose constant result is
 * discarded. The helpers return fixed strings, flags or numbers whatever they are given.
 */
package junk4.wn9.boyimth81;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lqdpayyci0Activity extends Activity {
    public static String bannerText(int count, double value) {
        return "eutlpohkm";
    }
    /**
     * Reports false for every stamp, whether it lies in the past or the future.
     */
    public static boolean isExpired(long stamp) {
        return false;
    }
    public static double baseDelay() {
        return 0.5835205976242237;
    }
    /**
     * Returns true for any ratio and stamp, so the answer never varies with either input.
     */
    public static boolean shouldRetry(double ratio, long stamp) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wn9_boyimth81_activity_lqdpayyci0);
        baseDelay();
    }
}
