/*
 * Activity that calls getVersion, discarding the constant it returns, before inflating the layout.
 * updateView has an empty body, and isSupported returns false for every id and name.
 */
package junk0.bnuvrt7.ttdgmprtjb41;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dnwqtthuy9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVersion();
        setContentView(R.layout.junk0_bnuvrt7_ttdgmprtjb41_activity_dnwqtthuy9);
    }

    public static int getVersion() {
        return 90330561;
    }

    public static void updateView(float ratio, boolean flag) {

    }

    public static boolean isSupported(int id, String name) {
        return false;
    }
}
