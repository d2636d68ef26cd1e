/*
 * Stores values as strings in private SharedPreferences files and reads them back, parsing each
 * one by the type of the caller's default. putPref writes the value's toString(), and getPref
 * converts back only for Integer, Boolean, Long and String. getVersion and setVersion build on
 * both to keep one int per update type in the fusion_config file.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    /**
     * Writes synchronously with commit. A null value or any other failure is printed, and nothing
     * is stored.
     */
    public static <T> void putPref(Context context, String fileName, String key, T t) {
        SharedPreferences.Editor edit;
        try {
            edit = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
            edit.putString(key, t.toString()).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static <T> T getPref(Context context, String fileName, String key, T v) {
        try {
            if (containsKey(context, fileName, key)) {
                String tn = context.getSharedPreferences(fileName,Context.MODE_PRIVATE).getString(key,"");
                // The default's runtime class picks the parser. Stored "42" read with default 0
                // gives 42, while "abc" throws and falls back to the default. Boolean.valueOf
                // never throws, so any text other than "true" (ignoring case) reads as false.
                if(v instanceof Integer){
                    return (T) (Integer.valueOf(tn));
                }
                else if(v instanceof Boolean){
                    return (T) (Boolean.valueOf(tn));
                }
                else if(v instanceof Long ){
                    return (T) (Long.valueOf(tn));
                }
                else if(v instanceof String ) {
                    return (T) (String.valueOf(tn));
                }
                else {
                    // A null default or any other type ends here, and the caller gets the default
                    // back.
                    throw new Exception("unsupported type");
                }
            }
        } catch (Exception e) {
            return v;
        }
        return v;
    }

    /**
     * The key is the update type plus "_version", so "skin" reads "skin_version". The result is 0
     * when the key is absent or unparsable. Like setVersion, it is synchronized on the class.
     */
    public static synchronized  int getVersion(Context context, String mProductUpdateType) {
        return getPref(context, "fusion_config", mProductUpdateType+"_version", 0);
    }

    public static synchronized  void setVersion(Context context, String mProductUpdateType, int version) {
        putPref(context, "fusion_config", mProductUpdateType+"_version", version);
    }

    public static boolean containsKey(Context context, String fileName, String key) {
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return preferences.contains(key);
    }
}
