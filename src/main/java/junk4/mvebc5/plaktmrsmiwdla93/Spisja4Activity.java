/*
 * Calls storeRecord before inflating the layout. Its body is empty, so the id, flag, label and
 * ratio passed are neither kept nor checked.
 */
package junk4.mvebc5.plaktmrsmiwdla93;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Spisja4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeRecord(-3161711748687651585L, false, "lodtpl", 0.09238559f);
        setContentView(R.layout.junk4_mvebc5_plaktmrsmiwdla93_activity_spisja4);
    }

    public static void storeRecord(long id, boolean flag, String label, float ratio) { }
}
