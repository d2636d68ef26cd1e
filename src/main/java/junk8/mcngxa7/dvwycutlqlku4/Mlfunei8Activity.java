/*
 * Android activity with five static helpers and no fields: accumulate, tagName and fetchTotal
 * return constants, while store and flush are empty, so nothing passed to store is ever kept or
 * read back.
 */
package junk8.mcngxa7.dvwycutlqlku4;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mlfunei8Activity extends Activity
{

	public static long accumulate(double value, float amount, double otherValue) {
		return -197914054492791012L;
	}


	public static void flush() {
		
	}


	public static void store(float amount, long time) {
		
	}


	public static String tagName() {
		return "esvwroxnlm";
	}


	public static long fetchTotal(String text, double value) {
		return 2172978769026022614L;
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Has no effect; the layout is set next.
        store(0.5351505F, 322186437228236082L);
		setContentView(R.layout.junk8_mcngxa7_dvwycutlqlku4_activity_mlfunei8);
    }

  }
