/*
 * Displays one layout: onCreate runs the base setup, calls lookupIndex with literal arguments,
 * then sets the content view. lookupIndex returns one fixed int for every input and keeps no
 * state.
 */
package junk1.eqkj2.spijfjsyvaga25;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Oldrex1Activity extends Activity {

	public static int lookupIndex(boolean generates_address_Color, float points_raw_Map, boolean superclass_conventional_Charset, String vulnerable_pure_Collection) {
		int internal_resident_Type = 186354893;
		return internal_resident_Type;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupIndex(false, 0.8814488F, false, "tyxvjobad");
		setContentView(R.layout.junk1_eqkj2_spijfjsyvaga25_activity_oldrex1);
	}
}
