/*
 * Sampling helpers that keep no state: getSample and getCoefficient return fixed numbers, while
 * getHash and getNonce return fixed longs, so the hash does not vary with name, weight, seed or
 * salt.
 */
package ad.listener;

public final class AdSampler {

    public static float getSample() {
        return 0.641287F;
    }

    public static double getCoefficient(float min, int max) {
        return 0.3981542349431708;
    }

    public static long getHash(String name, float weight, long seed, String salt) {
        return 8162012831991260775L;
    }

    public static long getNonce() {
        return -8135200988839413338L;
    }
}
