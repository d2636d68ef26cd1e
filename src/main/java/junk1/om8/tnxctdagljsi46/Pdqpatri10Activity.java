/*
 * Activity that calls describeTag with a literal time and code, then inflates its layout in
 * onCreate.
 */
package junk1.om8.tnxctdagljsi46;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pdqpatri10Activity extends Activity {

    /**
     * Fixed string for every input pair.
     */
    public static String describeTag(long time, int code) {
        return "qvdmudksll";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        describeTag(469782427717902803L,-981074189);

        setContentView(R.layout.junk1_om8_tnxctdagljsi46_activity_pdqpatri10);
    }
}
