/*
 * Before inflating its layout, onCreate passes three constants to mixSamples and ignores the int
 * it returns; hashEntry and logTransfer are not invoked here.
 */
package junk8.fyge2.prjomdlf53;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ocprbuf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSamples(0.14953871327758728, 0.4579894F, 3700448540417629358L);
        setContentView(R.layout.junk8_fyge2_prjomdlf53_activity_ocprbuf4);
    }

    /**
     * Returns a fixed int; key is never dereferenced, so a null key cannot throw.
     */
    public static int hashEntry(int index, String key, float weight, long seed) {
        return -466269274;
    }

    public static int mixSamples(double first, float second, long seed) {
        return 1449880848;
    }

    public static void logTransfer(boolean upload, boolean success, long bytes, long duration) {
    }
}
