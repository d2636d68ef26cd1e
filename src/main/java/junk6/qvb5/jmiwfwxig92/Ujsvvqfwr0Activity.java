/*
 * Presents one screen from its layout resource. onCreate calls pickIndex before setContentView,
 * and all three static helpers return constants that do not depend on their arguments.
 */
package junk6.qvb5.jmiwfwxig92;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ujsvvqfwr0Activity extends Activity {

  /**
   * No parameter is read, so a null tag or any bias yields the same negative int.
   */
  public static int pickIndex(final int x, String tag, boolean flag, float bias) {
    return -288779977;
  }

  public static double adjustRate(final float total, final int items, boolean flag, String name) {
    return 0.05052428326654168;
  }

  public static double weighValue(String label, final float value, long seed, float count) {
    return 0.3365578194103619;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Ujsvvqfwr0Activity.pickIndex(-1624150745, "hqqjjgca", true, 0.9459148F);
    setContentView(R.layout.junk6_qvb5_jmiwfwxig92_activity_ujsvvqfwr0);
  };
}
