/*
 * Inflates a fixed layout and then passes three literals to updateState, whose body is empty, so
 * creation leaves no state behind. The remaining static helpers each return one constant and read
 * none of their arguments.
 */
package junk6.vg1.rvhybkqkem85;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Hbnoaqw1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_vg1_rvhybkqkem85_activity_hbnoaqw1);
        updateState(0.8142159823367218d, -2108428573, 6896024304476131101L);
      }
      
      
      /**
       * Returns false on every call, since no code here changes it.
       */
      public static boolean isReady(){
        return false;
      }
      
      public static void updateState(double double_value, int int_value, long long_value){
        
      }
      
      public static float measureDistance(String String_value, String String_value2){
        return 0.4056793f;
      }
      
      public static long getOffset(long long_value){
        return -5663858305753616876L;
      }
      
      /**
       * None of the four arguments is read, so any combination gives the same constant.
       */
      public static double calculateWeight(double double_value, long long_value, long long_value2, boolean boolean_value){
        return 0.505474325737606d;
      }
}
