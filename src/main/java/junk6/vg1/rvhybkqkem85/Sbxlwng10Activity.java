/*
 * Inflates a fixed layout and then calls refresh, which does nothing; getSubtitle returns a
 * constant string and is not called from this class.
 */
package junk6.vg1.rvhybkqkem85;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Sbxlwng10Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk6_vg1_rvhybkqkem85_activity_sbxlwng10);
        refresh();
      }
      
      
      public static String getSubtitle(){
        return "wpenbarr";
      }
      
      public static void refresh(){
        
      }
}
