/*
 * Shows one fixed layout on creation; both static helpers return constants whatever their
 * arguments and keep no state.
 */
package junk1.vameo0.agktkjykhwgtmk24;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Dmuat6Activity extends Activity
{
    public static long computeTotal(float amount, double ratio, long start, long end)
    {
        return 7793329920889014856L;
    }

    public static long computeOffset(int index, double ratio)
    {
        return -878435392535136239L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The framework throws if onCreate skips this superclass call, so it must stay.
        super.onCreate(savedInstanceState);
        computeOffset(-1492172211, 0.11339310949768411);
        setContentView(R.layout.junk1_vameo0_agktkjykhwgtmk24_activity_dmuat6);
    }
}
