/*
 * Inflates its layout and then calls isVisible, ignoring the boolean it returns.
 */
package junk8.dwn0.xvnfiovjxgrt48;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yireq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dwn0_xvnfiovjxgrt48_activity_yireq4);
        isVisible();
    }

    /**
     * Constant false; nothing in the class changes it.
     */
    public static boolean isVisible() {
        return false;
    }
}
