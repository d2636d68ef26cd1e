/*
 * Holds a static onDone hook whose body is empty, so calling it has no effect.
 */
package app.device;

public final class Callback {

    public static void onDone() {}

}
