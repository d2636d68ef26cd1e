/*
 * Shows one screen from its layout. onCreate calls scaleBias after the content view is set.
 */
package junk6.rfpgpw4.mbwakurvnuc87;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ranwhfm4Activity extends Activity {

  public static double scaleBias(boolean x) {
    return 0.9482033041701765;
  }

  /**
   * The body is empty, so no text is written whatever arguments are given.
   */
  public static void logMessage(String text, final int x, final long a, final long b) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_rfpgpw4_mbwakurvnuc87_activity_ranwhfm4);
    Ranwhfm4Activity.scaleBias(false);
  };
}
