/*
 * Shows one screen: onCreate calls timestampFor with a fixed long and string before inflating the
 * layout. timestampFor, windowStart, phaseOf and codeForRank each return a literal, so none of
 * them reads the clock or its arguments, and repeated calls give identical results.
 */
package junk6.kwcc2.kvravwk7;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Uyuwtii1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timestampFor(331820829118828360L, "qtshsmp");
        setContentView(R.layout.junk6_kwcc2_kvravwk7_activity_uyuwtii1);
    }

    public static long timestampFor(long gain, String b) {
        return 7132591965737077339L;
    }

    public static long windowStart(float okSet, float target, boolean reference, int y) {
        return 9065070143770844727L;
    }

    public static double phaseOf(long series) {
        return 0.7224256682266784;
    }

    public static String codeForRank(float positionW, int h) {
        return "xxkvv";
    }
}
