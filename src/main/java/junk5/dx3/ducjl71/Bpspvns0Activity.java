/*
 * Calls getOpacity, discards its fixed float, then inflates this activity's layout; getCaption,
 * getSpeed and getRadius likewise return literals that do not depend on their arguments.
 */
package junk5.dx3.ducjl71;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bpspvns0Activity extends Activity {
    public static float getOpacity() {
        float opa = 0.90792537f;
        return opa;
    }

    public static String getCaption(String text) {
        return "tuwv";
    }

    public static float getSpeed() {
        return 0.84007496f;
    }

    /**
     * Arc and mass are unused, so any values give the same radius.
     */
    public static float getRadius(long arc, int mass) {
        return 0.19940853f;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity();
		setContentView(R.layout.junk5_dx3_ducjl71_activity_bpspvns0);
    }
}
