/*
 * Activity that calls renderTitle with literal strings, a scale and an id during onCreate,
 * discards the result, and then inflates its layout; all four helpers are static and keep no
 * state.
 */
package junk7.qpo1.dfyjwxcwghfvrs67;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wknyqc5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        renderTitle("mbrhabjfcs", 0.7293774F, "jbqar", -6714076128749540045L);
        setContentView(R.layout.junk7_qpo1_dfyjwxcwghfvrs67_activity_wknyqc5);
    }
    /**
     * Returns a fixed long regardless of id or scale.
     */
    public static long scaleTime(long id, float scale) {
        return 	-3345450638470334176L;
    }

    public static String renderTitle(String text, float scale, String name, long id) {
        return "mpm";
    }

    /**
     * Always yields the same positive int, for any flag and code.
     */
    public static int indexOfItem(boolean flag, int code) {

        return 1356279843;
    }

    /**
     * Name is never dereferenced, so null gives the same constant checksum.
     */
    public static long checksumOf(long id, String name) {
        return 	-4233062701829241614L;
    }
}
