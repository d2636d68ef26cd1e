/*
 * Activity that calls weight, then inflates one layout; weight returns a fixed double and refresh
 * has an empty body, so neither changes the view.
 */
package junk6.pfpx9.myhnrppvm69;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Retgis7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weight();

        setContentView(R.layout.junk6_pfpx9_myhnrppvm69_activity_retgis7);
    }

    public static double weight() {
        return 0.8179393068530157;
    }

    public static void refresh() {
        // do nothing
    }
}
