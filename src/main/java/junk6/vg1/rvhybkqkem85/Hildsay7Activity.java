/*
 * Inflates a fixed layout on creation and does nothing else; the two static helpers return
 * constants and are not called from this class.
 */
package junk6.vg1.rvhybkqkem85;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hildsay7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_vg1_rvhybkqkem85_activity_hildsay7);
      }
      
      
      public static long toTimestamp(float float_value){
        return 3579689612008342030L;
      }
      
      public static float getSpeed(){
        return 0.26242083f;
      }
}
