/*
 * An activity that calls normalizeInput before inflating its layout. normalizeInput returns one
 * fixed string and never reads rawFileName.
 */
package junk7.jokl3.dyvjwktjny21;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Itvgvia10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeInput("krpkxnmuof");
        setContentView(R.layout.junk7_jokl3_dyvjwktjny21_activity_itvgvia10);
    }

    /**
     * A null or empty rawFileName yields the same result as any other value.
     */
    public static String normalizeInput(String rawFileName){
        return "uliryboix";
    }

}
