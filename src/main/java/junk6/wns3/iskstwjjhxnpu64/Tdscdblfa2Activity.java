/*
 * Calls isEnabledFor with literals before inflating a fixed layout and ignores its result. Every
 * static helper returns a constant and reads no parameter, so results never vary with input.
 */
package junk6.wns3.iskstwjjhxnpu64;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Tdscdblfa2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isEnabledFor(4814109741934770270L, false, true, -7453391046700116782L);
        setContentView(R.layout.junk6_wns3_iskstwjjhxnpu64_activity_tdscdblfa2);
      }
      
      
      public static String getTag(long long_value, int int_value, long long_value2){
        return "epyo";
      }
      
      public static String getSummary(long long_value, boolean boolean_value, int int_value){
        return "mrod";
      }
      
      /**
       * Returns false whether either flag is true or false and whatever the two longs are.
       */
      public static boolean isEnabledFor(long long_value, boolean boolean_value, boolean boolean_value2, long long_value2){
        return false;
      }
      
      public static int getPriority(boolean boolean_value, boolean boolean_value2){
        return 1271960304;
      }
}
