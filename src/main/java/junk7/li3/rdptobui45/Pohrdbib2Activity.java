/*
 * Shows one fixed layout. onCreate calls getTagName and discards its fixed string before setting
 * the content view. All three static helpers return literals, and two of them take no parameters.
 */
package junk7.li3.rdptobui45;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pohrdbib2Activity extends Activity  {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        getTagName(-6379430976127937665L, true, 0.41568547F, 0.43178672F);
        setContentView(R.layout.junk7_li3_rdptobui45_activity_pohrdbib2);
    }

    public static float getBaseScale() {
        return 0.93976057F;
    }

    public static String getTagName(long scale, boolean size, float step, float delta) {
        return "iojk";
    }

    public static int getMaxRetries() {
        return 1379794167;
    }
}
