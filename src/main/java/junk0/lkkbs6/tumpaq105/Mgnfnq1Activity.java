/*
 * Activity that sets its content view first and only then calls placeOrder; the order methods
 * return fixed values and logOrder has an empty body.
 */
package junk0.lkkbs6.tumpaq105;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mgnfnq1Activity extends Activity {
	/**
	 * Returns the same negative int for every orderId, including null, since no parameter is read.
	 */
	public static int placeOrder(String orderId, boolean express, boolean giftWrap) {
		return -245448775;
	}

	public static float orderShipping() {
		return 0.053298473f;
	}

	public static float orderDiscount() {
		return 0.3839283f;
	}

	public static void logOrder(float amount, long timestamp) {
	}

	public static int orderPriority() {
		return 201199562;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_lkkbs6_tumpaq105_activity_mgnfnq1);
		placeOrder("gqjo", true, false);
	}


}
