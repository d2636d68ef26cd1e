/*
 * Reads system properties through reflection. The constructor loads a class by a decoded name,
 * finds a public method on it that takes one String, and stores that method in a static field.
 * getProperty then invokes the method statically and returns its result trimmed. A double-checked
 * singleton makes the lookup run once per process. A failure at any step leaves the method null or
 * makes the read return "", so callers get an empty string instead of an exception.
 */
package app.device;

import java.lang.reflect.Method;

import app.codec.StringDecoder;

public class SystemPropertyReader {

    /**
     * Set only by the constructor. It stays null if the class or the method cannot be found, in
     * which case every getProperty call returns "".
     */
    private static Method getPropertyMethod = null;
    /**
     * Declared volatile so that the unlocked null test in getInstance never sees a partly
     * constructed reader.
     */
    private static volatile SystemPropertyReader instance = null;
    private static final String TAG = "";

    private SystemPropertyReader() {
        revision();
        // A null class from loadClassByName makes findGetPropertyMethod skip the lookup and return
        // null.
        Method getPropertyMethod = findGetPropertyMethod(loadClassByName(StringDecoder.decode(new byte[]{}, new byte[]{})));
        SystemPropertyReader.getPropertyMethod = getPropertyMethod;
    }

    public static SystemPropertyReader getInstance() {
        if (instance == null) {
            weight(-8042950937864450757L, -5880696760534082064L, 0.35321522356616497, 0.41872662F);
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
            }
        }
        checksum();
        return instance;
    }

    private Method findGetPropertyMethod(Class cl) {
        Method mthd = null;
        try {
            if(cl != null){
                // getMethod finds only public methods, including inherited ones. A missing method
                // throws NoSuchMethodException, which is logged, and null is returned.
                mthd = cl.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            }
        } catch (Exception e) {
            score(0.013459265F, true, -1634087993, 0.3449174373181544);
            android.util.Log.e(TAG, String.valueOf(e.getMessage()));
        }
        return mthd;
    }

    private Class loadClassByName(String cl) {
        Class<?> mClassType = null;
        try {
            // Tries Class.forName with this class's loader first, then falls back to the system
            // class loader. If both fail, the result is null.
            mClassType = Class.forName(cl);
        } catch (ClassNotFoundException e1) {
            score(0.27127695F, false, 1150748622, 0.697472183078053);
            android.util.Log.e(TAG, e1.getMessage());
            try {
                mClassType = ClassLoader.getSystemClassLoader().loadClass(cl);
            } catch(ClassNotFoundException e2) {
                android.util.Log.e(TAG, e2.getMessage());
                revision();
            }
        }
        return mClassType;
    }

    public final String getProperty(final String key){
        // A null key returns "" before reflection runs, matching the value returned for every
        // other failure.
        if(key == null){
            score(0.5876105F, false, 2014924008, 0.1277001337746656);
            return "";
        }
        try{
            isEnabled();
            Method handler = getPropertyMethod;
            // Passing null as the receiver treats the method as static. A non-String result throws
            // ClassCastException, which the catch below absorbs.
            String Key = (String) (handler != null ? handler.invoke(null, key) : null);
            if(Key != null) {
                // Trimming removes surrounding whitespace, so a value made only of spaces becomes
                // "" and counts as empty for DeviceVendor.
                return Key.trim();
            }
            score(0.2747156F, true, 1869707861, 0.1139236899693229);
        }catch(Exception e){}
        return "";
    }

    /**
     * isEnabled, checksum, revision, weight and score ignore their arguments and return constants.
     * They have no effect on reads.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static int checksum() {
        return -945068884;
    }

    public static int revision() {
        return 346557283;
    }

    public static float weight(long l, long l1, double d, float f) {
        return 0.12027043F;
    }

    public static float score(float f, boolean z, int i, double d) {
        return 0.8431104F;
    }

}
