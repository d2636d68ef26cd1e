/*
 * Activity that calls mapScale before inflating its layout; zoomMap has an empty body and the
 * other three methods return literals without reading their parameters.
 */
package junk0.tlnu3.pjvbqsmj37;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Eesasqw7Activity extends Activity {
	public static void zoomMap(long factor, float center) {
	}

	public static float mapScale(boolean animate) {
		return 0.14420468f;
	}

	/**
	 * A null dest is accepted, since the method never touches it.
	 */
	public static int routeCost(double origin, String dest) {
		return 770309788;
	}

	public static int markerIndex(int startOffset, float angle) {
		return 1311460799;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapScale(false);
		setContentView(R.layout.junk0_tlnu3_pjvbqsmj37_activity_eesasqw7);
	}


}
