/*
 * Calls setSpacing, whose body is empty, before inflating a fixed layout. The static getters and
 * isActive return constants regardless of input, so isActive reports true for any float and
 * double.
 */
package junk6.vg1.rvhybkqkem85;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Xfsqri4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setSpacing(425057371);
        setContentView(R.layout.junk6_vg1_rvhybkqkem85_activity_xfsqri4);
      }
      
      
      public static float getMargin(){
        return 0.85223925f;
      }
      
      public static String getCaption(int int_value, long long_value, long long_value2, double double_value){
        return "epalt";
      }
      
      public static boolean isActive(float float_value, double double_value){
        return true;
      }
      
      public static void setSpacing(int int_value){
        
      }
}
