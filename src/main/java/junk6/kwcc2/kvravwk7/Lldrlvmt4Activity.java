/*
 * Shows one screen: onCreate inflates its layout and then calls applyOffset with fixed values.
 * applyOffset has an empty body, and stampForOffset returns a constant long whatever factor and
 * index are.
 */
package junk6.kwcc2.kvravwk7;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Lldrlvmt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kwcc2_kvravwk7_activity_lldrlvmt4);
        applyOffset(0.9839568222466502, -372381856);
    }

    public static long stampForOffset(double factor, int index) {
        return 2810714114312205757L;
    }

    public static void applyOffset(double amount, int index) {
    }
}
