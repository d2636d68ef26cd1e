/*
 * Shows one fixed layout. onCreate only runs the base setup and sets the content view. getBatchId
 * and getPrefixText each return one literal and ignore every argument.
 */
package junk7.lmm9.xpwlyrugk104;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pjxrilpfi3Activity extends Activity  {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.junk7_lmm9_xpwlyrugk104_activity_pjxrilpfi3);
    }

    public static long getBatchId(int size, float offset, int code, int count) {
        return 1588124309145754120L;
    }

    public static String getPrefixText(float step) {
        return "vhmaoipfc";
    }
}
