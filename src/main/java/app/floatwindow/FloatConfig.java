/*
 * Three static getters, each returning a fixed timeout, alpha or count constant regardless of any
 * state.
 */
package app.floatwindow;

public final class FloatConfig {

    public static long getTimeout() {
        return -5600104059393707206L;
    }

    public static float getAlpha() {
        return 0.21163917F;
    }

    public static int getMaxCount() {
        return -786361434;
    }
}
