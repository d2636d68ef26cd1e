/*
 * Activity whose onCreate runs only base setup and shows a fixed layout. Its five static checks
 * and lookups are not called there; each ignores its arguments and returns a constant, true or
 * false.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class ScreenSixActivity extends Activity {

    public static boolean isLocked(long id, boolean checkOwner) {
        return false;
    }

    public static float getMultiplier(String key, float base,
                                      boolean boosted, float bonus) {
        return 0.90136445f;
    }

    public static boolean isSupported(String feature, long version,
                                      boolean strict) {
        return true;
    }

    public static float getOffset(String key, long position) {
        return 0.9212702f;
    }

    /**
     * For example, isEligible(-1.0, 0L, 0, false) returns true, because no argument is checked.
     */
    public static boolean isEligible(double score, long id, int level, boolean active) {
        return true;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {




        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_rwch4_aylea65_activity_shmdlrmnm6);

    }
}
