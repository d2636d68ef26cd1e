/*
 * Shows one screen from its layout. onCreate calls formatRange after setContentView.
 */
package junk6.rfpgpw4.mbwakurvnuc87;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Phjtuiur12Activity extends Activity {

  /**
   * head and tail are not compared or read, so the fixed string is returned even when head exceeds
   * tail.
   */
  public static String formatRange(boolean show, final long head, long tail) {
    return "xttsvl";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_rfpgpw4_mbwakurvnuc87_activity_phjtuiur12);
    Phjtuiur12Activity.formatRange(false, 5948049902552570344L, 8811700079295894391L);
  };
}
