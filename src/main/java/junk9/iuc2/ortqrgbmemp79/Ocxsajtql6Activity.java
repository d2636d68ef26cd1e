/*
 * Activity screen that gets a constant tag from deriveTag during creation and then shows its
 * layout.
 */
package junk9.iuc2.ortqrgbmemp79;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ocxsajtql6Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        deriveTag(0.16544628F);
		setContentView(R.layout.junk9_iuc2_ortqrgbmemp79_activity_ocxsajtql6);
	}

    /**
     * Any float, including NaN or infinity, gives -9101081477115167652.
     */
    public static long deriveTag(float factor) {
        return -9101081477115167652L;
    }

    public static void refreshView() {
    }
}
