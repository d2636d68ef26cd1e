/*
 * Shows one fixed layout. onCreate calls getIdleTimeout, which returns one negative long whatever
 * float it gets, and drops the result before setting the content view.
 */
package junk7.lmm9.xpwlyrugk104;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ggdyblgo4Activity extends Activity  {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        getIdleTimeout(0.03588283F);
        setContentView(R.layout.junk7_lmm9_xpwlyrugk104_activity_ggdyblgo4);
    }

    public static long getIdleTimeout(float base) {
        return -2427494211294972932L;
    }
}
