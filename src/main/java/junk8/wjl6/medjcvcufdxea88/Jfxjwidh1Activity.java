/*
 * An Activity that reads getLimit, drops the negative constant it returns, and installs its
 * layout; setMuted accepts a flag but does nothing with it.
 */
package junk8.wjl6.medjcvcufdxea88;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jfxjwidh1Activity extends Activity {

    public static void setMuted(boolean muted) {}

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Jfxjwidh1Activity.getLimit();
        setContentView(R.layout.junk8_wjl6_medjcvcufdxea88_activity_jfxjwidh1);
    }
    public static int getLimit() {
        return -2014871474;
    }
}
