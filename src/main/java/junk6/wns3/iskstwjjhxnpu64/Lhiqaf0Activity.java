/*
 * Calls getHint with literals and ignores the returned string, then inflates a fixed layout;
 * getHint returns the same string for any arguments.
 */
package junk6.wns3.iskstwjjhxnpu64;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lhiqaf0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getHint(0.6575095f, false, "iambyqqs");
    setContentView(R.layout.junk6_wns3_iskstwjjhxnpu64_activity_lhiqaf0);
      }
      
      
      public static String getHint(float float_value, boolean boolean_value, String String_value){
        return "atawj";
      }
}
