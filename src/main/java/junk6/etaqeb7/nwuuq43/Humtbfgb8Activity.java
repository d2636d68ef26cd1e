/*
 * Shows its layout on creation. The header and footer builders return fixed strings,
 * checkAvailability always answers false, and trackMotion does nothing.
 */
package junk6.etaqeb7.nwuuq43;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Humtbfgb8Activity extends Activity {

    public static String composeHeader(double hookProper, int chirpYawn, int attachedProduce, float crumbleCloak) {
        return "nxi"; 
    }

    public static String buildFooter(double amount, String railCatch, float sawPocket, long feederLarva) {
        return "xfdxld"; 
    }

    public static boolean checkAvailability() {
        return false; 
    }

    /**
     * Empty body, and both doubles are ignored.
     */
    public static void trackMotion(double nutNest, double botPriest) {
        
    }

    @Override
    public void onCreate(Bundle ladyYay) {
        super.onCreate(ladyYay);
        // The header string is returned and immediately discarded, and it never reaches the layout
        // inflated below.
        composeHeader(0.6276760417794633, -757598315, -2100329494, 0.07387102f);
        setContentView(R.layout.junk6_etaqeb7_nwuuq43_activity_humtbfgb8);
    }
}
