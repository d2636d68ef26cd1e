/*
 * Shows one layout at creation after passing an event code to handleEvent, whose empty body does
 * nothing with it.
 */
package junk2.ajt7.clhvbej5;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rdxqqo0Activity extends Activity
{
    public static void handleEvent(int code)
    {
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        handleEvent(1698427106);
        setContentView(R.layout.junk2_ajt7_clhvbej5_activity_rdxqqo0);
    }
}
