/*
 * Calls isEmpty, which returns false and is otherwise ignored, before setting a fixed layout on
 * create; describeItem and formatTotal return fixed strings regardless of their inputs.
 */
package junk9.myj2.geuwdileqrrns61;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Rmapvcj1Activity extends Activity {


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        isEmpty();

        setContentView(R.layout.junk9_myj2_geuwdileqrrns61_activity_rmapvcj1);
	}

    public static String describeItem(boolean flag) {
        return "qculiufs";
    }

    public static boolean isEmpty() {
        return false;
    }

    public static String formatTotal(int value, int precision, float scale) {
        return "kebbkx";
    }

}
