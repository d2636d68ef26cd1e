/*
 * Displays one screen from its layout resource. onCreate first calls describeIndex and then sets
 * the content view, and each static helper here returns a constant.
 */
package junk6.qvb5.jmiwfwxig92;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fwwxnkq3Activity extends Activity {

  public static String describeIndex(final int key) {
    // The key argument plays no part, so every int yields this same string.
    String result = "foenyjjupo";
    return result;
  }

  public static boolean checkFlag(boolean flag) {
    return true;
  }

  public static double measureWeight() {
    return 0.30350072552521323;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Fwwxnkq3Activity.describeIndex(2041682752);
    setContentView(R.layout.junk6_qvb5_jmiwfwxig92_activity_fwwxnkq3);
  };
}
