/*
 * getPrecision returns the same float whatever window is passed.
 */
package ad.listener;

public final class AdPrecision {

    public static float getPrecision(long window) {
        return 0.042963564F;
    }
}
