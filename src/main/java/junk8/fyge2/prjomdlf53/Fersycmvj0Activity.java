/*
 * onCreate passes a fixed id and name to startSession before inflating the layout; both static
 * methods have empty bodies and keep nothing.
 */
package junk8.fyge2.prjomdlf53;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fersycmvj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startSession(5858175328630274532L, "bhdygjnyxc");
        setContentView(R.layout.junk8_fyge2_prjomdlf53_activity_fersycmvj0);
    }

    /**
     * Neither sessionId nor name is stored, so nothing persists between calls.
     */
    public static void startSession(long sessionId, String name) {
    }

    public static void updateTotal(double total) {
    }
}
