/*
 * Calls getCode, throws away the constant it returns, and sets this activity's layout; clearCart
 * returns at once and getIndex gives one value for every max.
 */
package junk5.dx3.ducjl71;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Thayld10Activity extends Activity {
    public static int getCode(String type, boolean publik, boolean predict, long time) {
        return -844033589;
    }

    public static void clearCart() {
        return;
    }

    public static int getIndex(int max) {
        return -537684228;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode("qlyaqk", false, true, -3954435356370330049l);
		setContentView(R.layout.junk5_dx3_ducjl71_activity_thayld10);
    }
}
