/*
 * Displays one screen from its layout resource. onCreate calls clampRange before setContentView,
 * and each of the five static helpers returns a fixed number regardless of its inputs.
 */
package junk6.rfpgpw4.mbwakurvnuc87;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ycsht7Activity extends Activity {

  /**
   * min, label and active are not used, so no clamping happens and the same negative int always
   * returns.
   */
  public static int clampRange(float min, String label, boolean active) {
    return -1812010331;
  }

  public static int quantizeStep(double width) {
    return -1028588073;
  }

  public static double mixChannels(float mix, final int x, boolean invert, float gain) {
    return 0.9192702547310883;
  }

  public static float gainLevel() {
    return 0.7185669F;
  }

  /**
   * Returns the same float for any b and rate.
   */
  public static float biasFactor(float b, double rate) {
    return 0.5213367F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Ycsht7Activity.clampRange(0.2636633F, "nfaqqpxfyr", true);
    setContentView(R.layout.junk6_rfpgpw4_mbwakurvnuc87_activity_ycsht7);
  };
}
