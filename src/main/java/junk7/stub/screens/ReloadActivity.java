/*
 * Creation calls the empty reloadData before setContentView, so no data is loaded into the screen.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ReloadActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reloadData();
        setContentView(R.layout.junk7_tcidy3_wgvfakuf52_activity_kyown6);
    }

    public static void reloadData() {
    }
}
