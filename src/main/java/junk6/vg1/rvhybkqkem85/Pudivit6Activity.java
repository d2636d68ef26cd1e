/*
 * Calls setMargins with literal values before inflating a fixed layout; the method body is empty,
 * so the negative integers passed to it have no effect.
 */
package junk6.vg1.rvhybkqkem85;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Pudivit6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setMargins(0.7376575849889739d, -929070989, -1779031115, -224038542);
        setContentView(R.layout.junk6_vg1_rvhybkqkem85_activity_pudivit6);
      }
      
      
      public static void setMargins(double double_value, int int_value, int int_value2, int int_value3){
        
      }
}
