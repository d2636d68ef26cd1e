/*
 * Shows one layout after calling drawLabel, whose empty body draws nothing; the getters return
 * fixed numbers or true without reading any argument, so results do not depend on connection, zoom
 * or orientation.
 */
package junk5.dx3.ducjl71;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Exislcgbd2Activity extends Activity {
    public static float getWidth(float beta, long list, long totallist) {
        return 0.51290077f;
    }

    public static void drawLabel(double zoom, int size, String font) {
        //do nothing
    }

    /**
     * The stored value is returned as is, so dataType and dataMagnitude have no effect.
     */
    public static float getHeight(boolean connection, int dataType, double dataMagnitude) {
        float datapoint = 0.22267026f;
        return datapoint;
    }

    public static boolean isVisible() {
        boolean result = true;
        return result;
    }

    public static double getAngle(String orientation, int ratio, double weight) {
        double finalangle = 0.5986501011918091d;
        return finalangle;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawLabel(0.16586924311409923, 470738771, "rxp");
		setContentView(R.layout.junk5_dx3_ducjl71_activity_exislcgbd2);
    }
}
