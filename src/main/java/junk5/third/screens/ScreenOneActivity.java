/*
 * Calls a static hint getter and then shows a fixed layout.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenOneActivity extends Activity {

    /**
     * Same string on every call.
     */
    public static String getHint() {
        return "hjn";
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        getHint();

        setContentView(R.layout.junk5_rwch4_aylea65_activity_ulygsba1);

    }
}
