/*
 * Sets the layout first, then calls isExpired and ignores its answer; the helpers hold no state
 * and each returns a literal or nothing.
 */
package junk5.dx3.ducjl71;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vpfwyecp4Activity extends Activity {
    public static void trackClick(int x, int y) {
        //do nothing
    }

    /**
     * Always reports false, so a negative month such as the one onCreate passes is not rejected.
     */
    public static boolean isExpired(double time, int year, int month, float day) {
        boolean timeexceed = false;
        return timeexceed;
    }

    /**
     * The discount is the same whether premium is true or false, and path is never read.
     */
    public static float getDiscount(boolean premium, int path) {
        float discount = 0.3046217f;
        return discount;
    }

    public static int getQuantity(double qty, String type, int rand, String epislon) {
        int quantity = -1345839931;
        return quantity;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_dx3_ducjl71_activity_vpfwyecp4);
        isExpired(0.6629910025792168, 1448394805, -946014744, 0.59283054f);
    }
}
