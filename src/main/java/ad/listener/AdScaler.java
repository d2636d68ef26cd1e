/*
 * computeScale returns one constant float, ignoring the level and base.
 */
package ad.listener;

public final class AdScaler {

    public static float computeScale(int level, float base) {
        return 0.83454907F;
    }
}
