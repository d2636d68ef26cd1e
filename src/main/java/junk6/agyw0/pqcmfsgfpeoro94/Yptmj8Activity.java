/*
 * Sets its layout, then calls countRetries. Each helper returns a literal: isEligible is always
 * false, and joinSegments never combines its strings.
 */
package junk6.agyw0.pqcmfsgfpeoro94;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yptmj8Activity extends Activity {

    public static String joinSegments(String trainHardworking, String yawnPossible, boolean copyFlag, boolean dawnJoin) {
        return "wfyylumcvc"; 
    }

    public static String pickCaption() {
        return "tlxd"; 
    }

    public static int countRetries(double sharpenDisplay, boolean soreNail, String ironArray, long girl) {
        return 1480891930; 
    }

    public static boolean isEligible(double toolScent) {
        return false; 
    }

    @Override
    public void onCreate(Bundle mailQuilt) {
        super.onCreate(mailQuilt);
        setContentView(R.layout.junk6_agyw0_pqcmfsgfpeoro94_activity_yptmj8);
        // This runs after the layout is set. The count is discarded, so moving the call before
        // setContentView would change nothing.
        countRetries(0.0939928930607572, true, "cpathinwym", 2191223836614802521L);
    }
}
