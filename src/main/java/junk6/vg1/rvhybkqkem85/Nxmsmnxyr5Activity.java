/*
 * Inflates a fixed layout, then passes three literals to setBounds, whose empty body leaves the
 * activity unchanged.
 */
package junk6.vg1.rvhybkqkem85;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Nxmsmnxyr5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_vg1_rvhybkqkem85_activity_nxmsmnxyr5);
        setBounds(0.13727516f, 0.9028396350962368d, 0.6546651376539459d);
      }
      
      
      /**
       * Accepts any values, including NaN or infinity, since none of them is read.
       */
      public static void setBounds(float float_value, double double_value, double double_value2){
        
      }
}
