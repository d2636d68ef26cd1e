/*
 * An Activity that fetches the string from getToken, drops it, and then installs its layout.
 */
package junk8.wjl6.medjcvcufdxea88;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qdflx9Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Qdflx9Activity.getToken();
        setContentView(R.layout.junk8_wjl6_medjcvcufdxea88_activity_qdflx9);
    }
    /**
     * Reads no state and returns the same literal on every call.
     */
    public static String getToken() {
        return "haktytjrby";
    }
}
