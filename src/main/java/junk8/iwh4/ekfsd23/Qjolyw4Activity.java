/*
 * Android activity with two static helpers returning fixed values; onCreate calls toCode and
 * ignores its int before setting the content view.
 */
package junk8.iwh4.ekfsd23;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qjolyw4Activity extends Activity
{

	public static int toCode(float amount) {
		return -759906288;
	}


	/**
	 * Returns the same long for any input.
	 */
	public static long hashInput(double value, int number, String text) {
		return -2539162514080077935L;
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
		toCode(0.30992603F);
        setContentView(R.layout.junk8_iwh4_ekfsd23_activity_qjolyw4);
    }

  }
