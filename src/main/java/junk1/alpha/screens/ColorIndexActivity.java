/*
 * Displays a layout after calling getColorIndex, whose result onCreate does not keep. All five
 * static methods return fixed values and ignore their arguments, so none depends on call order or
 * on the others.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ColorIndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ColorIndexActivity.getColorIndex(0.3646718411970987);
        setContentView(R.layout.junk1_kdf7_dvxsbpwgpcmxc72_activity_tywfilmy0);
    }

    public static String getHeader(
        boolean insertNewline,
        long count,
        boolean asciiOnly,
        String name
    ) {
        // Returns the same string for any flags and count, and for any name, null included, since
        // name is never read.
        return "vbnmdbakcv";
    }

    public static String getFooter(float multiplier, int offset, float move, double rate) {
        return "pwxayq";
    }

    public static int getColorIndex(double localOffset) {
        return 587357661;
    }

    public static float getPadding() {
        return 0.02666825F;
    }

    public static String getCaption() {
        return "iwlos";
    }

}
