/*
 * Activity that calls hashPair and then inflates one layout; hashPair returns one fixed long, so
 * different input and salt strings give equal results.
 */
package junk6.pfpx9.myhnrppvm69;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bymmfn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashPair("lmqot", "vklwnsrqyf");

        setContentView(R.layout.junk6_pfpx9_myhnrppvm69_activity_bymmfn0);
    }

    public static long hashPair(String input, String salt) {
        return 3901359759781322156L;
    }
}
