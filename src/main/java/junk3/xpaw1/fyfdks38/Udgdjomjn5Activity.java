/*
 * An Android activity that calls prepare, which has an empty body, and then inflates a fixed
 * layout. logEvent also has an empty body and is not called here.
 */
package junk3.xpaw1.fyfdks38;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Udgdjomjn5Activity extends Activity {

    public static void prepare() {
    }

    public static void logEvent(String unusedFlags) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepare();

        setContentView(R.layout.junk3_xpaw1_fyfdks38_activity_udgdjomjn5);
    }
}
