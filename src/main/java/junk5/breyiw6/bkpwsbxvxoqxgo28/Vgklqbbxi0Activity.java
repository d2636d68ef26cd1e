/*
 * Displays one layout after calling notifyUser, whose empty body does nothing with the notes,
 * counter, percentage or flag; the remaining static getters each return a single literal.
 */
package junk5.breyiw6.bkpwsbxvxoqxgo28;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vgklqbbxi0Activity extends Activity {
    public static float getScale(String username, double intensity, String boundary) {
        return 0.36137646f;
    }

    /**
     * Returns the same int for every combination of flags, counter and integer.
     */
    public static int getMode(boolean isStatic, long counter, boolean bool, int integer) {
        return -522176147;
    }

    public static void notifyUser(String notes, long counter, double percentage, boolean others) {
        //method does nothing - void
    }

    /**
     * Yields one fixed long; factor and multiplier are never used, so zero or negative inputs give
     * the same result.
     */
    public static long getStamp(boolean value, int factor, float multiplier) {
        return -7429266240793726101l;
    }

    public static String getName(int title) {
        return "umlmamq";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUser("iesblm", -6924525582886045618l, 0.3679260469428296, false);
        setContentView(R.layout.junk5_breyiw6_bkpwsbxvxoqxgo28_activity_vgklqbbxi0);
    }
}
