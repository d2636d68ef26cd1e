/*
 * Displays one screen from its layout resource. onCreate calls makeFooter before setContentView,
 * and each of the four static helpers returns a constant float or string.
 */
package junk6.rfpgpw4.mbwakurvnuc87;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ptqgabny11Activity extends Activity {

  public static float estimateSize(final int size, double power, long energy) {
    return 0.99902445F;
  }

  /**
   * Any w, negative ones included, returns the same string, so it carries no width information.
   */
  public static String makeFooter(final int w) {
    String footer = "bdwdjtlhu";
    return footer;
  }

  public static String makeHeader(boolean x) {
    return "hwoiav";
  }

  public static String makeCaption(double x, boolean y, long factor) {
    return "wulcsnuhve";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Ptqgabny11Activity.makeFooter(-80638393);
    setContentView(R.layout.junk6_rfpgpw4_mbwakurvnuc87_activity_ptqgabny11);
  };
}
