/*
 * Shows a fixed layout on creation, then calls configureTiming, whose body is empty. The other
 * static helpers return a constant or do nothing, whatever their arguments, and keep no state.
 */
package junk6.vg1.rvhybkqkem85;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Eeiaqusl2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_vg1_rvhybkqkem85_activity_eeiaqusl2);
        configureTiming(280013423400347929L, false, 0.46458046177550383d);
      }
      
      
      /**
       * Returns the same negative constant for every input, so callers cannot tell inputs apart by
       * the result.
       */
      public static int getCode(int int_value){
        return -1543692989;
      }
      
      public static boolean checkFlag(long long_value){
        return true;
      }
      
      public static void setLevel(double double_value, int int_value){
        
      }
      
      public static void configureTiming(long long_value, boolean boolean_value, double double_value){
        
      }
      
      public static void recordEvent(long long_value, String String_value, int int_value, float float_value){
        
      }
}
