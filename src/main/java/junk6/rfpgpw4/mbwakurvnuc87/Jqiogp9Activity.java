/*
 * Shows one screen from its layout. onCreate sets the content view first and only then calls
 * scoreSample, and each static helper returns a fixed value.
 */
package junk6.rfpgpw4.mbwakurvnuc87;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Jqiogp9Activity extends Activity {

  public static String readName() {
    String s2 = "dqyscaib";
    return s2;
  }

  public static long deriveStamp(final int x) {
    return 5834269341560331813L;
  }

  public static float scoreSample(double group) {
    return 0.11117965F;
  }

  /**
   * The same string comes back whatever key, flags or mode are passed, and a null mode is never
   * dereferenced.
   */
  public static String buildTag(final long key, boolean flag, boolean isValid, String mode) {
    return "ckkobf";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_rfpgpw4_mbwakurvnuc87_activity_jqiogp9);
    Jqiogp9Activity.scoreSample(0.35237176957071825);
  };
}
