/*
 * Only sets its layout in onCreate. readStamp returns a fixed long and allowAccess always returns
 * false, and neither is called here.
 */
package junk6.etaqeb7.nwuuq43;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Kpdbnmsev6Activity extends Activity {

    public static long readStamp() {
        return 1382098868894241461L; 
    }

    public static boolean allowAccess(int code, boolean cassetteSegment) {
        return false; 
    }

    @Override
    public void onCreate(Bundle realmSend) {
        super.onCreate(realmSend);
        setContentView(R.layout.junk6_etaqeb7_nwuuq43_activity_kpdbnmsev6);
    }
}
