/*
 * Shows one layout; onCreate first calls sendPing, which has an empty body and sends nothing, then
 * sets the content view.
 */
package junk5.dx3.ducjl71;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Kmngpyjbm8Activity extends Activity {
    public static void sendPing(int datalen, int wave) {
        //method doesn't return anything.
    }

    /**
     * Returns the same negative int for any display flag, mode or range.
     */
    public static int getCount(boolean display, long mode, long range) {
        int value = -2026590514;
        return value;
    }

    public static double getPriority(float margin, String address) {
        double priority = 0.9466243444978252d;
        return priority;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendPing(56681877, 2019243700);
		setContentView(R.layout.junk5_dx3_ducjl71_activity_kmngpyjbm8);
    }
}
