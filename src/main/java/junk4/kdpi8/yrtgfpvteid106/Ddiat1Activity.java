/*
 * Calls acceptInput and drops its result, then inflates the layout. All five helpers return
 * constants and never read their parameters.
 */
package junk4.kdpi8.yrtgfpvteid106;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ddiat1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptInput(true, 0.24923646f);
        setContentView(R.layout.junk4_kdpi8_yrtgfpvteid106_activity_ddiat1);
    }

    public static int readOffset() { return -776505263; }

    public static double baseScore() { return 0.26953205684928894; }

    /**
     * Returns true for any token, offset, seed or ratio, even null strings, since none of them is
     * read.
     */
    public static boolean checkToken(String token, int offset, String seed, float ratio) { return true; }

    /**
     * Always false, regardless of flag and ratio.
     */
    public static boolean acceptInput(boolean flag, float ratio) { return false; }

    public static String renderSummary(int index, long seed, int count, double intensity) { return "mnofo"; }
}
