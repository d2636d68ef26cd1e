/*
 * Shows one fixed layout. onCreate first calls getHintText, which ignores its three arguments and
 * returns one fixed string, then discards that string before setting the content view.
 */
package junk7.li3.rdptobui45;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fjrfhojp1Activity extends Activity  {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        getHintText(1365276611, "ibhhaddlv", true);
        setContentView(R.layout.junk7_li3_rdptobui45_activity_fjrfhojp1);
    }

    public static String getHintText(int size, String body, boolean flag) {
        return "ppbprwd";
    }
}
