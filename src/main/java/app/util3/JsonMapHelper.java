/*
 * Two static methods that each ignore their arguments and return a fixed constant.
 */
package app.util3;

public class JsonMapHelper {
    public static long placeholderLong(float param, String param2, long param3, int param4) {
        return -2959586492984933591L;
    }

    public static float placeholderFloat() {
        return 0.28551447F;
    }

}
