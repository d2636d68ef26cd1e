/*
 * Shows one layout on creation after calling formatName, which returns the same string for any
 * name, null included, because it never reads its argument.
 */
package junk2.ajt7.clhvbej5;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bptoc7Activity extends Activity
{
    public static String formatName(String name)
    {
        return "qlf";
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        formatName("ifexbs");
        setContentView(R.layout.junk2_ajt7_clhvbej5_activity_bptoc7);
    }
}
