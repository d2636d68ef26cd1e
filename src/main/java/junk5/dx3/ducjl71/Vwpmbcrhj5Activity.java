/*
 * Calls getSubject, which returns one fixed string for any flag, times, count or dim, discards
 * that string, and then inflates this activity's layout.
 */
package junk5.dx3.ducjl71;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vwpmbcrhj5Activity extends Activity {
    public static String getSubject(boolean allowed, long startTime, long count, double dim) {
        String value = "hyefh";
        return value;
    }
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSubject(false, 4700720934971241975l, 5870454859237071497l, 0.16477789530441933);
		setContentView(R.layout.junk5_dx3_ducjl71_activity_vwpmbcrhj5);
    }
}
