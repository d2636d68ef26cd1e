/*
 * Calls getInterval and discards its long before inflating a fixed layout. The other static
 * helpers return constants or, for logMessage, do nothing, and none reads its parameters or shares
 * state.
 */
package junk6.vg1.rvhybkqkem85;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Vkogxj8Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getInterval(7128760473517449865L, 0.8176773f);
        setContentView(R.layout.junk6_vg1_rvhybkqkem85_activity_vkogxj8);
      }
      
      
      public static double getRate(double double_value, long long_value, float float_value){
        return 0.1864927330099031d;
      }
      
      public static long getInterval(long long_value, float float_value){
        return 6497774259756042825L;
      }
      
      /**
       * Neither argument is read, so passing a null string causes no exception here.
       */
      public static void logMessage(long long_value, String String_value){
        
      }
      
      public static long getCapacity(){
        return 7810843017874287743L;
      }
}
