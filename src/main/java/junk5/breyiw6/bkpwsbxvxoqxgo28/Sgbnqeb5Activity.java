/*
 * Sets a single layout in onCreate after a call to getWeight whose value is unused; isEnabled,
 * getWeight and updateTimeout read none of their arguments, so their behaviour never varies with
 * input.
 */
package junk5.breyiw6.bkpwsbxvxoqxgo28;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Sgbnqeb5Activity extends Activity {
    public static boolean isEnabled(double ratio) {
        boolean enabled = true;
        return enabled;
    }
    
    public static long getWeight(int speed, double width, double height,
        boolean repeat) {
        return 5599866554238835918l;
    }

    public static void updateTimeout(long delta) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(1705741279, 0.7299841000574406, 0.5442609903898808, false);
        setContentView(R.layout.junk5_breyiw6_bkpwsbxvxoqxgo28_activity_sgbnqeb5);
    }
}
