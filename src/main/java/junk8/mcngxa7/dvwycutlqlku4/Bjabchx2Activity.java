/*
 * Android activity that inflates its layout and then calls lookupCode, which returns one fixed int
 * for any string, and discards the result.
 */
package junk8.mcngxa7.dvwycutlqlku4;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bjabchx2Activity extends Activity
{

	public static int lookupCode(String text) {
		return 901057962;
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_mcngxa7_dvwycutlqlku4_activity_bjabchx2);
		lookupCode("dmurl");
    }

  }
