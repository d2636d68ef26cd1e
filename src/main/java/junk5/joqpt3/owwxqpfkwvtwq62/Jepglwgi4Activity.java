/*
 * Shows a single layout screen, setting the content view first and only then calling elapsedNanos,
 * whose fixed long result is discarded.
 */
package junk5.joqpt3.owwxqpfkwvtwq62;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jepglwgi4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_joqpt3_owwxqpfkwvtwq62_activity_jepglwgi4);
        elapsedNanos();
    }

    public static long elapsedNanos(){
        return -3848451999890178719L;
    }

    public static boolean isReady(){
        return false;
    }

}
