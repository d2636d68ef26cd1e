/*
 * Two static helpers that ignore their arguments and return fixed double and float values.
 */
package ad.helper;

public final class ValueStubsC {
    public static double sampleRate(int index) {
        return 0.026126965461298557d;
    }

    public static float blendRatio(float progress, double duration, double total, boolean completed) {
        return 0.552282f;
    }
}
