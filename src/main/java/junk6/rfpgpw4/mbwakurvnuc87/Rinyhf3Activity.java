/*
 * Shows one screen from its layout resource, and onCreate only sets the content view.
 */
package junk6.rfpgpw4.mbwakurvnuc87;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rinyhf3Activity extends Activity {

  /**
   * Returns a fixed negative int and does not read step, span, seed or scale.
   */
  public static int countSteps(double step, double span, long seed, float scale) {
    return -1712240002;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_rfpgpw4_mbwakurvnuc87_activity_rinyhf3);
  };
}
