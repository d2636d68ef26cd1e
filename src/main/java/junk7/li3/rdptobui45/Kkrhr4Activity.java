/*
 * Shows one fixed layout. onCreate calls getDefaultRate, which takes no input and returns the same
 * double every time, drops the value, then sets the content view.
 */
package junk7.li3.rdptobui45;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Kkrhr4Activity extends Activity  {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        getDefaultRate();
        setContentView(R.layout.junk7_li3_rdptobui45_activity_kkrhr4);
    }

    public static double getDefaultRate() {
        return 0.4794560061786076;
    }
}
