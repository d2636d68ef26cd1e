/*
 * Activity that only inflates one layout on creation; describeState returns the same short string
 * for any value, flags and factor.
 */
package junk6.padg5.befksuufqapa16;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Qnqturcnw9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_padg5_befksuufqapa16_activity_qnqturcnw9);
    }

    public static String describeState(long value, boolean flag, boolean flip, float factor) {
        return "uov";
    }
}
