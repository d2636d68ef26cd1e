/*
 * Static helpers that return fixed constants whatever their arguments are.
 */
package ad.adapter;

public final class NativeAdUtil {

    public static int getCode(boolean x){
        return -1818670549;
    }

    public static long getSeed(boolean x,float num){
        return 802128974862744954L;
    }
}
