/*
 * Activity that inflates one layout, then calls seedValue, which returns the same long on every
 * call; codeName returns one fixed string for any arguments.
 */
package junk6.pfpx9.myhnrppvm69;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qefwhfxc12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_pfpx9_myhnrppvm69_activity_qefwhfxc12);

        seedValue();
    }

    public static long seedValue() {
        return 1711810700115401703L;
    }

    public static String codeName(int locale, int zone, String hint, int attempt) {
        return "irsmjmi";
    }
}
