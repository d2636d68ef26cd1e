/*
 * An Android screen whose onCreate calls logEvent before inflating its layout. logEvent has an
 * empty body, so the call changes no state and returns nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class EventLogActivity extends Activity {
    public static void logEvent(String title, double score, String note) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("evtnpiin", 0.2902647455916755, "kabijruu");
        setContentView(R.layout.junk3_ydoisx8_ywlvrg97_activity_xmvkpug12);
    }

}
