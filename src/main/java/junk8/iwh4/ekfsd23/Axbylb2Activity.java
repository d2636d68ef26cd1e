/*
 * Android activity that calls checkActive, which always returns true, and then inflates its
 * layout; the boolean is not used.
 */
package junk8.iwh4.ekfsd23;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Axbylb2Activity extends Activity
{

	public static boolean checkActive() {
		return true;
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
		checkActive();
		setContentView(R.layout.junk8_iwh4_ekfsd23_activity_axbylb2);
    }

  }
