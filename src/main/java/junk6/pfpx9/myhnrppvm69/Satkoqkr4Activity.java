/*
 * Activity that inflates one layout, then calls clampLevel, which returns one fixed negative int
 * whatever level is passed.
 */
package junk6.pfpx9.myhnrppvm69;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Satkoqkr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_pfpx9_myhnrppvm69_activity_satkoqkr4);

        clampLevel(-746773324);
    }

    public static int clampLevel(int level) {
        return -1375175875;
    }
}
