/*
 * Sets a fixed layout on creation after one duration-weight lookup. Each static helper yields a
 * constant, so isExpired is false and buildLabel gives the same string for any arguments.
 */
package junk3.cp8.ctawf51;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wabvbm0Activity extends Activity {
    public static boolean isExpired(long k, int b) {
        return false;
    }

    public static String buildLabel(double x, long m) {
        return "opxik";
    }

    public static double durationWeight(long l) {
        return 0.09157173205187052;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double c = durationWeight(3716169237699947733L);

        setContentView(R.layout.junk3_cp8_ctawf51_activity_wabvbm0);
    }
}
