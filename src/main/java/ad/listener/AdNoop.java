/*
 * flush is an empty static method, so calling it has no effect.
 */
package ad.listener;

public final class AdNoop {

    public static void flush() {
    }
}
