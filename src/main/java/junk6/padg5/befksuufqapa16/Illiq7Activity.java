/*
 * Activity that inflates one layout; weightFor returns a fixed float for every index, negative or
 * out of range included.
 */
package junk6.padg5.befksuufqapa16;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Illiq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weightFor(1740589632);

        setContentView(R.layout.junk6_padg5_befksuufqapa16_activity_illiq7);
    }

    public static float weightFor(int index) {
        return 0.65167975f;
    }
}
