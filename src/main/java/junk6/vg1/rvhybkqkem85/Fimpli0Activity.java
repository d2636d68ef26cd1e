/*
 * Calls getKeyword before inflating a fixed layout and discards the string it returns. Each static
 * getter returns one constant regardless of arguments.
 */
package junk6.vg1.rvhybkqkem85;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Fimpli0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getKeyword();
    setContentView(R.layout.junk6_vg1_rvhybkqkem85_activity_fimpli0);
      }
      
      
      /**
       * The string is never read, so null or empty input gives the same result.
       */
      public static float getScale(String String_value){
        return 0.3253569f;
      }
      
      public static String getLabel(){
        return "phr";
      }
      
      public static String getKeyword(){
        return "rqvof";
      }
}
