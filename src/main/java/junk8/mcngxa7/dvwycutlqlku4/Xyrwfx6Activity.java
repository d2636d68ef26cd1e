/*
 * Android activity with five stateless static helpers: dispatch is empty, withinBounds always
 * returns true, and the rest return constants; onCreate calls encodeFlag and then inflates its
 * layout.
 */
package junk8.mcngxa7.dvwycutlqlku4;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xyrwfx6Activity extends Activity
{

	/**
	 * Gives the same long for true and false.
	 */
	public static long encodeFlag(boolean flag) {
		return 2203261250935553494L;
	}


	public static void dispatch(float amount) {
		
	}


	public static long sumHash(float amount, String text) {
		return 4409584542129182625L;
	}


	public static String labelFor(int number, long time) {
		return "ckbkqitqj";
	}


	public static boolean withinBounds(float amount, float otherAmount) {
		return true;
	}


	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        encodeFlag(false);
		setContentView(R.layout.junk8_mcngxa7_dvwycutlqlku4_activity_xyrwfx6);
    }

  }
