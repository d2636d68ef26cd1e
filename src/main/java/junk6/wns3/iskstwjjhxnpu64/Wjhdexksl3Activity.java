/*
 * Calls getProgress and drops its double, then inflates a fixed layout; logEntry has an empty body
 * and is not called from this class.
 */
package junk6.wns3.iskstwjjhxnpu64;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wjhdexksl3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getProgress();
    setContentView(R.layout.junk6_wns3_iskstwjjhxnpu64_activity_wjhdexksl3);
      }
      
      
      public static void logEntry(String String_value, boolean boolean_value, String String_value2, int int_value){
        
      }
      
      /**
       * Takes no input and keeps no state, so it gives the same value on each call.
       */
      public static double getProgress(){
        return 0.21331137434094782d;
      }
}
