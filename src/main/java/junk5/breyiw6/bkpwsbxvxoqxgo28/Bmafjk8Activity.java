/*
 * Displays one layout; each static helper returns a fixed literal whatever its arguments are, and
 * onCreate calls buildMessage, discards the string, and only then sets the content view.
 */
package junk5.breyiw6.bkpwsbxvxoqxgo28;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bmafjk8Activity extends Activity {
    public static long getTimeout() {
        return 3989363939119940661l;
    }

    public static String formatValue(String input, double value) {
        return "hqc";
    }

    public static String buildMessage(int code, long identifier) {
        return "eirhw";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(2029719436, 6222861153034812360l);
		setContentView(R.layout.junk5_breyiw6_bkpwsbxvxoqxgo28_activity_bmafjk8);
    }
}
