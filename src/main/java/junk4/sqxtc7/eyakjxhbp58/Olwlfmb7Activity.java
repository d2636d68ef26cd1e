/*
 * A screen that looks up an offset for a fixed key and then inflates its layout. lookupOffset
 * returns the same float for every key.
 */
package junk4.sqxtc7.eyakjxhbp58;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Olwlfmb7Activity extends Activity {
    public static float lookupOffset(String key) {
        return 0.42746973F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is not stored, so this line changes nothing before setContentView.
        lookupOffset("cwjn");
        setContentView(R.layout.junk4_sqxtc7_eyakjxhbp58_activity_olwlfmb7);
    }
}
