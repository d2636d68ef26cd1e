/*
 * Shows one screen: onCreate calls confidenceLevel with a fixed double and three flags, then
 * inflates its layout. confidenceLevel, ratioOfFloats and spanLength return literals independent
 * of their inputs. clearBuffers has an empty body, and the class holds no fields for it to clear.
 */
package junk6.kwcc2.kvravwk7;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Oxrevw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        confidenceLevel(0.1603670280182683, false, false, true);
        setContentView(R.layout.junk6_kwcc2_kvravwk7_activity_oxrevw7);
    }

    public static void clearBuffers() {
    }

    public static double ratioOfFloats(float gid, float next) {
        return 0.49154956823221685;
    }

    public static double spanLength(int key, float path, long generation) {
        return 0.07724266205454555;
    }

    public static float confidenceLevel(double from, boolean weight, boolean energy, boolean visible) {
        return 0.86762416f;
    }
}
