/*
 * ratioStub returns the same float for any arguments.
 */
package app.util2;

public final class FloatStubs {
    public static float ratioStub(long value, int base, long delta, String tag) {
        return 0.56579447F;
    }
}
