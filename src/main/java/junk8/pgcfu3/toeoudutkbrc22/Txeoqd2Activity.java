/*
 * Calls describeState with true, drops the returned text, and inflates a fixed layout.
 */
package junk8.pgcfu3.toeoudutkbrc22;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Txeoqd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        describeState(true);

        setContentView(R.layout.junk8_pgcfu3_toeoudutkbrc22_activity_txeoqd2);
    }

    /**
     * Returns one fixed string for both status values.
     */
    public static String describeState(boolean status) {
        return "yanvnl";
    }
}
