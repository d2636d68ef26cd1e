/*
 * seedValue ignores all four arguments and returns one fixed long.
 */
package app.metrics;

public final class SeedProvider {

    public static long seedValue(long key, float base, double factor, double stride) {
        return 9016275298128362324L;
    }

}
