/*
 * Creation calls the empty refreshView before setContentView, so the layout is set with no work
 * done beforehand. The other helpers are static and keep no state.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class RefreshActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshView();
        setContentView(R.layout.junk7_rqj6_qxolsqmdu56_activity_qaiaucv3);
    }

    public static void refreshView() {
    }

    /**
     * The body is empty, and count, rate and value are never read.
     */
    public static void updateRange(double count, int rate, int value) {
    }

    /**
     * Returns a fixed int for any city, tax or type, including a null tax.
     */
    public static int resolveCode(long city, String tax, boolean type) {
        return -898326887;
    }

    public static long nextStamp() {
        return -6304377175574497131L;
    }
}
