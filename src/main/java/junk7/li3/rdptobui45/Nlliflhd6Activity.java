/*
 * Shows one fixed layout after a call to getCaptionText whose constant string result is dropped.
 */
package junk7.li3.rdptobui45;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Nlliflhd6Activity extends Activity  {
    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        getCaptionText(0.9094048506944612, "huyddfwwcq", false);
        setContentView(R.layout.junk7_li3_rdptobui45_activity_nlliflhd6);
    }

    public static String getCaptionText(double ref, String name, boolean flag) {
        return "wxryk";
    }

    /**
     * The body is empty, so calling this changes nothing.
     */
    public static void resetState() {
    }
}
