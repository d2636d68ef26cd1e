/*
 * Calls getUserId, which returns one fixed long whatever count, username or radius it gets,
 * discards that value, and then inflates this activity's layout.
 */
package junk5.breyiw6.bkpwsbxvxoqxgo28;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qpvlkdo4Activity extends Activity {
    public static long getUserId(int count, String username, double radius) {
        return -919019127784991635l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUserId(306170227, "besuoegn", 0.2353188369523106);
        setContentView(R.layout.junk5_breyiw6_bkpwsbxvxoqxgo28_activity_qpvlkdo4);
    }
}
