/*
 * Shows one screen from its layout. onCreate calls computeTotal, which returns one fixed int for
 * any float, NaN included, and then inflates the layout.
 */
package junk6.qvb5.jmiwfwxig92;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tpuuvjup1Activity extends Activity {

  public static int computeTotal(float sum) {
    return 667433875;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Tpuuvjup1Activity.computeTotal(0.4663099F);
    setContentView(R.layout.junk6_qvb5_jmiwfwxig92_activity_tpuuvjup1);
  };
}
