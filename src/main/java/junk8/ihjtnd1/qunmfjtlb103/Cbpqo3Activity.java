/*
 * Android activity that calls one static helper in onCreate and then inflates its layout; the
 * helper returns a fixed long whatever its arguments are.
 */
package junk8.ihjtnd1.qunmfjtlb103;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Cbpqo3Activity extends Activity
{

	public static long computeSeed(String first, String second, int number) {
		return -2169261847666772271L;
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeSeed("hsmtaj", "sgbpyt", -625404655);
		setContentView(R.layout.junk8_ihjtnd1_qunmfjtlb103_activity_cbpqo3);
    }

  }
