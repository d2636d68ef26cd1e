/*
 * An Android screen whose onCreate calls convertToRatio before inflating its layout.
 * convertToRatio and buildTitle ignore any input and return fixed values, so the discarded call
 * has no effect.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class RatioActivity extends Activity {
    public static float convertToRatio(long base) {
        return 0.064261734F;
    }

    public static String buildTitle() {
        return "coroyek";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertToRatio(4191029744521629859L);
        setContentView(R.layout.junk3_ydoisx8_ywlvrg97_activity_hdsqwwyr10);
    }

}
