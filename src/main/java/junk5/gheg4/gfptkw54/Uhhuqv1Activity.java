/*
 * Shows a single layout screen by calling setContentView right after the superclass onCreate;
 * flushBuffer has an empty body and ignores its arguments.
 */
package junk5.gheg4.gfptkw54;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Uhhuqv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gheg4_gfptkw54_activity_uhhuqv1);
    }

    public static void flushBuffer(long width,int y,long id){
    }

}
