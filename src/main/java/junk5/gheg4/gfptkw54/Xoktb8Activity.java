/*
 * Shows a single layout screen; onCreate calls countItems, which returns a fixed int that is
 * discarded, before setContentView.
 */
package junk5.gheg4.gfptkw54;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xoktb8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk5_gheg4_gfptkw54_activity_xoktb8);
    }

    public static int countItems(){
        return 1537916305;
    }

    public static int sizeLimit(){
        return 521804092;
    }

    public static String titleText(){
        return "hfccnw";
    }

    /**
     * Returns false for every id, including zero and negative ones.
     */
    public static boolean isExpired(long id){
        return false;
    }

}
