/*
 * An Android activity that calls currentId and then inflates its layout. currentId returns the
 * same long on each call, and the id is not kept.
 */
package junk3.xpaw1.fyfdks38;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ivrts6Activity extends Activity {

    public static long currentId() {
        return 6873824247045517455L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentId();

        setContentView(R.layout.junk3_xpaw1_fyfdks38_activity_ivrts6);
    }
}
