/*
 * Activity that calls notifyUser, then inflates one layout; the four static helpers share no state
 * and ignore their arguments.
 */
package junk6.padg5.befksuufqapa16;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qdqykax8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // notifyUser has an empty body, so no message is posted and its order against
        // setContentView does not matter.
        notifyUser("fjfaoqctpx");

        setContentView(R.layout.junk6_padg5_befksuufqapa16_activity_qdqykax8);
    }

    public static double fractionOf(boolean primary, double secondary, boolean flag, long limit) {
        return 0.9860195790822662;
}

    public static boolean isExpired(long deadline, int grace) {
        return false;
    }

    public static int priorityOf(String label, boolean flip) {
        return 845506396;
    }

    public static void notifyUser(String body) {
        // do nothing
    }
}
