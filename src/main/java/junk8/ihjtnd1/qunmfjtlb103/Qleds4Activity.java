/*
 * Android activity with stateless static helpers that return constants regardless of their
 * arguments; onCreate invokes encodeValue once and then shows its layout.
 */
package junk8.ihjtnd1.qunmfjtlb103;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qleds4Activity extends Activity
{

	public static int mapCode(int number) {
		return -586789755;
	}


	public static long encodeValue(float amount, String text, int number) {
		return 759356471242939642L;
	}


	public static String describeFlag(boolean flag) {
		return "hiyfka";
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The long result is thrown away, and the call has no side effect.
        encodeValue(0.048054934F, "rmpeona", -87698082);
		setContentView(R.layout.junk8_ihjtnd1_qunmfjtlb103_activity_qleds4);
    }

  }
