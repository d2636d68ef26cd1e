/*
 * Displays one screen from its layout resource. onCreate calls ratioOf before setContentView, and
 * each helper either returns a constant or, for logEvent, does nothing.
 */
package junk6.rfpgpw4.mbwakurvnuc87;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Kcbucijui1Activity extends Activity {

  /**
   * The body is empty, so any x, y or tag, null included, has no effect and nothing is recorded.
   */
  public static void logEvent(int x, final int y, String tag) {
  }

  public static String fetchMode() {
    return "gmvjxyhh";
  }

  public static long hashWeight(double height, boolean flag) {
    return 8431794539980168814L;
  }

  public static double sumPairs(final int x, String name) {
    return 0.6521389632063015;
  }

  public static double ratioOf(final long symbol) {
    return 0.7239979001455058;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Kcbucijui1Activity.ratioOf(-7039306837124969828L);
    setContentView(R.layout.junk6_rfpgpw4_mbwakurvnuc87_activity_kcbucijui1);
  };
}
