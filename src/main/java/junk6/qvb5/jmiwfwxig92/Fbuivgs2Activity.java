/*
 * Shows one screen built from its layout resource. onCreate calls lookupCode before
 * setContentView, and each static helper ignores its arguments and returns a fixed value.
 */
package junk6.qvb5.jmiwfwxig92;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fbuivgs2Activity extends Activity {

  public static String label() {
    return "acj";
  }

  /**
   * Neither code nor name is read, so a null name or any long gives the same int.
   */
  public static int lookupCode(final long code, String name) {
    return 1951783001;
  }

  public static double computeRatio(final float sum, final float count, double baseRate, boolean isWeekend) {
    return 0.48901972304806773;
  }

  public static double refineRate(double baseRate) {
    return 0.32865890453095836;
  }

  /**
   * The body is empty, so a call changes no state.
   */
  public static void reset() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Fbuivgs2Activity.lookupCode(-4903081884541004864L, "bklvq");
    setContentView(R.layout.junk6_qvb5_jmiwfwxig92_activity_fbuivgs2);
  };
}
