/*
 * Inflates a fixed layout, then calls getOpacity and discards the constant float it returns.
 */
package junk6.wns3.iskstwjjhxnpu64;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Ypdurcl1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_wns3_iskstwjjhxnpu64_activity_ypdurcl1);
        getOpacity();
      }
      
      
      /**
       * Takes no input and keeps no state, so each call gives the same value.
       */
      public static float getOpacity(){
        return 0.71430725f;
      }
}
