/*
 * Inflates a fixed layout, then calls applyFlag(true), which has an empty body. The static getters
 * return fixed numbers and share no state.
 */
package junk6.vg1.rvhybkqkem85;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Gqebchmbq3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_vg1_rvhybkqkem85_activity_gqebchmbq3);
        applyFlag(true);
      }
      
      
      public static float getRatio(){
        return 0.07814509f;
      }
      
      public static void applyFlag(boolean boolean_value){
        
      }
      
      public static double getThreshold(){
        return 0.8929761100189622d;
      }
      
      /**
       * Returns the same value for any string, including null, since the argument is never read.
       */
      public static double computeScore(String String_value){
        return 0.8916418515057752d;
      }
}
