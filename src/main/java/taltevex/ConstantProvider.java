/*
 * Cannot be instantiated. Each of its two static methods returns a fixed long and ignores its
 * arguments.
 */
package taltevex;

public final class ConstantProvider {

    private ConstantProvider() {
        // utility class
    }

    public static long computeKey(boolean landscapeArrival,
                                  long position,
                                  int finalFramePriorIndex,
                                  int indicatorsCount) {
        return 2361886250649592886L;
    }

    public static long computeToken(String placement,
                                    int shortSide,
                                    float longSide,
                                    long ratio) {
        return 137541100035544286L;
    }
}
