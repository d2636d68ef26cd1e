/*
 * An Activity that calls startTransfer with fixed amounts, a target and a negative retry count,
 * then installs its layout; startTransfer has an empty body, so nothing is sent or retried.
 */
package junk8.wpw5.conwmnabbwt35;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lmrff9Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        Lmrff9Activity.startTransfer(0.8948812032013136, 0.7037337938198844, "jrtd", -1890464315);
        setContentView(R.layout.junk8_wpw5_conwmnabbwt35_activity_lmrff9);
    }

    public static void startTransfer(double amount, double rate, String target, int retries) {}
}
