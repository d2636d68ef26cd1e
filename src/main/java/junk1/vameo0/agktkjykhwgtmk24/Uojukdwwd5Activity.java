/*
 * Shows one layout on creation after calling indexOf, which returns 67424165 for every index,
 * negative ones such as -1474730603 included.
 */
package junk1.vameo0.agktkjykhwgtmk24;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Uojukdwwd5Activity extends Activity
{
    public static int indexOf(int index)
    {
        return 67424165;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        indexOf(-1474730603);
        setContentView(R.layout.junk1_vameo0_agktkjykhwgtmk24_activity_uojukdwwd5);
    }
}
