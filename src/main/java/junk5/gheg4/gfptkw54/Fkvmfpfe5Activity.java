/*
 * Shows a single layout screen; onCreate calls logEvent with literal arguments before setting the
 * content view, and no member here reads or writes shared state.
 */
package junk5.gheg4.gfptkw54;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fkvmfpfe5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(652780728,3850142778723963730L,"gmkn",true);
        setContentView(R.layout.junk5_gheg4_gfptkw54_activity_fkvmfpfe5);
    }

    /**
     * Has an empty body, so its arguments are accepted and discarded.
     */
    public static void logEvent(int enabled,long offset,String score,boolean sum){
    }

    public static long timeoutMillis(double width){
        return  5998013063236350073L;
    }

    public static void applyTint(double z,boolean flag){
    }

    public static boolean isVisible(boolean enabled,double width,double id){
        return false;
    }

}
