/*
 * Reads a humidity level and then shows its layout. isStale is false, and windSpeed, humidityLevel
 * and baseTemp return constants, so passing true or false to humidityLevel gives the same float.
 */
package junk3.glqb7.nfccltxrviejhu68;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Grlmjk1Activity extends Activity {

    public static boolean isStale(long g, String c, double u, int z) {
        return false;
    }

    public static float windSpeed(float m, int d, double e) {
        return 0.27929777F;
    }

    public static float humidityLevel(boolean c) {
        return 0.7705832F;
    }

    public static float baseTemp() {
        return 0.81019443F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float hum = humidityLevel(false);

        setContentView(R.layout.junk3_glqb7_nfccltxrviejhu68_activity_grlmjk1);
    }
}
