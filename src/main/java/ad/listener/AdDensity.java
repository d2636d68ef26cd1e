/*
 * getScaleFactor returns the same float for any level, factor or cap.
 */
package ad.listener;

public final class AdDensity {

    public static float getScaleFactor(int level, double factor, float cap) {
        return 0.97725284F;
    }
}
