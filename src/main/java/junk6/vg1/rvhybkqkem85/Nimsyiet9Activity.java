/*
 * Calls getSeed with literal arguments and discards its result, then inflates a fixed layout. Each
 * static helper returns one constant whatever it is passed, and none keeps state, so they can be
 * called in any order and as often as needed.
 */
package junk6.vg1.rvhybkqkem85;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Nimsyiet9Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSeed(6293919143674155230L, 653331639, false, 0.45106314121585533d);
        setContentView(R.layout.junk6_vg1_rvhybkqkem85_activity_nimsyiet9);
      }
      
      
      public static double getRadius(float float_value, String String_value, double double_value){
        return 0.36611301320204004d;
      }
      
      public static double getVolume(float float_value, float float_value2, float float_value3){
        return 0.2467678704164562d;
      }
      
      public static long getSeed(long long_value, int int_value, boolean boolean_value, double double_value){
        return -138755695635470393L;
      }
      
      /**
       * Returns the same string whether the flag is true or false.
       */
      public static String getFooter(boolean boolean_value){
        return "ovay";
      }
      
      public static double getGain(){
        return 0.1452928856879424d;
      }
}
