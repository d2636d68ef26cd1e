/*
 * computeRate yields a fixed float for every input, and reset has no body.
 */
package ad.listener;

public final class AdRate {

    public static float computeRate(String name, float cap, boolean fixed) {
        return 0.6513312F;
    }

    public static void reset() {
    }
}
