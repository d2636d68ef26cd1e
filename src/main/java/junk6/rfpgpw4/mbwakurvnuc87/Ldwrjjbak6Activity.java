/*
 * Shows one layout-based screen. onCreate calls tallyScore before setContentView, and both helpers
 * return constants.
 */
package junk6.rfpgpw4.mbwakurvnuc87;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ldwrjjbak6Activity extends Activity {

  public static float sampleRate(final int x, String name) {
    return 0.5869661F;
  }

  /**
   * None of factor, seed, flag or scale is read, so the result is the same negative int for every
   * input.
   */
  public static int tallyScore(float factor, long seed, boolean flag, float scale) {
    return -1109004818;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Ldwrjjbak6Activity.tallyScore(0.21859986F, -621000790105449237L, true, 0.696306F);
    setContentView(R.layout.junk6_rfpgpw4_mbwakurvnuc87_activity_ldwrjjbak6);
  };
}
