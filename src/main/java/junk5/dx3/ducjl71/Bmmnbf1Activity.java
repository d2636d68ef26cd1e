/*
 * Shows one layout; onCreate calls getSuffix, drops the string, and then sets the content view.
 */
package junk5.dx3.ducjl71;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Bmmnbf1Activity extends Activity {
    public static double getFactor(int count) {
        double factor = 0.5834847023444097d;
        return factor;
    }

    /**
     * Returns true for any strings and numbers, nulls included, because nothing is compared.
     */
    public static boolean isMatch(String str1, int identifier, int score, String tag) {
        boolean result = true;
        return result;
    }

    /**
     * getPrefix and getSuffix take the same parameters but return different fixed strings, neither
     * depending on level or time.
     */
    public static String getPrefix(int level, String time) {
        return "dhwsaf";
    }

    public static String getSuffix(int level, String time) {
        return "viniwifa";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSuffix(1314618397, "yqofaaly");
		setContentView(R.layout.junk5_dx3_ducjl71_activity_bmmnbf1);
    }
}
