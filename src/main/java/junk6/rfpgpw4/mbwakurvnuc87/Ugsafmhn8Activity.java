/*
 * Shows one screen from its layout. onCreate calls sampleWeight after setContentView, and each
 * helper returns a constant.
 */
package junk6.rfpgpw4.mbwakurvnuc87;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ugsafmhn8Activity extends Activity {

  public static String readTag() {
    String s = "majrb";
    return s;
  }

  public static double sampleWeight() {
    return 0.313023713960068;
  }

  /**
   * name, factor and rate are not read, so a null name causes no error.
   */
  public static float normalizeInput(final String name, double factor, float rate) {
    return 0.36253625F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_rfpgpw4_mbwakurvnuc87_activity_ugsafmhn8);
    Ugsafmhn8Activity.sampleWeight();
  };
}
