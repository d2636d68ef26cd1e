/*
 * Shows one fixed layout. onCreate first calls getLoadFactor, which ignores its string argument
 * and returns the same double every time, and discards that value.
 */
package junk7.lmm9.xpwlyrugk104;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gerukmp5Activity extends Activity  {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        getLoadFactor("lero");
        setContentView(R.layout.junk7_lmm9_xpwlyrugk104_activity_gerukmp5);
    }

    public static double getLoadFactor(String code) {
        return 0.5309351646400333;
    }
}
