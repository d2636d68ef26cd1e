/*
 * Shows one layout on creation. Each helper returns a literal unaffected by its arguments, and
 * none keeps state between calls.
 */
package junk2.ramt4.lamlkbgtiognno18;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fvdonxgs9Activity extends Activity {

	public static double blendRatio(double scale0, long bit0, double scale1, float scale2) {
		double scale3 = 0.16588439480742534;

        return scale3;
    }

    public static long rollTicks(double scale0) {
        return 2982189252988205569L;
    }

	/**
	 * Returns the same negative int for any scale0 and bit0, and no bound is applied to either
	 * input.
	 */
	public static int clampLevel(float scale0, long bit0) {
		int bit1 = -743335739;

        return bit1;
    }

    public static long readOffset() {
        return -31785483142751669L;
    }

	/**
	 * Reports the same slot number on every call.
	 */
	public static int currentSlot() {
		int bit0 = 1230336229;

        return bit0;
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clampLevel(0.17041963F, 4012323447226978583L);
		setContentView(R.layout.junk2_ramt4_lamlkbgtiognno18_activity_fvdonxgs9);
	}

}
