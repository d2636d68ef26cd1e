/*
 * Calls getDensity with literal arguments before inflating a fixed layout, dropping the returned
 * float. Every static helper returns a single constant and reads none of its parameters, so no
 * result depends on call order.
 */
package junk6.vg1.rvhybkqkem85;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Iwerfcq11Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView, but it touches no views, so this order has no effect on the
    // layout.
    getDensity(-2306961858837707785L, false, -7071287908174876001L, 0.00253661135872163d);
        setContentView(R.layout.junk6_vg1_rvhybkqkem85_activity_iwerfcq11);
      }
      
      
      public static String getHeader(String String_value){
        return "yfeovl";
      }
      
      public static double getAlpha(long long_value, double double_value, boolean boolean_value){
        return 0.14792783657525432d;
      }
      
      public static float getDensity(long long_value, boolean boolean_value, long long_value2, double double_value){
        return 0.17303157f;
      }
      
      public static long getDuration(float float_value, String String_value, float float_value2){
        return -129627534388530927L;
      }
}
