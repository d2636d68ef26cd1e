/*
 * Shows one layout-based screen. Each static helper returns a fixed number or boolean without
 * reading its parameters, and onCreate calls blendLevel before setContentView.
 */
package junk6.qvb5.jmiwfwxig92;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pxfmpglvy4Activity extends Activity {

  public static boolean compareValues(final int x, final int y) {
    return true;
  }

  public static int countItems() {
    return 1477568795;
  }

  public static long offsetValue() {
    return -5303032062135690109L;
  }

  /**
   * None of alpha, mode, half or uid is read, so null strings or NaN give the same double.
   */
  public static double blendLevel(final float alpha, String mode, String half, long uid) {
    return 0.37484905037609795;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Pxfmpglvy4Activity.blendLevel(0.70160043F, "flxr", "hwoqfgygt", 6311233978577898764L);
    setContentView(R.layout.junk6_qvb5_jmiwfwxig92_activity_pxfmpglvy4);
  };
}
