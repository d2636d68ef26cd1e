/*
 * An activity that calls buildBadgeLabel before inflating its layout. Each static helper returns
 * one constant and reads neither its arguments nor any field.
 */
package junk7.jokl3.dyvjwktjny21;

import android.app.Activity;
import android.os.Bundle;

import com.netflow.goldmedalgem.R;

public class Wojghbnm12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildBadgeLabel(826894586, -812615451);
        setContentView(R.layout.junk7_jokl3_dyvjwktjny21_activity_wojghbnm12);
    }

    /**
     * Returns false on every call.
     */
    public static boolean isAvatarCached(){
        return false;
    }

    /**
     * row is not read, so a null or empty row gives the same string.
     */
    public static String initialsFor(String row){
        return "rajtxrsf";
    }

    public static String buildBadgeLabel(int left, int right){
        return "jiyhjuwihd";
    }
}
