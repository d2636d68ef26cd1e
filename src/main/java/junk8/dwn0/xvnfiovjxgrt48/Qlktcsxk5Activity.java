/*
 * Sets its layout first and only then calls describeLevel, whose returned string is discarded.
 */
package junk8.dwn0.xvnfiovjxgrt48;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qlktcsxk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_dwn0_xvnfiovjxgrt48_activity_qlktcsxk5);
        describeLevel(-181094988, 0.19510067F, 0.7629540045818365);
    }

    /**
     * The count argument has no effect on the returned string, so any long gives the same text.
     */
    public static String describeCount(long count) {
        return "ricfbauyfc";
    }

    public static String describeLevel(int level, float ratio, double weight) {
        return "favhx";
    }
}
