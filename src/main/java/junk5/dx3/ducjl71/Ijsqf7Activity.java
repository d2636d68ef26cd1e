/*
 * Calls getLatitude, which takes no input and returns one fixed double, ignores the value, and
 * then sets this screen's layout.
 */
package junk5.dx3.ducjl71;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ijsqf7Activity extends Activity {
    public static double getLatitude() {
        double lat = 0.2434861416092471d;
        return lat;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLatitude();
		setContentView(R.layout.junk5_dx3_ducjl71_activity_ijsqf7);
    }
}
