/*
 * Shows one screen from its layout. Each of the two static helpers returns a fixed long, and
 * onCreate calls nextOffset after the content view is set.
 */
package junk6.rfpgpw4.mbwakurvnuc87;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Kiadbkrjl10Activity extends Activity {

  /**
   * Returns the same positive long on every call; it is not computed from nextOffset.
   */
  public static long baseOffset() {
    return 4574619226584530561L;
  }

  public static long nextOffset() {
    return -5954921911899084993L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_rfpgpw4_mbwakurvnuc87_activity_kiadbkrjl10);
    Kiadbkrjl10Activity.nextOffset();
  };
}
