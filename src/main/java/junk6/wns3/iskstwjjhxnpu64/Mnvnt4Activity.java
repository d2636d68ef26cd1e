/*
 * Calls getMessage with literals, discarding its string, then inflates a fixed layout. Both static
 * helpers return constants whatever they receive.
 */
package junk6.wns3.iskstwjjhxnpu64;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Mnvnt4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getMessage(true, -1719553317, 1665351973, 0.06970084f);
        setContentView(R.layout.junk6_wns3_iskstwjjhxnpu64_activity_mnvnt4);
      }
      
      
      /**
       * Reports false for every integer and string, null included.
       */
      public static boolean isAllowed(int int_value, String String_value){
        return false;
      }
      
      public static String getMessage(boolean boolean_value, int int_value, int int_value2, float float_value){
        return "paeopcgy";
      }
}
