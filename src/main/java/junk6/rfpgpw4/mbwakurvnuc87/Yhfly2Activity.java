/*
 * Shows one screen from its layout. onCreate calls readOffset before setContentView, and each
 * other helper returns a constant or does nothing.
 */
package junk6.rfpgpw4.mbwakurvnuc87;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Yhfly2Activity extends Activity {

  /**
   * The body is empty, so nothing is flushed and no state changes.
   */
  public static void flushBuffer() {
  }

  public static double spreadWeight(int x, float y) {
    return 0.6462132431614506;
  }

  public static float readOffset() {
    return 0.605345F;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Yhfly2Activity.readOffset();
    setContentView(R.layout.junk6_rfpgpw4_mbwakurvnuc87_activity_yhfly2);
  };
}
