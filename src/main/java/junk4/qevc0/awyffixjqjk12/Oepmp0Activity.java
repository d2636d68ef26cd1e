/*
 * Calls offsetFor with literal arguments and discards the long it returns before inflating the
 * layout. The other helpers are not called from onCreate; each either returns a constant or does
 * nothing.
 */
package junk4.qevc0.awyffixjqjk12;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Oepmp0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetFor(true, 0.28914520702293556, 4945588998907048437L, -1920856951525939920L)
;
        setContentView(R.layout.junk4_qevc0_awyffixjqjk12_activity_oepmp0);
	}
	/**
	 * Returns a fixed long; flag, dd and both long arguments are not read.
	 */
	public static long offsetFor(boolean flag,double dd,long longValue,long longValueValue) {
	long result = -602006667996846666L;
	return result;
	}
	/**
	 * Has an empty body, so no offset is stored or changed.
	 */
	public static void adjustOffset(double d,float f,long longValue) {
	}
	/**
	 * Returns one fixed int for every pair, so equal and unequal levels give the same result.
	 */
	public static int compareLevels(float f,float ff) {
	int result=-1005122466;
	return result;
	}
	/**
	 * Returns the same long for any l, f and label, including a null label.
	 */
	public static long deriveKey(long l,float f,String label) {
	long result = -7331492830199330722L;
	return result;
	}
}
