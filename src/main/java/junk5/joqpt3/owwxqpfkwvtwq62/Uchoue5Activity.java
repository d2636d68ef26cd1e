/*
 * Shows a single layout screen, setting the content view before calling mixGain, whose fixed float
 * result is discarded.
 */
package junk5.joqpt3.owwxqpfkwvtwq62;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Uchoue5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_joqpt3_owwxqpfkwvtwq62_activity_uchoue5);
        mixGain(0.92845553F,-680827812150629279L,7449538608719656573L);
    }

    public static float mixGain(float height,long visible,long label){
        return 0.7891125F;
    }

    /**
     * Returns its own constant, which differs from the one mixGain returns.
     */
    public static float defaultGain(){
        return 0.7465266F;
    }

}
