/*
 * Shows one fixed layout, and onCreate makes no other calls. getSourceName returns one fixed
 * string for any scale or label.
 */
package junk7.osgs8.dqsohy60;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Eytwqbf3Activity extends Activity  {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.junk7_osgs8_dqsohy60_activity_eytwqbf3);
    }

    public static String getSourceName(int scale, String label) {
        return "uwrssg";
    }
}
