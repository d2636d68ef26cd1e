/*
 * Shows one layout when created, then runs a pair match whose answer is fixed; countMatch likewise
 * returns one constant.
 */
package junk1.vameo0.agktkjykhwgtmk24;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wjxho11Activity extends Activity
{
    /**
     * Compares nothing: true comes back for any id and strings, even two nulls or two different
     * values.
     */
    public static boolean matchPair(long id, String first, String second)
    {
        return true;
    }

    public static int countMatch(long start, long end, float weight, float offset)
    {
        return -407582248;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vameo0_agktkjykhwgtmk24_activity_wjxho11);
        matchPair(-277188985533524137L, "thwnv", "ckjskdo");
    }
}
