/*
 * An Activity that, on creation, runs checkFlag with a fixed number, ignores its answer (always
 * true), and then installs its layout.
 */
package junk8.wjl6.medjcvcufdxea88;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bnljhfkg6Activity extends Activity {

    public static boolean checkFlag(int flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Bnljhfkg6Activity.checkFlag(743938900);
        setContentView(R.layout.junk8_wjl6_medjcvcufdxea88_activity_bnljhfkg6);
    }
}
