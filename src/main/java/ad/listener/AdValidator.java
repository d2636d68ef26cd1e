/*
 * Validation helpers that reject nothing: isValid and isEnabled always return true, and getWeight
 * returns one fixed float.
 */
package ad.listener;

public final class AdValidator {

    public static boolean isValid(double count, String name, float threshold, double weight) {
        return true;
    }

    public static float getWeight(String window, long a, double b, int c) {
        return 0.7072157F;
    }

    public static boolean isEnabled(int threshold) {
        return true;
    }
}
