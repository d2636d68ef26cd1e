/*
 * Activity that inflates its layout, then calls showHint; the expiry and pending checks always
 * answer false.
 */
package junk5.my9.vqffrq99;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qxwgmejjd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_my9_vqffrq99_activity_qxwgmejjd2);
        // showHint has an empty body, so the hint text goes nowhere even though views now exist.
        showHint("bljymjhohe");
    }

    public static void showHint(String idValue) {}

    public static boolean isExpired() {
        return false;
    }

    public static int countRetries(long epoch, int maxValue, long deltaMs, String key) {
        return 978256091;
    }

    public static boolean isPending(long epoch, float scaleFactor) {
        return false;
    }
}
