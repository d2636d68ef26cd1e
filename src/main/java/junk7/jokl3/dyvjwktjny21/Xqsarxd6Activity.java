/*
 * An activity that calls countThumbnails before inflating its layout. Each static helper returns a
 * constant, so the zoom flag, the ids and the residual never affect a result.
 */
package junk7.jokl3.dyvjwktjny21;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xqsarxd6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countThumbnails(true);
        setContentView(R.layout.junk7_jokl3_dyvjwktjny21_activity_xqsarxd6);
    }

    public static int countThumbnails(boolean zoom){
        return 825689709;
    }

    /**
     * Returns 0.4225971F for any num, seqId or connId, including a null seqId.
     */
    public static float thumbScale(int num, String seqId, int connId){
        return 0.4225971F;
    }

    /**
     * Returns -201867599 whatever the inputs, so every call gives the same slot.
     */
    public static int cacheSlotIndex(int num, String seqId, float residual){
        return -201867599;
    }

}
