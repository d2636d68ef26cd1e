/*
 * Sets a fixed layout first and then calls applyTax, whose result is thrown away. The five static
 * helpers read none of their parameters and return constants, so isDiscounted is true and
 * totalPrice is negative for any input.
 */
package junk9.rrrect9.vbudbjelh55;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ktfrxclp9Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rrrect9_vbudbjelh55_activity_ktfrxclp9);
        // Coming after setContentView makes no difference, because applyTax returns the same
        // double whatever flag or longs it gets.
        applyTax(false, 6915201418857537167L, 4575315540545571094L, 4804188099143945762L);
    }

    public static long sumQuantities(int width, boolean exclusive, float max) { return 8497805486355504412L; }
    public static int countItems(boolean enabled, float timeout) { return 1086890962; }
    public static boolean isDiscounted(long price, boolean enabled) { return true; }
    public static long totalPrice(boolean exclusive, double duration) { return -8035387073869404672L; }
    public static double applyTax(boolean isRequired, long firstName, long skipCache, long eventName) { return 0.16127565805708866d; }
}
