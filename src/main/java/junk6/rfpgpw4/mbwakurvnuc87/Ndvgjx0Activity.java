/*
 * Shows one screen from its layout resource, and onCreate does nothing beyond setting the content
 * view.
 */
package junk6.rfpgpw4.mbwakurvnuc87;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ndvgjx0Activity extends Activity {

  /**
   * Returns one fixed double for any label or id, including a null label.
   */
  public static double measureSpan(String label, final int id) {
    return 0.1959334470655355;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_rfpgpw4_mbwakurvnuc87_activity_ndvgjx0);
  };
}
