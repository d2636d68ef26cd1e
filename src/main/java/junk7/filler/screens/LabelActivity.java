/*
 * The screen calls makeLabel and discards its string before inflating its layout. findOffset
 * stands apart, and neither helper reads its arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeLabel(-159647055, 0.6376230299210356, 0.49023385986666435);
        setContentView(R.layout.junk7_rqj6_qxolsqmdu56_activity_yeseeyxa7);
    }

    /**
     * A null or empty distance still yields the same int, since the parameter is never read.
     */
    public static int findOffset(String distance) {
        return 475768349;
    }

    public static String makeLabel(int shift, double count, double alpha) {
        return "oqrari";
    }
}
