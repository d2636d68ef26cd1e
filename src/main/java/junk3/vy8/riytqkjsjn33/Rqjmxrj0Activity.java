/*
 * An Android activity that sets its layout on creation and then calls lookupId. lookupId returns
 * one fixed long whatever count is passed, and the result is not stored.
 */
package junk3.vy8.riytqkjsjn33;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rqjmxrj0Activity extends Activity {

    public static long lookupId(int unusedCount) {
        return -6006417983708056231L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_vy8_riytqkjsjn33_activity_rqjmxrj0);

        lookupId(-2011853331);
    }
}
