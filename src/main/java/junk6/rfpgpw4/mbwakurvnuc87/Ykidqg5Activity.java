/*
 * Displays one screen from its layout resource. onCreate calls labelText after the content view is
 * set.
 */
package junk6.rfpgpw4.mbwakurvnuc87;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ykidqg5Activity extends Activity {

  public static int countRetries() {
    return 1843582334;
  }

  public static String labelText() {
    String s1 = "bmaiga";
    return s1;
  }

  /**
   * elapsed is not read, so the ratio stays the same for zero, negative or huge values.
   */
  public static double decayRatio(long elapsed) {
    return 0.8973554915923867;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_rfpgpw4_mbwakurvnuc87_activity_ykidqg5);
    Ykidqg5Activity.labelText();
  };
}
