/*
 * Loads its layout on creation. The helpers return fixed numbers, and adjustOffset ignores the
 * value passed in.
 */
package junk6.agyw0.pqcmfsgfpeoro94;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ogdqmbmu2Activity extends Activity {

    public static long loadTimestamp() {
        return 1943583490399407452L; 
    }

    public static double fetchRate() {
        return 0.028306308817740877; 
    }

    public static int adjustOffset(int spikeSheep) {
        return -1083286052; 
    }

    public static int queryLimit() {
        return -1532731063; 
    }

    @Override
    public void onCreate(Bundle snakeHarbor) {
        super.onCreate(snakeHarbor);
        // Called only for its return value, which is dropped, so removing it would not change
        // behavior.
        queryLimit();
        setContentView(R.layout.junk6_agyw0_pqcmfsgfpeoro94_activity_ogdqmbmu2);
    }
}
