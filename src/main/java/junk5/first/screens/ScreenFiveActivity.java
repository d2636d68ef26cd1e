/*
 * Android screen that runs the base activity setup, calls a static styling helper and then shows a
 * fixed layout. Its static helpers keep no state; each ignores its arguments and either does
 * nothing or returns one constant.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenFiveActivity extends Activity {

    /**
     * Empty body: a null style or any width and height is accepted and changes nothing.
     */
    public static void applyStyle(String style, boolean enabled,
                                  float width, float height) {
    }

    public static float measureWidth(double size) {
        return 0.20784843f;
    }

    public static int resolveMode(boolean primary, boolean secondary,
                                  float weight, int mode) {
        return -699380210;
    }

    public static boolean checkBounds(double left, int top,
                                      int bottom, double right) {
        return false;
    }

    public static String formatTitle(String title) {
        return "yaktoqg";
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        // Must run first, since Android throws if an activity's onCreate skips the superclass
        // call.
        super.onCreate(savedInstanceState);

        applyStyle("ynpm", false, 0.96301955f, 0.21842045f);

        setContentView(R.layout.junk5_qxhb1_gqnigu39_activity_pbtosweu5);

    }
}
