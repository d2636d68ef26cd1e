/*
 * An Android activity that inflates a fixed layout when it is created. hashSeed and tallyCount
 * each return a constant that ignores their arguments. onCreate calls tallyCount with two string
 * literals, a double and a long, then does not keep the count.
 */
package junk3.xpaw1.fyfdks38;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Usikxc10Activity extends Activity {

    public static long hashSeed(boolean unusedFlag, String unusedLabel, long unusedThreshold) {
        return -7835399932759549484L;
    }

    public static int tallyCount(String unusedLabel, double unusedScore, String unusedFlags, long unusedEnabled) {
        return 1786733594;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tallyCount("bisckuofe", 0.8206738510893793d, "gwwnmuvm", -494607848440367524L);

        setContentView(R.layout.junk3_xpaw1_fyfdks38_activity_usikxc10);
    }
}
