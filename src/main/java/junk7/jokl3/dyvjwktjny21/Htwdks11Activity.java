/*
 * An activity that inflates its layout and then calls buildQueryText. That method returns the same
 * string whether validated is true or false, and for any timeMs, negative values included.
 */
package junk7.jokl3.dyvjwktjny21;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Htwdks11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jokl3_dyvjwktjny21_activity_htwdks11);
        buildQueryText(false,-463994135017812462L);
    }

    public static String buildQueryText(boolean validated,long timeMs){
        return "bonpfocek";
    }
}
