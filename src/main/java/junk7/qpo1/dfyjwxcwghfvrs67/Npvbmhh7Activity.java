/*
 * Activity that calls updateBadge with a literal id and ratio before inflating its layout;
 * updateBadge has an empty body, so the call changes no state.
 */
package junk7.qpo1.dfyjwxcwghfvrs67;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Npvbmhh7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        updateBadge(-1308994988402200516L, 0.870984905720875);
        setContentView(R.layout.junk7_qpo1_dfyjwxcwghfvrs67_activity_npvbmhh7);
    }
    public static void updateBadge(long id, double ratio) {
        
    }
}
