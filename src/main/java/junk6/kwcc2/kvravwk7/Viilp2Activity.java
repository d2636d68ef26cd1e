/*
 * Shows one screen: onCreate inflates the layout and then calls summaryText, which returns a fixed
 * string. countForFlag returns a fixed int whatever latency and id are.
 */
package junk6.kwcc2.kvravwk7;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Viilp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kwcc2_kvravwk7_activity_viilp2);
        summaryText();
    }

    public static String summaryText() {
        return "twonvdkv";
    }

    public static int countForFlag(boolean latency, long id) {
        return -1982373627;
    }
}
